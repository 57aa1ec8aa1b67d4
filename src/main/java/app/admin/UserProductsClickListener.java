package app.admin;

import android.content.Intent;
import android.view.View;

import com.google.firebase.database.DataSnapshot;

import com.lorreno.hillvalley.liaadmin.LiaAdminNewOrdersActivity$1;
import com.lorreno.hillvalley.liaadmin.LiaAdminUserProductsActivity;

/**
 * Opens LiaAdminUserProductsActivity for the user of one row.
 */
public class UserProductsClickListener implements View.OnClickListener {

    public final LiaAdminNewOrdersActivity$1 owner;

    public final int position;

    public UserProductsClickListener(LiaAdminNewOrdersActivity$1 owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View view)
    {
        // The position is fixed at construction, but the uid is looked up only at click time.
        String uid = ((DataSnapshot) owner.getSnapshots().getSnapshot(position)).getKey();
        Intent intent = new Intent(owner.this$0, LiaAdminUserProductsActivity.class);
        intent.putExtra("uid", uid);
        owner.this$0.startActivity(intent);
    }

}
