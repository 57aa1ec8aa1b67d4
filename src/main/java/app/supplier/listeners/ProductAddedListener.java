package app.supplier.listeners;

import android.view.View;
import android.widget.Toast;

import com.hillvalley.hulusupply.R;
import com.lorreno.hillvalley.suppliers.SupplierHomeActivity;

import c.e.a.a.m.d_2;
import c.e.a.a.m.h_2;

/**
 * Ends a product upload, with success and failure both restoring the update button.
 */
public class ProductAddedListener implements d_2<Void> {

    private final SupplierHomeActivity activity;

    public ProductAddedListener(SupplierHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(h_2<Void> task) {
        // Progress reaches 100 only when task.m() is true.
        if (task.m()) {
            activity.updateProgressBar.setProgress(100);
            Toast.makeText(activity, R.string.product_added, Toast.LENGTH_SHORT).show();
            activity.updateProfileButton.setVisibility(View.VISIBLE);
            activity.updateProgressBar.setVisibility(View.GONE);
        } else {
            // Both branches hide the bar so the button can be used again.
            activity.updateProfileButton.setVisibility(View.VISIBLE);
            activity.updateProgressBar.setVisibility(View.GONE);
            Toast.makeText(activity, R.string.error_something, Toast.LENGTH_SHORT).show();
        }

    }
}
