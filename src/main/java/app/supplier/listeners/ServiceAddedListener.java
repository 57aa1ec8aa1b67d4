/*
 * Finishes the add-service chain after the city-and-category write: on success it fills the bar,
 * opens the supplier home screen and toasts, and on failure restores the add button and shows an
 * error.
 */
package app.supplier.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.hillvalley.hulusupply.R;
import com.lorreno.hillvalley.suppliers.LiaSupplierAddNewServiceActivity;
import com.lorreno.hillvalley.suppliers.SupplierHomeActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class ServiceAddedListener implements OnCompleteListener<Void> {

    private final LiaSupplierAddNewServiceActivity activity;

    public ServiceAddedListener(LiaSupplierAddNewServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<Void> task) {
        if (task.isSuccessful()) {
            activity.progressBar.setProgress(100);
            // A plain intent without flags, and this screen is not finished, so the add-service
            // screen remains on the back stack.
            Intent homeIntent = new Intent(activity, SupplierHomeActivity.class);
            activity.startActivity(homeIntent);
            // The controls are reset on success too, so going back to this screen shows the add
            // button again.
            activity.progressBar.setVisibility(View.GONE);
            activity.addButton.setVisibility(View.VISIBLE);
            Toast.makeText(activity, "Service Added", Toast.LENGTH_SHORT).show();
        } else {
            // Failure keeps the user on this screen with the add button restored.
            activity.addButton.setVisibility(View.VISIBLE);
            activity.progressBar.setVisibility(View.GONE);
            Toast.makeText(activity, R.string.something_wrong, Toast.LENGTH_SHORT).show();
        }
    }
}
