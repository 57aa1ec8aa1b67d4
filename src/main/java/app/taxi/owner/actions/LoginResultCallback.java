/*
 * Checks a service-provider sign-in against one account record read from the database and routes
 * the user to a home screen. The branch depends on activity.userType. The admin branch opens
 * TaxiAdminHomeActivity, passing the activity's town. The "Taxi Owners" branch requires
 * confirmationstatus "Confirmed" before it stores the owner in UserSession.currentUser and opens
 * LiaTaxiHomeActivity. Failures clear the Paper default book, dismiss the activity's progress
 * dialog and show a toast, so the activity must have userType and progressDialog set before this
 * listener fires.
 */
package app.taxi.owner.actions;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import app.catalog.CustomerAccountData;

import base.session.UserSession;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import com.hillvalley.hulusupply.R;
import com.lorreno.hillvalley.customers.NavigationHomeFinalActivity;
import com.lorreno.hillvalley.serviceprovider.LiaServiceProviderLoginActivity;
import com.lorreno.hillvalley.serviceprovider.LiaTaxiHomeActivity;
import com.lorreno.hillvalley.serviceprovider.TaxiAdminHomeActivity;

import io.paperdb.Paper;

/*_________________________________LOG IN____________________________________________________________________*/


public class LoginResultCallback implements ValueEventListener {

    /**
     * Login screen whose userType, town and progressDialog this callback reads.
     */
    public final LiaServiceProviderLoginActivity activity;
    /**
     * Credentials typed by the user, compared with the stored record by exact String.equals, so
     * case and spaces count.
     */
    public final String phone, password;


    public LoginResultCallback(LiaServiceProviderLoginActivity activity, String phoneGiven, String passGiven) {

        this.phone = phoneGiven;
        this.password = passGiven;
        this.activity = activity;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        switch (activity.userType) {
            case "AdminProviderGod":

                if (dataSnapshot.exists()) {

                    CustomerAccountData userData = dataSnapshot.getValue(CustomerAccountData.class);
                    // Phone is checked before password, so a wrong phone gives incorrect_phone
                    // even when the password matches.
                    if (userData.getPhone().equals(this.phone)) {
                        if (userData.getPassword().equals(this.password)) {

                            Bundle bundleTaxi = new Bundle();
                            activity.progressDialog.dismiss();


                            Toast.makeText(activity, "Welcome Taxi Admin, you are logged in Successfully...",
                                    Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(activity, TaxiAdminHomeActivity.class);
                            // The town travels to the admin home screen as the "town" extra of the
                            // intent.
                            bundleTaxi.putString("town", activity.town);
                            intent.putExtras(bundleTaxi);
                            activity.startActivity(intent);

                        } else {

                            // Destroying Paper's default book drops everything stored in it before
                            // the error toast is shown.
                            Paper.book().destroy();
                            activity.progressDialog.dismiss();
                            Toast.makeText(activity, activity.getString(R.string.password_incorrect),
                                    Toast.LENGTH_SHORT).show();

                        }


                    } else {

                        Paper.book().destroy();
                        activity.progressDialog.dismiss();
                        Toast.makeText(activity, R.string.incorrect_phone, Toast.LENGTH_SHORT).show();

                    }


                } else {

                    Paper.book().destroy();
                    activity.progressDialog.dismiss();
                    Toast.makeText(activity, R.string.account_no, Toast.LENGTH_SHORT).show();
                }



/*_________________________________OWNER LOG IN____________________________________________________________________*/


                break;

            case "Taxi Owners":


                if (dataSnapshot.exists()) {


                    CustomerAccountData ownerData = dataSnapshot.getValue(CustomerAccountData.class);


                    // Status is checked before credentials. Any value other than exactly
                    // "Confirmed", including the "Not Confirmed" written at registration or by a
                    // hold, goes to the else branch.
                    if ((ownerData.getConfirmationstatus()).equals("Confirmed")) {


                        if (ownerData.getPhone().equals(this.phone)) {
                            if (ownerData.getPassword().equals(this.password)) {


                                activity.progressDialog.dismiss();


                                Intent intent = new Intent(activity, LiaTaxiHomeActivity.class);
                                // Set before the home screen starts so that screen can read the
                                // signed-in owner. PaymentCallback and ResetPasswordCallback also
                                // build their record paths from this object.
                                UserSession.currentUser = ownerData;
                                activity.startActivity(intent);

                            } else {
                                Paper.book().destroy();
                                activity.progressDialog.dismiss();
                                Toast.makeText(activity, activity.getString(R.string.password_incorrect), Toast.LENGTH_SHORT).show();

                            }


                        }

                    } else {
                        Paper.book().destroy();
                        activity.progressDialog.dismiss();
                        Paper.book().destroy();
                        Toast.makeText(activity, R.string.not_logged_in, Toast.LENGTH_LONG).show();
                        // An unconfirmed owner with matching credentials is still signed in after
                        // the not_logged_in toast, but is sent to NavigationHomeFinalActivity
                        // instead of the taxi home screen.
                        if (ownerData.getPhone().equals(this.phone) && ownerData.getPassword().equals(this.password)) {
                            Intent intent = new Intent(activity, NavigationHomeFinalActivity.class);
                            UserSession.currentUser = (ownerData);
                            activity.startActivity(intent);
                        }

                    }


                } else {

                    Paper.book().destroy();
                    activity.progressDialog.dismiss();
                    Toast.makeText(activity, R.string.account_no, Toast.LENGTH_SHORT).show();
                }








                break;



            // Any other userType is treated as having no account.
            default:

                Paper.book().destroy();
                Toast.makeText(activity, R.string.account_no, Toast.LENGTH_SHORT).show();
                activity.progressDialog.dismiss();
                break;
        }

    }
    @Override
    public void onCancelled(DatabaseError databaseError) {

    }
}
