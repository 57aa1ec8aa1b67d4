/*
 * Asks for confirmation before deleting one supplier product, and on the first choice removes its
 * node under productsRef and passes the rest of the removal to ProductDeleteCleanupListener. The
 * product's pid, city and category are copied into shared activity fields first, because the
 * cleanup listener reads them from there rather than from this object.
 */
package app.supplier.listeners;

import android.content.DialogInterface;
import android.view.View;

import com.hillvalley.hulusupply.R;
import com.lorreno.hillvalley.suppliers.SupplierHomeActivity;
import com.lorreno.hillvalley.suppliers.SupplierHomeProductAdapter;

import app.catalog.ProductRecord;

public class DeleteProductClickListener implements View.OnClickListener {

    private final ProductRecord product;
    private final SupplierHomeProductAdapter dialogHost;

    public DeleteProductClickListener(SupplierHomeProductAdapter dialogHost, ProductRecord prod) {
        this.dialogHost = dialogHost;
        product = prod;
    }

    @Override
    public void onClick(final View v) {
        // The pid goes into activity.town; these three fields are the keys
        // ProductDeleteCleanupListener uses for every index path.
        dialogHost.activity.town = product.getPid();
        dialogHost.activity.city = product.getCity();
        dialogHost.activity.category = product.getCategory();
        // Index 0 is the yes string and index 1 the no string; the dialog reports the tapped index
        // as which.
        final CharSequence[] items = {
                dialogHost.activity.getString(R.string.ya), dialogHost.activity.getString(R.string.na)};

        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(dialogHost.activity);
        builder.setTitle(R.string.delete_prod);

        DialogInterface.OnClickListener dl = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                // Only the first item deletes; picking the second just closes the dialog.
                if (which == 0) {

                    dialogHost.activity.productsRef.child(dialogHost.activity.town).removeValue()
                            .addOnCompleteListener(new ProductDeleteCleanupListener(dialogHost.activity));
                }
            }
        };

        builder.setItems(items, dl);
        builder.show();
    }
}
