/*
 * Switches the login screen into admin mode. It relabels the login button, hides the admin link
 * and shows the other one, and sets usersPath to "AdminGod", the node LoginClickListener later
 * searches for the phone.
 */
package app.listeners2;

import android.view.View;

import com.hillvalley.hulusupply.R;
import com.lorreno.hillvalley.customers.LiaMainActivity;

public class AdminModeListener implements View.OnClickListener {

    public final LiaMainActivity activity;

    public AdminModeListener(LiaMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.dialogLoginButton.setText(R.string.login_admin);
        activity.adminPanelLink.setVisibility(View.INVISIBLE);
        activity.notAdminPanelLink.setVisibility(View.VISIBLE);
        activity.usersPath = "AdminGod";
    }
}
