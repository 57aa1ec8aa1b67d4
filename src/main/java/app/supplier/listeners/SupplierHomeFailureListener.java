/*
 * Failure handler for the profile update on SupplierHomeActivity. It shows an error toast, makes
 * updateProfileButton visible again and hides updateProgressBar so the supplier can retry.
 */
package app.supplier.listeners;

import android.view.View;
import android.widget.Toast;

import com.hillvalley.hulusupply.R;
import com.lorreno.hillvalley.suppliers.SupplierHomeActivity;

public class SupplierHomeFailureListener implements com.google.android.gms.tasks.OnFailureListener {
    public final SupplierHomeActivity activity;

    public SupplierHomeFailureListener(SupplierHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Exception e) {
        Toast.makeText(activity, R.string.error_something,
                Toast.LENGTH_SHORT).show();
        activity.updateProfileButton.setVisibility(View.VISIBLE);
        activity.updateProgressBar.setVisibility(View.GONE);
    }
}
