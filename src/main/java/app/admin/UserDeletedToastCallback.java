/*
 * Completion callback for the "Deleted by Admin" write made by ConfirmUserClickListener; it shows
 * a toast on the confirm-users activity.
 */
package app.admin;

import android.widget.Toast;

import com.lorreno.hillvalley.liaadmin.LiaAdminConfirmUsersActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class UserDeletedToastCallback implements OnCompleteListener<Void> {
    public final LiaAdminConfirmUsersActivity activity;
    public UserDeletedToastCallback(LiaAdminConfirmUsersActivity activity) { this.activity = activity; }
    @Override public void onComplete(Task<Void> task)
    {
        // The task result is not checked, so this toast also appears after a failed write.
        Toast.makeText(activity, "User account successfully...", Toast.LENGTH_SHORT).show();
    }
}
