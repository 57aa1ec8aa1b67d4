/*
 * Shows a short deleted-success toast when a delete task completes; ProductDeleteCleanupListener
 * attaches it to the town-products removal.
 */
package app.supplier.listeners;

import android.widget.Toast;

import com.hillvalley.hulusupply.R;
import com.lorreno.hillvalley.suppliers.SupplierHomeActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class DeleteSuccessListener implements OnCompleteListener<Void> {

    private final SupplierHomeActivity activity;

    public DeleteSuccessListener(SupplierHomeActivity activity) {
        this.activity = activity;
    }

    /**
     * The toast appears on any completion; the task's result is not read.
     */
    @Override
    public void onComplete(Task<Void> task) {
        Toast.makeText(activity, R.string.deleted_success, Toast.LENGTH_SHORT).show();
    }
}
