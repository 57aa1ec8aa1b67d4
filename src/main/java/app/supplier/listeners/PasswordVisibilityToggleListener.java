/*
 * Shows or masks the registration password field to match the checkbox state each time the
 * checkbox is clicked.
 */
package app.supplier.listeners;

import android.view.View;
import android.widget.CompoundButton;

import com.lorreno.hillvalley.suppliers.SupplierRegisterActivity;

import app.util.CommonUtils;

public class PasswordVisibilityToggleListener implements View.OnClickListener {
    private final SupplierRegisterActivity activity;

    public PasswordVisibilityToggleListener(SupplierRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        checkCheckBox(v);
    }

    /*------------checkbox logic------------------*/
    private void checkCheckBox(View checkBox) {
        // The clicked view must be a CompoundButton or the cast throws; when checked, a null
        // transformation shows the password as plain text.
        if (((CompoundButton)checkBox).isChecked()) {
            activity.loginPassword.setTransformationMethod(null);
        }else {
            CommonUtils.setPasswordMask(activity.loginPassword);

        }
        // The cursor is moved to the end of the text after either change.
        CommonUtils.moveCursorToEnd(activity.loginPassword);
    }
}
