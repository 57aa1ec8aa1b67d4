/*
 * Ends the product save chain after the newProductsRef write. On success it sets progress to 100,
 * opens SupplierHomeActivity, restores the form and shows a product-added toast. On failure it
 * restores the form and shows a different error string from the earlier steps.
 */
package app.supplier.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.hillvalley.hulusupply.R;
import com.lorreno.hillvalley.suppliers.LiaSupplierAddNewProductActivity;
import com.lorreno.hillvalley.suppliers.SupplierHomeActivity;

public class ProductSaveDoneCallback implements com.google.android.gms.tasks.OnCompleteListener<Void> {

    public final LiaSupplierAddNewProductActivity activity;

    public ProductSaveDoneCallback(LiaSupplierAddNewProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(com.google.android.gms.tasks.Task<Void> mTask) {
        if (mTask.isSuccessful()) {
            //When Everything Is Done
            activity.progressBar.setProgress(100);
            // This activity is not finished, so it stays on the back stack, and its button is made
            // visible again right after the home screen is started.
            Intent intent= new Intent(activity, SupplierHomeActivity.class);
            activity.startActivity(intent);
            activity.progressBar.setVisibility(View.GONE);
            activity.addButton.setVisibility(View.VISIBLE);
            Toast.makeText(activity, R.string.product_added,
                    Toast.LENGTH_SHORT).show();
        } else {
            activity.addButton.setVisibility(View.VISIBLE);
            activity.progressBar.setVisibility(View.GONE);
            Toast.makeText(activity, R.string.something_wrong,
                    Toast.LENGTH_SHORT).show();
        }
    }
}
