/*
 * Checks a login attempt against a user record that the activity reads from the database while
 * showing a progress dialog. The stored phone and password are compared with the entered ones. On
 * a match the account is kept in UserSession.currentUser and the home screen opens. A wrong
 * password or a missing record ends with a message and the dialog closed.
 */
package app.listeners2;

import android.content.Intent;
import android.widget.Toast;

import com.hillvalley.hulusupply.R;
import com.lorreno.hillvalley.customers.LiaHomeActivity;
import com.lorreno.hillvalley.customers.LiaMainActivity;

import app.catalog.UserAccount;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import app.session.UserSession;

public class LoginListener implements ValueEventListener
{
    public final LiaMainActivity activity;
    public final String phone;
    public final String password;

    public LoginListener(LiaMainActivity activity, String phone, String password)

    {
        this.activity = activity;
        this.phone = phone;
        this.password = password;
    }



    @Override
    public void onDataChange(DataSnapshot snapshot)
    {
        if (snapshot.exists())
        {
            // Map the snapshot's raw value onto a UserAccount
            UserAccount usersData = snapshot.getValue(UserAccount.class);
            // The entered phone must equal the stored one before the password is compared. equals
            // is exact, so case and spaces count.
            if (usersData.getPhone().equals(phone))
            {
                if (usersData.getPassword().equals(password))
                {
                    Toast.makeText(activity, R.string.please_logged_in, Toast.LENGTH_SHORT).show();
                    activity.progressDialog.dismiss();
                    Intent intent = new Intent(activity, LiaHomeActivity.class);

                    // The account is placed in UserSession.currentUser before the home activity is
                    // started, so it is already set when the intent goes out.
                    UserSession.currentUser = usersData;
                    activity.startActivity(intent);
                }
                else
                {
                    activity.progressDialog.dismiss();
                    Toast.makeText(activity, activity.getString(R.string.password_incorrect), Toast.LENGTH_SHORT).show();
                }
            }


        }
        else
        {
            Toast.makeText(activity, R.string.account_number_not, Toast.LENGTH_SHORT).show();
            activity.progressDialog.dismiss();
        }
    }

    @Override
    public void onCancelled(DatabaseError error)
    {

    }
}
