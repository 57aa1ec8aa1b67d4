/*
 * Asks the admin, through a Yes/No dialog, whether a tapped product should be confirmed, and on
 * Yes writes "Confirmed" to the product's "productstate" under five database branches held by the
 * owning adapter's activity. The five writes start together and are not chained, so each one
 * finishes on its own.
 */
package app.admin;

import android.content.DialogInterface;
import android.view.View;

import app.catalog.ProductRecord;

import com.lorreno.hillvalley.liaadmin.AdminCheckNewProductsAdapter;

public class ConfirmProductClickListener implements View.OnClickListener
{
    public final AdminCheckNewProductsAdapter owner;
    public final ProductRecord product;

    public ConfirmProductClickListener(AdminCheckNewProductsAdapter owner, ProductRecord product) {
        this.owner = owner;
        this.product = product;
    }

    @Override
    public void onClick(View v) {
        // These are read at tap time and captured for the dialog handler, which keys all five
        // paths on them.
        final String pid = product.getPid();
        final String city = product.getCity();
        final String category = product.getCategory();

        CharSequence options[] = new CharSequence[]
                {
                        "Yes",
                        "No",
                };
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(owner.activity);
        builder.setTitle("Are you sure you want to confirm the product?");

        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialogInterface, int i)
            {
                // Index 0 is "Yes"; "No" or any other index writes nothing.
                if (i == 0)
                {
                    owner.activity.productsRef.child(pid).child("productstate").setValue("Confirmed").addOnCompleteListener(new ProductRootStateCallback(owner.activity));
                    owner.activity.townProductsRef.child(city).child(pid).child("productstate").setValue("Confirmed").addOnCompleteListener(new ProductUserStateCallback(owner.activity));
                    owner.activity.categoryProductsRef.child(category).child(pid).child("productstate").setValue("Confirmed").addOnCompleteListener(new ProductSupplierStateCallback(owner.activity));
                    owner.activity.newProductsRef.child(pid).child("productstate").setValue("Confirmed").addOnCompleteListener(new ProductPendingStateCallback(owner.activity));
                    // Only this write's callback shows a toast, and it shows it on completion
                    // whether or not the write succeeded; the callbacks of the other four writes
                    // do nothing.
                    owner.activity.townCategoryProductsRef.child(city).child(category).child(pid).child("productstate").setValue("Confirmed").addOnCompleteListener(new ProductConfirmedToastCallback(owner.activity));
                }
            }
        };
        builder.setItems(options, listener);
        builder.show();
    }
}
