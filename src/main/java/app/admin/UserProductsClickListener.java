/*
 * Opens LiaAdminUserProductsActivity for a tapped order row and identifies the order by its
 * database key.
 */
package app.admin;

import android.content.Intent;
import android.view.View;

import com.google.firebase.database.DataSnapshot;

import com.lorreno.hillvalley.liaadmin.LiaAdminNewOrdersAdapter;
import com.lorreno.hillvalley.liaadmin.LiaAdminUserProductsActivity;

public class UserProductsClickListener implements View.OnClickListener {

    public final LiaAdminNewOrdersAdapter owner;

    public final int position;

    public UserProductsClickListener(LiaAdminNewOrdersAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View view)
    {
        // The key comes from the adapter's snapshot at the position captured when the listener was
        // built, so it names whichever row sits at that position at tap time.
        String uid = ((DataSnapshot) owner.getSnapshots().getSnapshot(position)).getKey();
        Intent intent = new Intent(owner.activity, LiaAdminUserProductsActivity.class);
        // The key is passed under the "uid" extra key.
        intent.putExtra("uid", uid);
        owner.activity.startActivity(intent);
    }

}
