/*
 * Asks whether an order row has been shipped: "Yes" removes that order's node from the activity's
 * ordersRef, and any other choice closes the activity.
 */
package app.admin;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import com.google.firebase.database.DataSnapshot;

import com.lorreno.hillvalley.liaadmin.LiaAdminNewOrdersAdapter;

public class ShippedOrderClickListener implements View.OnClickListener {

    public final LiaAdminNewOrdersAdapter owner;

    public final int position;

    public ShippedOrderClickListener(LiaAdminNewOrdersAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View view)
    {
        final CharSequence[] options = new CharSequence[]{"Yes", "No"};

        AlertDialog.Builder builder = new AlertDialog.Builder(owner.activity);
        builder.setTitle("Have you shipped these ordered products?");

        builder.setItems(options, new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialogInterface, int i)
            {
                if (i == 0)
                {
                    // The key is read from the adapter's snapshots at the moment of the choice,
                    // using the position captured when the listener was built.
                    String uid = ((DataSnapshot) owner.getSnapshots().getSnapshot(position)).getKey();
                    // removeValue has no completion listener, so there is no toast and no failure
                    // handling.
                    owner.activity.ordersRef.child(uid).removeValue();
                }
                else
                {
                    // "No" finishes the whole activity rather than only dismissing the dialog.
                    owner.activity.finish();
                }
            }
        });

        builder.show();

    }

}
