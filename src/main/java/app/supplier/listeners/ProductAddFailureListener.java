/*
 * Handles a failed task while a product is being added. It shows a short error toast, makes the
 * add button visible again and hides the progress bar, so the supplier can submit the form again.
 */
package app.supplier.listeners;

import android.view.View;
import android.widget.Toast;

import com.hillvalley.hulusupply.R;
import com.lorreno.hillvalley.suppliers.LiaSupplierAddNewProductActivity;

public class ProductAddFailureListener implements com.google.android.gms.tasks.OnFailureListener {
    public final LiaSupplierAddNewProductActivity activity;

    public ProductAddFailureListener(LiaSupplierAddNewProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Exception e) {
        Toast.makeText(activity, R.string.error_something,
                Toast.LENGTH_SHORT).show();
        activity.addButton.setVisibility(View.VISIBLE);
        activity.progressBar.setVisibility(View.GONE);
    }
}
