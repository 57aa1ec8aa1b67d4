/*
 * Reacts to the end of a write in the reset-password screen. On success it shows a confirmation
 * message and opens the home screen. On failure it shows a general error and stays on the current
 * screen.
 */
package app.listeners2;

import android.content.Intent;
import android.widget.Toast;

import com.hillvalley.hulusupply.R;
import com.lorreno.hillvalley.customers.LiaHomeActivity;
import com.lorreno.hillvalley.customers.LiaResetPasswordActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class ResetSuccessListener implements OnCompleteListener<Void>
{
    public final LiaResetPasswordActivity activity;

    public ResetSuccessListener(LiaResetPasswordActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<Void> task)
    {
        // Only the success flag is read; the failure cause is never inspected.
        if (task.isSuccessful())
        {
            Toast.makeText(activity, R.string.answered, Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(activity, LiaHomeActivity.class);
            activity.startActivity(intent);
        }
        else
            Toast.makeText(activity, activity.getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
    }
}
