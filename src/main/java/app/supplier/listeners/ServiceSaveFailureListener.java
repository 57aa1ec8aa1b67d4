/*
 * Handles a failed add-service save by showing the generic error and returning the screen to its
 * editable state.
 */
package app.supplier.listeners;

import android.view.View;
import android.widget.Toast;

import com.hillvalley.hulusupply.R;
import com.lorreno.hillvalley.suppliers.LiaSupplierAddNewServiceActivity;

import com.google.android.gms.tasks.OnFailureListener;

public class ServiceSaveFailureListener implements OnFailureListener {

    private final LiaSupplierAddNewServiceActivity activity;

    public ServiceSaveFailureListener(LiaSupplierAddNewServiceActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onFailure(Exception e) {
        // The add button is shown again and the bar hidden so the user can retry.
        Toast.makeText(activity, R.string.error_something, Toast.LENGTH_SHORT).show();
        activity.addButton.setVisibility(View.VISIBLE);
        activity.progressBar.setVisibility(View.GONE);
    }
}
