/*
 * Switches LiaMainActivity's register password field between plain and masked text, based on the
 * clicked CompoundButton's checked state. Checked removes the transformation, unchecked reapplies
 * the mask through CommonUtils, and the cursor then goes to the end.
 */
package app.listeners2;

import android.view.View;
import android.widget.CompoundButton;

import app.util.CommonUtils;
import com.lorreno.hillvalley.customers.LiaMainActivity;

public class PasswordVisibilityClickListener implements View.OnClickListener {
    private final LiaMainActivity activity;

    public PasswordVisibilityClickListener(LiaMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The clicked view must be a CompoundButton, or the cast throws.
        if (((CompoundButton) v).isChecked()) {
            activity.registerPasswordInput.setTransformationMethod(null);
        } else {
            CommonUtils.setPasswordMask(activity.registerPasswordInput);
        }
        CommonUtils.moveCursorToEnd(activity.registerPasswordInput);
    }
}
