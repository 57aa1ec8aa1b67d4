/*
 * Completion callback for the "Confirmed by Admin" write made by ConfirmUserClickListener; it
 * shows a toast on the confirm-users activity.
 */
package app.admin;

import android.widget.Toast;

import com.lorreno.hillvalley.liaadmin.LiaAdminConfirmUsersActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class UserConfirmedToastCallback implements OnCompleteListener<Void> {
    public final LiaAdminConfirmUsersActivity activity;
    public UserConfirmedToastCallback(LiaAdminConfirmUsersActivity activity) { this.activity = activity; }
    @Override public void onComplete(Task<Void> task)
    {
        // The toast is shown whether or not the write succeeded.
        Toast.makeText(activity, "User account confirmed successfully...", Toast.LENGTH_SHORT).show();
    }
}
