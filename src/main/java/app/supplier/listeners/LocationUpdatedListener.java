/*
 * Confirms a supplier location write with a long toast once its task completes.
 */
package app.supplier.listeners;

import android.widget.Toast;

import com.lorreno.hillvalley.suppliers.SupplierHomeActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class LocationUpdatedListener implements OnCompleteListener<Void> {

    private final SupplierHomeActivity activity;

    public LocationUpdatedListener(SupplierHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<Void> task) {
        // A failed task gets no toast and no other UI change.
        if (task.isSuccessful()) {
            Toast.makeText(activity,"Location updated successfully...", Toast.LENGTH_LONG).show();
         }
    }
}
