/*
 * Ends the supplier's add-product flow when the product write completes, filling the progress bar
 * and toasting on success, or toasting an error on failure.
 */
package app.supplier.listeners;

import android.view.View;
import android.widget.Toast;

import com.hillvalley.hulusupply.R;
import com.lorreno.hillvalley.suppliers.SupplierHomeActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class ProductAddedListener implements OnCompleteListener<Void> {

    private final SupplierHomeActivity activity;

    public ProductAddedListener(SupplierHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<Void> task) {
        if (task.isSuccessful()) {
            // The bar is set to 100 just before it is hidden.
            activity.updateProgressBar.setProgress(100);
            Toast.makeText(activity, R.string.product_added, Toast.LENGTH_SHORT).show();
            // Both branches bring the update button back and hide the bar, so another submit is
            // possible after either outcome.
            activity.updateProfileButton.setVisibility(View.VISIBLE);
            activity.updateProgressBar.setVisibility(View.GONE);
        } else {
            // Failure restores the same controls and then shows the generic error.
            activity.updateProfileButton.setVisibility(View.VISIBLE);
            activity.updateProgressBar.setVisibility(View.GONE);
            Toast.makeText(activity, R.string.error_something, Toast.LENGTH_SHORT).show();
        }

    }
}
