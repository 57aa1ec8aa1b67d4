package app.supplier.listeners;

import android.view.View;
import android.widget.Toast;

import com.hillvalley.hulusupply.R;
import com.lorreno.hillvalley.suppliers.SupplierHomeActivity;

/**
 * Shows the error and restores the update button. The progress layout is hidden so the profile
 * update can be retried.
 */
public class SupplierHomeFailureListener implements c.e.a.a.m.e_2 {
    public final SupplierHomeActivity activity;

    public SupplierHomeFailureListener(SupplierHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void c(Exception e) {
        Toast.makeText(activity, R.string.error_something,
                Toast.LENGTH_SHORT).show();
        activity.updateProfileButton.setVisibility(View.VISIBLE);
        activity.updateProgressBar.setVisibility(View.GONE);
    }
}
