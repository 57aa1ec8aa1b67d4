/*
 * Validates the registration form on LiaMainActivity. If every check passes, it shows a progress
 * dialog and reads Users/<phone> once, handing the result to SignUpListener along with the phone,
 * password and username. Checks run in a fixed order, and only the first failure is reported as a
 * short toast.
 */
package app.listeners2;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.hillvalley.hulusupply.R;
import com.lorreno.hillvalley.customers.LiaMainActivity;

public class CreateAccountClickListener implements View.OnClickListener {

    public final LiaMainActivity activity;

    public CreateAccountClickListener(LiaMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        String username  = activity.registerUsernameInput.getText().toString();
        String countryCode= activity.registerCountryCodeText.getText().toString();
        // The phone used as the record key is the country code followed by the typed number, e.g.
        // "+1" and "5551234567" give "+15551234567" (12 characters).
        String phone     = app.util.CommonUtils.concatTwo(countryCode, activity.registerPhoneInput.getText().toString());
        String password  = activity.registerPasswordInput.getText().toString();
        String password2 = activity.registerConfirmPasswordInput.getText().toString();
        int snackbar;

        if (!password.equals(password2)) {
            snackbar = R.string.missmatch_password;
        } else if (TextUtils.isEmpty(username)) {
            snackbar = R.string.name_please;
        } else if (TextUtils.isEmpty(activity.registerPhoneInput.getText().toString())) {
            snackbar = R.string.phone_number_please;
        } else if (TextUtils.isEmpty(password)) {
            snackbar = R.string.password_please;
        } else if (phone.length() > 15 || username.length() > 40 || password.length() > 20) {
            snackbar = R.string.unrecognized;
        }else {

            activity.progressDialog.setTitle(activity.getString(R.string.create_account));
            activity.progressDialog.setMessage(activity.getString(R.string.check_credintials));
            activity.progressDialog.setCanceledOnTouchOutside(false);
            activity.progressDialog.show();

            com.google.firebase.database.DatabaseReference request = com.google.firebase.database.FirebaseDatabase
                    .getInstance()
                    .getReference()
                    .child("Users")
                    .child(phone);

            request.addListenerForSingleValueEvent(new SignUpListener(activity, phone, password, username, request));
            // Zero marks success; Android resource ids are never zero, so no toast is shown.
            snackbar = 0;
        }

        if (snackbar != 0) {
            Toast.makeText(activity, snackbar, Toast.LENGTH_SHORT).show();
        }
    }
}
