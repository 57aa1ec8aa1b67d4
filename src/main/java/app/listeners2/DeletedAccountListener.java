/*
 * Runs after a user record has been removed. It closes the activity's progress dialog and shows a
 * notice dialog whose single OK button only dismisses it.
 */
package app.listeners2;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.hillvalley.hulusupply.R;
import com.lorreno.hillvalley.customers.LiaMainActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class DeletedAccountListener implements OnCompleteListener<Void>
{
    public final LiaMainActivity activity;

    public DeletedAccountListener(LiaMainActivity activity)
    {

        this.activity = activity;
    }

    @Override
    public void onComplete(Task<Void> task)
    {
        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(R.string.dear_customer);

        builder.setPositiveButton(activity.getString(R.string.ok), new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                dialog.dismiss();
            }
        });

        AlertDialog deleteUserDialog = builder.create();

        // The progress dialog opened before the removal is closed here on any outcome, because the
        // task result is not checked.
        activity.progressDialog.dismiss();
        deleteUserDialog.show();
    }
}
