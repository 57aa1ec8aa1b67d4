/*
 * Switches the supplier registration password field between plain text and masked characters,
 * following the checked state of the clicked compound button.
 */
package app.supplier.listeners;

import android.view.View;
import android.widget.CompoundButton;

import app.util.CommonUtils;

import com.lorreno.hillvalley.suppliers.ServiceProviderRegisterActivity;

public class PasswordVisibilityToggleListener2 implements View.OnClickListener {

    public final ServiceProviderRegisterActivity activity;

    public PasswordVisibilityToggleListener2(ServiceProviderRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (((CompoundButton) v).isChecked()) {
            activity.loginPasswordField.setTransformationMethod(null);
        } else {
            CommonUtils.setPasswordMask(activity.loginPasswordField);
        }
        // Runs in both branches, so the cursor ends after the last character in either mode.
        CommonUtils.moveCursorToEnd(activity.loginPasswordField);
    }
}
