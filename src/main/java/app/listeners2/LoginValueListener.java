/*
 * Decides the outcome of a login from a user record fetched under activity.usersPath. Once the
 * phone and password match, the "AdminGod" path opens the admin home screen. The "Users" path
 * branches on the record's confirmation text. Confirmed and unconfirmed users get their login
 * counter raised and go to the customer home screen. A user marked deleted has local Paper storage
 * cleared and the record removed, and DeletedAccountListener reports the end. Each branch that
 * finishes closes the activity's progress dialog.
 */
package app.listeners2;

import android.content.Intent;
import android.widget.Toast;

import com.hillvalley.hulusupply.R;
import com.lorreno.hillvalley.customers.LiaHomeActivity;
import com.lorreno.hillvalley.customers.LiaMainActivity;
import com.lorreno.hillvalley.liaadmin.AdminHomeActivity;

import app.catalog.UserAccount;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import io.paperdb.Paper;
import app.session.UserSession;

public class LoginValueListener implements ValueEventListener
{
    public final LiaMainActivity activity;
    public final String phone;
    public final String password;
    /**
     * Root reference; the counter is written beneath it at usersPath/phone/usersloginno.
     */
    public final DatabaseReference userRef;

    public LoginValueListener(LiaMainActivity activity, String phone, String password, DatabaseReference userRef)
    {

        this.activity = activity;
        this.phone = phone;
        this.password = password;
        this.userRef = userRef;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot)
    {
        if (snapshot.exists())
        {
            // Map the snapshot's raw value onto a UserAccount
            UserAccount usersData = snapshot.getValue(UserAccount.class);
            if (usersData.getPhone().equals(phone))
            {
                if (usersData.getPassword().equals(password))
                {
                    // usersPath is set on the activity before the read, and only the two literal
                    // values checked here lead to any further step.
                    if (activity.usersPath.equals("AdminGod"))
                    {
                        Toast.makeText(activity, R.string.welcome_admin, Toast.LENGTH_SHORT).show();
                        activity.progressDialog.dismiss();
                        Intent i = new Intent(activity, AdminHomeActivity.class);
                        activity.startActivity(i);

                    }
                    else if (activity.usersPath.equals("Users"))
                    {
                        if (usersData.getConfirmation().equals("Confirmed by Admin"))
                        {
                            activity.progressDialog.dismiss();
                            // The counter is stored as a string, so it is parsed, increased and
                            // written back as text: a stored "4" becomes "5". A value that is not
                            // a number makes parseInt throw.
                            int usersloginno = Integer.parseInt(usersData.getUsersloginno().toString());
                            usersloginno++;
                            userRef.child(activity.usersPath).child(phone).child("usersloginno").setValue(String.valueOf(usersloginno));
                            UserSession.currentUser = usersData;

                            Intent intent = new Intent(activity, LiaHomeActivity.class);
                            activity.startActivity(intent);
                        }
                        else if (usersData.getConfirmation().equals("Deleted by Admin"))
                        {
                            // Local Paper storage is wiped before the remote record under
                            // Users/phone is removed. The completion callback then closes the
                            // progress dialog and shows the notice.
                            Paper.book().destroy();
                            FirebaseDatabase.getInstance().getReference().child("Users").child(usersData.getPhone()).removeValue().addOnCompleteListener(new DeletedAccountListener(activity));
                        }
                        else if (usersData.getConfirmation().equals("Not Confirmed by Admin"))
                        {
                            // Unconfirmed users go through the same steps as confirmed ones, so
                            // the confirmation status does not block login here.
                            activity.progressDialog.dismiss();
                            int usersloginno = Integer.parseInt(usersData.getUsersloginno().toString());
                            usersloginno++;
                            userRef.child(activity.usersPath).child(phone).child("usersloginno").setValue(String.valueOf(usersloginno));
                            UserSession.currentUser = usersData;

                            Intent intent = new Intent(activity, LiaHomeActivity.class);
                            activity.startActivity(intent);
                        }
                    }
                }
                else
                {
                    activity.progressDialog.dismiss();
                    Toast.makeText(activity, R.string.password_incorrect, Toast.LENGTH_SHORT).show();
                }
            }
        }
        else
        {
            Toast.makeText(activity, R.string.account_not_exist, Toast.LENGTH_SHORT).show();
            activity.progressDialog.dismiss();
        }
    }

    @Override
    public void onCancelled(DatabaseError error)
    {

    }
}
