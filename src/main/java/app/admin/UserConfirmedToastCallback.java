package app.admin;

import android.widget.Toast;

import com.lorreno.hillvalley.liaadmin.LiaAdminConfirmUsersActivity;

import c.e.a.a.m.d_2;
import c.e.a.a.m.h_2;

/**
 * Shows the confirmed toast whenever called. The task result is not inspected, so a failed write
 * also toasts.
 */
public class UserConfirmedToastCallback implements d_2<Void> {
    public final LiaAdminConfirmUsersActivity activity;
    public UserConfirmedToastCallback(LiaAdminConfirmUsersActivity activity) { this.activity = activity; }
    @Override public void a(h_2<Void> task)
    {
        Toast.makeText(activity, "User account confirmed successfully...", Toast.LENGTH_SHORT).show();
    }
}
