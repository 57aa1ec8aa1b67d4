/*
 * Handles the single read of a user record during login on LiaLoginActivity. A missing record
 * shows an account-not-exist toast; otherwise the stored phone and password are compared with the
 * typed ones. The activity's usertype then picks the route: "AdminGod" opens AdminHomeActivity,
 * and "Users" branches on the record's confirmation state. Confirmed and unconfirmed users get
 * their login counter incremented, are stored in UserSession.currentUser and are sent to
 * LiaHomeActivity. A deleted user has local Paper storage cleared and the Users record removed.
 */
package app.listeners2;

import android.content.Intent;
import android.widget.Toast;

import com.hillvalley.hulusupply.R;
import com.lorreno.hillvalley.customers.LiaHomeActivity;
import com.lorreno.hillvalley.customers.LiaLoginActivity;
import com.lorreno.hillvalley.liaadmin.AdminHomeActivity;

import app.catalog.UserAccount;
import io.paperdb.Paper;
import app.session.UserSession;

public class LoginResultListener implements com.google.firebase.database.ValueEventListener {

    public final LiaLoginActivity activity;
    public final String password;
    public final String phone;
    public final com.google.firebase.database.DatabaseReference request;

    public LoginResultListener(LiaLoginActivity activity, String phone, String password, com.google.firebase.database.DatabaseReference request) {
        this.activity = activity;
        this.phone = phone;
        this.password = password;
        this.request = request;
    }

    @Override
    public void onDataChange(com.google.firebase.database.DataSnapshot dataSnapshot) {
        if (dataSnapshot.exists()) {

            UserAccount userData = dataSnapshot.getValue(UserAccount.class);

            // If the stored phone differs, or usertype matches neither branch, nothing runs and
            // the progress dialog stays on screen.
            if (userData.getPhone().equals(phone)) {
                if (userData.getPassword().equals(password)) {
                    if (activity.usertype.equals("AdminGod")) {

                        Toast.makeText(activity, R.string.welcome_admin, Toast.LENGTH_SHORT).show();
                        activity.progressDialog.dismiss();
                        Intent intent = new Intent(activity, AdminHomeActivity.class);
                        activity.startActivity(intent);

                    } else if (activity.usertype.equals("Users")) {
                        // A confirmation text other than the three cases matches nothing, so no
                        // screen opens and the dialog stays shown.
                        switch (userData.getConfirmation()) {
                            case "Not Confirmed by Admin":
                                activity.progressDialog.dismiss();
                                // usersloginno is read as text and parsed, so a stored 4 is
                                // written back as the string "5"; a non-numeric value throws
                                // NumberFormatException.
                                String usersLoginNumber = String.valueOf(Integer.parseInt(userData.getUsersloginno().toString()) + 1);
                                request.child(activity.usertype).child(phone).child("usersloginno")
                                        .setValue(usersLoginNumber);

                                // The session user is the record as it was read, so its
                                // usersloginno still holds the old count.
                                UserSession.currentUser = userData;
                                activity.startActivity(new Intent(activity, LiaHomeActivity.class));
                                break;
                            case "Confirmed by Admin":
                                activity.progressDialog.dismiss();
                                String usersLogin = String.valueOf(Integer.parseInt(userData.getUsersloginno().toString()) + 1);
                                request.child(activity.usertype).child(phone).child("usersloginno")
                                        .setValue(usersLogin);

                                UserSession.currentUser = userData;
                                activity.startActivity(new Intent(activity, LiaHomeActivity.class));
                                break;
                            case "Deleted by Admin":

                                // Clears the whole default Paper book, not only this user's
                                // entries, before the remote record is removed;
                                // LoginDialogListener receives the result of the removal.
                                Paper.book().destroy();
                                // Remove the deleted user's record from the database
                                com.google.firebase.database.FirebaseDatabase.getInstance().getReference().child("Users").child(userData.getPhone()).removeValue()
                                        .addOnCompleteListener(new LoginDialogListener(activity));
                                break;
                        }
                    }

                } else {
                    activity.progressDialog.dismiss();
                    Toast.makeText(activity, R.string.password_incorrect, Toast.LENGTH_SHORT).show();
                }
            }

        } else {
            Toast.makeText(activity, R.string.account_not_exist, Toast.LENGTH_SHORT).show();
            activity.progressDialog.dismiss();
        }
    }

    @Override
    public void onCancelled(com.google.firebase.database.DatabaseError databaseError) {
    }
}
