package app.supplier.listeners;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertController;

import com.hillvalley.hulusupply.R;
import com.lorreno.hillvalley.suppliers.SupplierHomeActivity;
import com.lorreno.hillvalley.suppliers.SupplierHomeProductAdapter;

import app.catalog.ProductRecord;

/**
 * Asks for confirmation before deleting one product.
 */
public class DeleteProductClickListener implements View.OnClickListener {

    private final ProductRecord product;
    private final SupplierHomeProductAdapter dialogHost;

    public DeleteProductClickListener(SupplierHomeProductAdapter dialogHost, ProductRecord prod) {
        this.dialogHost = dialogHost;
        product = prod;
    }

    @Override
    public void onClick(final View v) {
        // The product id goes into activity.town, which ProductDeleteCleanupListener reads when
        // deleting.
        dialogHost.activity.town = product.getPid();
        dialogHost.activity.city = product.getCity();
        dialogHost.activity.category = product.getCategory();
        // The order matters: only index 0, the R.string.ya choice, deletes.
        final CharSequence[] items = {
                dialogHost.activity.getString(R.string.ya), dialogHost.activity.getString(R.string.na)};

        b.b.k.i_2.a_2 builder = new b.b.k.i_2.a_2(dialogHost.activity);
        builder.b(R.string.delete_prod);

        DialogInterface.OnClickListener dl = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                // Any other choice closes the dialog and changes nothing.
                if (which == 0) {

                    dialogHost.activity.productsRef.child(dialogHost.activity.town).removeValue()
                            .addOnCompleteListener(new ProductDeleteCleanupListener(dialogHost.activity));
                }
            }
        };

        AlertController.b_2 controller = builder.a;
        controller.q = items;
        controller.s = dl;
        builder.d();
    }
}
