/*
 * Finishes sign-up once the phone's record has been read. If no record exists, a new user map is
 * written at reference, and on success a toast shows and the login screen opens. If a record
 * exists, the number is taken and the user is sent back to LiaMainActivity. The register
 * activity's progress dialog is dismissed on each of these paths.
 */
package app.listeners2;

import android.content.Intent;
import android.widget.Toast;

import com.hillvalley.hulusupply.R;
import com.lorreno.hillvalley.customers.LiaLoginActivity;
import com.lorreno.hillvalley.customers.LiaMainActivity;
import com.lorreno.hillvalley.customers.LiaRegisterActivity;

import java.util.HashMap;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;

public class RegisterCallbackListener implements ValueEventListener {

    public final LiaRegisterActivity activity;
    public final String phone;
    public final String password;
    public final String name;
    public final DatabaseReference reference;

    public RegisterCallbackListener(LiaRegisterActivity activity, String phone, String password, String name, DatabaseReference reference) {
        this.activity = activity;
        this.phone = phone;
        this.password = password;
        this.name = name;
        this.reference = reference;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        // A snapshot that does not exist is what marks the phone number as free to register.
        if (!dataSnapshot.exists()) {
            HashMap<String, Object> userDataMap = new HashMap<>();
            userDataMap.put("phone", phone);
            userDataMap.put("password", password);
            userDataMap.put("name", name);
            // New accounts start as "Not Confirmed by Admin" with a login count of "0"; both are
            // stored as strings.
            userDataMap.put("confirmation", "Not Confirmed by Admin");
            userDataMap.put("usersloginno", "0");

            // updateChildren merges these five fields into the node at reference rather than
            // replacing the whole node.
            reference.updateChildren(userDataMap)
                    .addOnCompleteListener(new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(Task<Void> task) {
                            if (task.isSuccessful()) {
                                Toast.makeText(activity, R.string.signed_up, Toast.LENGTH_LONG).show();
                                activity.progressDialog.dismiss();
                                Intent intent = new Intent(activity, LiaLoginActivity.class);
                                activity.startActivity(intent);
                            } else {
                                activity.progressDialog.dismiss();
                                Toast.makeText(activity, R.string.connection_error, Toast.LENGTH_LONG).show();
                            }
                        }
                    });
        } else {
            // Two long toasts are queued, so the "try another number" message appears after the
            // "phone exists" message.
            Toast.makeText(activity, R.string.exist_phone, Toast.LENGTH_LONG).show();
            activity.progressDialog.dismiss();
            Toast.makeText(activity, R.string.try_other_number, Toast.LENGTH_LONG).show();
            Intent intent = new Intent(activity, LiaMainActivity.class);
            activity.startActivity(intent);
        }
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {}
}
