/*
 * Shows or masks the login password according to the checked state of the toggle that was clicked.
 */
package app.listeners2;

import android.view.View;
import android.widget.CompoundButton;

import app.util.CommonUtils;
import com.lorreno.hillvalley.customers.LiaMainActivity;

public class PasswordToggleListener implements View.OnClickListener {

    public final LiaMainActivity activity;

    public PasswordToggleListener(LiaMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The clicked view must be a CompoundButton, or the cast throws. Checked means the
        // password is shown as typed.
        boolean checked = ((CompoundButton) view).isChecked();
        if (checked) {
            activity.loginPasswordInput.setTransformationMethod(null);
        } else {
            CommonUtils.setPasswordMask(activity.loginPasswordInput);
        }
        // Changing the transformation can move the cursor, so it is put back at the end and typing
        // can continue.
        CommonUtils.moveCursorToEnd(activity.loginPasswordInput);
    }
}
