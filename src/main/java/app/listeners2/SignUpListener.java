/*
 * Creates a new customer record when nothing exists yet at the reference passed in. The activity
 * reads userRef and shows a progress dialog. When the snapshot is empty, the phone, password,
 * name, a starting "Not Confirmed by Admin" status and a login count of "0" are written with
 * updateChildren; on success the form is cleared and the login screen opens. An existing record
 * stops the sign-up with messages and starts the registration screen again.
 */
package app.listeners2;

import android.content.Intent;
import android.widget.Toast;

import com.hillvalley.hulusupply.R;
import com.lorreno.hillvalley.customers.LiaLoginActivity;
import com.lorreno.hillvalley.customers.LiaMainActivity;

import java.util.HashMap;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;

public class SignUpListener implements ValueEventListener
{
    public final LiaMainActivity activity;
    public final String phone;
    public final String password;
    public final String name;
    public final DatabaseReference userRef;

    public SignUpListener(LiaMainActivity activity, String phone, String password, String name, DatabaseReference userRef)
    {
        this.activity = activity;
        this.phone = phone;
        this.password = password;
        this.name = name;
        this.userRef = userRef;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot)
    {
        // Anything existing at userRef counts as the phone being taken, so userRef must point at
        // this phone's own node.
        if (!snapshot.exists())
        {
            HashMap<String, Object> userdataMap = new HashMap<>();
            userdataMap.put("phone", phone);
            userdataMap.put("password", password);
            userdataMap.put("name", name);
            // These starting values fit what the login flow reads: the confirmation text is one of
            // the values it branches on, and the counter is a numeric string it can parse and
            // increase.
            userdataMap.put("confirmation", "Not Confirmed by Admin");
            userdataMap.put("usersloginno", "0");

            userRef.updateChildren(userdataMap).addOnCompleteListener(new OnCompleteListener<Void>()
            {
                @Override
                public void onComplete(Task<Void> task)
                {
                    if (task.isSuccessful())
                    {
                        Toast.makeText(activity, R.string.signed_up, Toast.LENGTH_LONG).show();
                        activity.progressDialog.dismiss();
                        activity.registerPhoneInput.setText("");
                        activity.registerPasswordInput.setText("");
                        Intent intent = new Intent(activity, LiaLoginActivity.class);
                        activity.startActivity(intent);
                    }
                    else
                    {
                        activity.progressDialog.dismiss();
                        Toast.makeText(activity, R.string.connection_error, Toast.LENGTH_LONG).show();
                    }
                }
            });
        }
        else
        {
            Toast.makeText(activity, R.string.exist_phone, Toast.LENGTH_LONG).show();
            activity.progressDialog.dismiss();
            Toast.makeText(activity, R.string.try_other_number, Toast.LENGTH_LONG).show();

            // A new LiaMainActivity is started on top of the current one rather than the current
            // one being reused.
            Intent intent = new Intent(activity, LiaMainActivity.class);
            activity.startActivity(intent);
        }
    }

    @Override
    public void onCancelled(DatabaseError error)
    {

    }
}
