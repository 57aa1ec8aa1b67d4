/*
 * Switches the login screen back to normal user mode. It restores the login button text, shows the
 * admin link and hides the other one, and sets usersPath to "Users", the node LoginClickListener
 * searches for the phone.
 */
package app.listeners2;

import android.view.View;

import com.hillvalley.hulusupply.R;
import com.lorreno.hillvalley.customers.LiaMainActivity;

public class UserModeListener implements View.OnClickListener {

    public final LiaMainActivity activity;

    public UserModeListener(LiaMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.dialogLoginButton.setText(R.string.login);
        activity.adminPanelLink.setVisibility(View.VISIBLE);
        activity.notAdminPanelLink.setVisibility(View.INVISIBLE);
        activity.usersPath = "Users";
    }
}
