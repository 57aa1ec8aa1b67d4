/*
 * Checks a user's current password against the account snapshot and, if it matches, writes the new
 * password to Users/<phone>. On success it wipes local Paper storage and restarts at
 * LiaMainActivity in a fresh task; on failure it shows a toast. It expects the activity's
 * progressDialog to be showing, and dismisses it in most outcomes. Phone, old password and new
 * password are fixed when the listener is built.
 */
package app.listeners2;

import android.content.Intent;
import android.widget.Toast;

import com.hillvalley.hulusupply.R;
import com.lorreno.hillvalley.customers.LiaCustomerChangePasswordActivity;
import com.lorreno.hillvalley.customers.LiaMainActivity;

import app.catalog.UserAccount;

import io.paperdb.Paper;

import java.util.HashMap;

public class PasswordChangeListener implements com.google.firebase.database.ValueEventListener {
    private final LiaCustomerChangePasswordActivity activity;
    /**
     * These values are taken once at construction and are not re-read from the screen when data
     * arrives.
     */
    private final String phone, newPassword, password;

    public PasswordChangeListener(LiaCustomerChangePasswordActivity activity, String phone,
                                  String password, String newPassword) {
        this.activity = activity;
        this.phone = phone;
        this.password = password;
        this.newPassword = newPassword;
    }

    @Override
    public void onDataChange(com.google.firebase.database.DataSnapshot snapshot) {
        if (snapshot.exists()) {
            // The snapshot is mapped onto UserAccount, whose phone and password are dereferenced
            // below.
            UserAccount user = snapshot.getValue(UserAccount.class);

            // If the stored phone differs from the entered one, nothing happens and the progress
            // dialog stays open.
            if (user.getPhone().equals(phone)) {
                if (user.getPassword().equals(password)) {
                    // The dialog closes before the update starts, so the write runs with no
                    // progress indicator.
                    activity.progressDialog.dismiss();

                    com.google.firebase.database.DatabaseReference reference = com.google.firebase.database.FirebaseDatabase.getInstance()
                            .getReference().child("Users").child(phone);

                    HashMap<String, Object> userData = new HashMap<>();
                    // Only the password child is written; updateChildren leaves the user's other
                    // fields as they are.
                    userData.put("password", newPassword);

                    reference.updateChildren(userData)
                            .addOnCompleteListener(new com.google.android.gms.tasks.OnCompleteListener<Void>() {
                                @Override
                                public void onComplete(com.google.android.gms.tasks.Task<Void> task) {
                                    if (task.isSuccessful()) {
                                        Toast.makeText(activity, R.string.changed_password,
                                                Toast.LENGTH_SHORT).show();

                                        // Deletes everything in Paper's default book before moving
                                        // to LiaMainActivity.
                                        Paper.book().destroy();
                                        Intent intent = new Intent(activity, LiaMainActivity.class);
                                        // NEW_TASK together with CLEAR_TASK empties the back
                                        // stack, so back cannot return to the password screen.
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                                Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        activity.startActivity(intent);
                                        activity.finish();

                                    } else {
                                        Toast.makeText(activity, R.string.something_wrong,
                                                Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                } else {
                    // The current password is wrong: the dialog closes, a toast reports it, and no
                    // write is made.
                    activity.progressDialog.dismiss();
                    Toast.makeText(activity, R.string.previous_password_x, Toast
                            .LENGTH_SHORT).show();
                }
            }
        } else {
            // No account exists at the queried path.
            Toast.makeText(activity, R.string.use_your_account, Toast.LENGTH_SHORT).show();
            activity.progressDialog.dismiss();
        }
    }

    @Override
    public void onCancelled(com.google.firebase.database.DatabaseError error) {

    }
}
