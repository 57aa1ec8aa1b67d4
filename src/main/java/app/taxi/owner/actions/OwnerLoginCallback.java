/*
 * Signs in a taxi owner for the register screen by reading the owner's record at "Taxi
 * Owners"/ownerPhone/phone inside the received snapshot. On a matching phone and password, it
 * stores the record in UserSession.currentUser and opens LiaTaxiHomeActivity. A missing record or
 * a wrong password dismisses the progress dialog and shows a toast. Unlike LoginResultCallback, it
 * does not look at confirmationstatus or clear the Paper book.
 */
package app.taxi.owner.actions;

import android.content.Intent;
import android.widget.Toast;

import base.session.UserSession;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import app.catalog.CustomerAccountData;

import com.hillvalley.hulusupply.R;
import com.lorreno.hillvalley.serviceprovider.LiaServiceProviderRegisterActivity;
import com.lorreno.hillvalley.serviceprovider.LiaTaxiHomeActivity;

public class OwnerLoginCallback implements ValueEventListener {
    /**
     * Middle path key under "Taxi Owners", between that node name and the owner's phone.
     */
    public final String ownerPhone;
    public final String phone, password;

    public final LiaServiceProviderRegisterActivity activity;

    public OwnerLoginCallback(LiaServiceProviderRegisterActivity activity, String ownerPhone, String phoneGiven, String passGiven) {
        this.ownerPhone = ownerPhone;
        this.phone = phoneGiven;
        this.password = passGiven;
        this.activity = activity;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        // The snapshot must cover the node above "Taxi Owners", since the whole path is walked
        // from it.
        if ((dataSnapshot.child("Taxi Owners").child(ownerPhone).child(phone).exists())) {

            CustomerAccountData ownerData = dataSnapshot.child("Taxi Owners").child(ownerPhone).child(phone).getValue(CustomerAccountData.class);


            if (ownerData.getPhone().equals(this.phone)) {
                if (ownerData.getPassword().equals(this.password)) {


                    Toast.makeText(activity, R.string.please_logged_in, Toast.LENGTH_SHORT).show();
                    activity.progressDialog.dismiss();


                    // currentUser is set before startActivity so the home screen finds the
                    // signed-in owner.
                    Intent intent = new Intent(activity, LiaTaxiHomeActivity.class);
                    UserSession.currentUser = ownerData;
                    activity.startActivity(intent);


                } else {

                    activity.progressDialog.dismiss();
                    Toast.makeText(activity, activity.getString(R.string.password_incorrect), Toast.LENGTH_SHORT).show();
                }

            }
        } else {
            Toast.makeText(activity, R.string.number_not_exist, Toast.LENGTH_SHORT).show();
            activity.progressDialog.dismiss();
        }

    }


    @Override
    public void onCancelled(DatabaseError error) {

    }
}
