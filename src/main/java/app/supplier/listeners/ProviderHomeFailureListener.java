/*
 * Failure callback for a task on the provider home screen: it shows a short generic error toast,
 * shows the update button again and hides the progress bar, so the user can retry.
 */
package app.supplier.listeners;

import android.view.View;
import android.widget.Toast;

import com.google.android.gms.tasks.OnFailureListener;
import com.hillvalley.hulusupply.R;
import com.lorreno.hillvalley.suppliers.ServiceProviderHomeActivity;

public class ProviderHomeFailureListener implements OnFailureListener {

    public final ServiceProviderHomeActivity activity;

    public ProviderHomeFailureListener(ServiceProviderHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Exception e) {
        Toast.makeText(activity, R.string.error_something, Toast.LENGTH_SHORT).show();
        activity.updateButton.setVisibility(View.VISIBLE);
        activity.progressBar.setVisibility(View.GONE);
    }
}
