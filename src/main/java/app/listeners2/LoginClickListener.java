/*
 * Runs the login button. It checks the phone and password inputs, shows a progress dialog, and
 * saves the credentials if "remember me" is ticked. It then reads the joined phone number's record
 * under the node named by activity.usersPath and hands the result to LoginValueListener along with
 * the phone, password and root reference.
 */
package app.listeners2;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.hillvalley.hulusupply.R;
import com.lorreno.hillvalley.customers.LiaMainActivity;

import app.util.CommonUtils;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import io.paperdb.Paper;

public class LoginClickListener implements View.OnClickListener {

    public final LiaMainActivity activity;

    public LoginClickListener(LiaMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The lookup key is built by CommonUtils.concatTwo from the dialing-code label and the
        // typed number.
        String phone = CommonUtils.concatTwo(activity.loginCountryCodeText.getText().toString(), activity.loginPhoneInput.getText().toString());
        String password = activity.loginPasswordInput.getText().toString();

        // The empty check looks only at the typed number, because the joined string also contains
        // the code label.
        if (TextUtils.isEmpty(activity.loginPhoneInput.getText().toString())) {
            Toast.makeText(activity, R.string.write_phone, Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(password)) {
            Toast.makeText(activity, R.string.write_password, Toast.LENGTH_SHORT).show();
        } else {
            activity.progressDialog.setTitle(activity.getString(R.string.login_account));
            activity.progressDialog.setMessage(activity.getString(R.string.please_waitt));
            // The dialog cannot be closed by touching outside it while the lookup runs.
            activity.progressDialog.setCanceledOnTouchOutside(false);
            activity.progressDialog.show();

            if (activity.rememberMeCheckBox.isChecked()) {
                // The Paper book is cleared first, so afterwards it holds only these three
                // entries.
                Paper.book().destroy();
                Paper.book().write("UserPhone", phone);
                Paper.book().write("UserPassword", password);
                Paper.book().write("user", "user");
            }

            final DatabaseReference RootRef = FirebaseDatabase.getInstance().getReference();
            // UserModeListener sets usersPath to "Users" and AdminModeListener sets it to
            // "AdminGod". A single-value read fetches the record once and does not keep listening.
            RootRef.child(activity.usersPath).child(phone)
                    .addListenerForSingleValueEvent(new LoginValueListener(activity, phone, password, RootRef));
        }
    }
}
