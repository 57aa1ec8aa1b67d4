/*
 * Opens the password-reset screen from login and passes "check" set to "login" as its only extra.
 * The login activity is not finished, so it stays on the back stack.
 */
package app.listeners2;

import android.content.Intent;
import android.view.View;

import com.lorreno.hillvalley.customers.LiaMainActivity;
import com.lorreno.hillvalley.customers.LiaResetPasswordActivity;

public class ResetPasswordListener implements View.OnClickListener {

    public final LiaMainActivity activity;

    public ResetPasswordListener(LiaMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent forget = new Intent(activity, LiaResetPasswordActivity.class);
        forget.putExtra("check", "login");
        activity.startActivity(forget);
    }
}
