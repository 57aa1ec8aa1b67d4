/*
 * Asks the admin in a Yes/No dialog whether to confirm a tapped supplier. It derives the
 * supplier's database key from the e-mail before the dialog opens and passes that key to
 * LiaAdminSuppliersListActivity.confirmSupplier on Yes.
 */
package app.admin;

import android.content.DialogInterface;
import android.view.View;

import app.catalog.Supplier;

import com.lorreno.hillvalley.liaadmin.LiaAdminSuppliersListActivity;
import com.lorreno.hillvalley.liaadmin.LiaAdminSuppliersListAdapter;

public class ConfirmSupplierClickListener implements View.OnClickListener
{
    public final LiaAdminSuppliersListAdapter owner;

    public final Supplier supplier;

    public ConfirmSupplierClickListener(LiaAdminSuppliersListAdapter owner, Supplier supplier) {
        this.owner = owner;
        this.supplier = supplier;
    }

    @Override
    public void onClick(View view)
    {
        // The supplier key is the e-mail with digits replaced by "g", joined around its first dot
        String email = supplier.getEmail();
        String temp = email.replaceAll("[0-9]", "g");
        String[] tmp = temp.split("\\.");
        // For an e-mail that splits on dots into parts A, B and C, the key is A + " God " + B, so
        // any text after a second dot is dropped. An e-mail with no dot leaves tmp with one
        // element, and tmp[1] throws ArrayIndexOutOfBoundsException before the dialog is shown.
        final String confirmKey = tmp[0] + " God " + tmp[1];

        CharSequence options[] = new CharSequence[]
                {
                        "Yes",
                        "No",
                };

        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(owner.activity);
        builder.setTitle("Are you sure you want to confirm the supplier?");

        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialogInterface, int i)
            {
                // Only index 0, "Yes", confirms; "No" just closes the dialog.
                if (i == 0)
                {
                    LiaAdminSuppliersListActivity.confirmSupplier(owner.activity, confirmKey);
                }

            }
        };

        builder.setItems(options, listener);
        builder.show();

    }
}
