/*
 * Completion callback for a login-related task. On completion it dismisses the activity's progress
 * dialog and shows an alert with the dear_customer message and an OK button.
 */
package app.listeners2;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.hillvalley.hulusupply.R;
import com.lorreno.hillvalley.customers.LiaLoginActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class LoginDialogListener implements OnCompleteListener<Void> {
    public final LiaLoginActivity activity;

    public LoginDialogListener(LiaLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<Void> task) {
        // The alert is built and shown whether the task succeeded or failed, because the task
        // result is never read.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(R.string.dear_customer);
        builder.setPositiveButton(activity.getString(R.string.ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog alertDialog = builder.create();
        // The progress dialog is dismissed first, so the alert is not left underneath a spinner.
        activity.progressDialog.dismiss();
        alertDialog.show();
    }
}
