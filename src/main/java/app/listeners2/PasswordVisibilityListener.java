/*
 * Toggles whether the register confirm-password field on LiaMainActivity shows its text, driven by
 * the checked state of the clicked toggle.
 */
package app.listeners2;

import com.lorreno.hillvalley.customers.LiaMainActivity;

public class PasswordVisibilityListener implements android.view.View.OnClickListener {
    public final LiaMainActivity activity;

    public PasswordVisibilityListener(LiaMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(android.view.View v) { // Listener for confirm password
        // The clicked view must be a CompoundButton; checked removes the transformation so the
        // text shows plainly, while unchecked applies setPasswordMask.
        if (((android.widget.CompoundButton) v).isChecked()) {
            activity.registerConfirmPasswordInput.setTransformationMethod(null);
        } else {
            app.util.CommonUtils.setPasswordMask(activity.registerConfirmPasswordInput);
        }
        app.util.CommonUtils.moveCursorToEnd(activity.registerConfirmPasswordInput);
    }
}
