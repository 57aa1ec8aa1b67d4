/*
 * Handles a task's result on SupplierRegisterActivity by branching on pendingText. "Confirmed by
 * Admin" dismisses the progress dialog, opens SupplierHomeActivity as a fresh task and finishes
 * this screen. "Not Confirmed by Admin" dismisses the dialog and shows a long contact message. A
 * failed task dismisses the dialog and shows a connection message.
 */
package app.supplier.listeners;

import android.content.Intent;
import android.widget.Toast;

import com.hillvalley.hulusupply.R;
import com.lorreno.hillvalley.suppliers.SupplierHomeActivity;
import com.lorreno.hillvalley.suppliers.SupplierRegisterActivity;

public class ServiceProviderRegisterCallback implements com.google.android.gms.tasks.OnCompleteListener<Object> {

    public final SupplierRegisterActivity activity;

    public ServiceProviderRegisterCallback(SupplierRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(com.google.android.gms.tasks.Task<Object> mTask) {
        if (mTask.isSuccessful()) {
            // The literal comes first, so a null pendingText is simply not equal. Any other value,
            // including null, leaves the progress dialog showing with no message.
            if ("Confirmed by Admin".equals(activity.pendingText)) {
                activity.progressDialog.dismiss();
                Intent homeIntent = new Intent(activity, SupplierHomeActivity.class);
                // NEW_TASK with CLEAR_TASK clears the existing task's activities, so Back from the
                // home screen does not return here.
                homeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
                activity.startActivity(homeIntent);
                activity.finish();

            } else if ("Not Confirmed by Admin".equals(activity.pendingText)) {
                activity.progressDialog.dismiss();
                Toast.makeText(activity, R.string.contact_company,
                        Toast.LENGTH_LONG).show();
            }

        } else {
            activity.progressDialog.dismiss();
            Toast.makeText(activity, R.string.check_check_connect,
                    Toast.LENGTH_LONG).show();
        }
    }
}
