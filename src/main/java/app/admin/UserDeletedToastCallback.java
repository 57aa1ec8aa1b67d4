package app.admin;

import android.widget.Toast;

import com.lorreno.hillvalley.liaadmin.LiaAdminConfirmUsersActivity;

import c.e.a.a.m.d_2;
import c.e.a.a.m.h_2;

/**
 * Toast for the "Deleted by Admin" write. It is shown whenever called, without inspecting the task
 * result.
 */
public class UserDeletedToastCallback implements d_2<Void> {
    public final LiaAdminConfirmUsersActivity activity;
    public UserDeletedToastCallback(LiaAdminConfirmUsersActivity activity) { this.activity = activity; }
    @Override public void a(h_2<Void> task)
    {
        Toast.makeText(activity, "User account successfully...", Toast.LENGTH_SHORT).show();
    }
}
