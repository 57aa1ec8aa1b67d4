/*
 * Creates a taxi owner account when no record exists for the entered phone. If the snapshot is
 * absent, the full default record is written under "Taxi Owners"/activity.town/phone and the user
 * is sent to LiaServiceProviderLoginActivity. If it is present, the user is told the phone is
 * taken and the register screen is started again. The activity's progressDialog is dismissed on
 * every path.
 */
package app.taxi.owner.actions;

import android.content.Intent;
import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;

import com.hillvalley.hulusupply.R;
import com.lorreno.hillvalley.serviceprovider.LiaServiceProviderLoginActivity;
import com.lorreno.hillvalley.serviceprovider.LiaServiceProviderRegisterActivity;

import java.util.HashMap;

public class RegisterOwnerCallback implements ValueEventListener {

    public final String phone;
    public final String password;
    public final String name;
    public final String address;
    /**
     * Reference from which the record path is built, independent of where the snapshot was read.
     */
    public final DatabaseReference database ;

   public final LiaServiceProviderRegisterActivity activity;

    public RegisterOwnerCallback(
            LiaServiceProviderRegisterActivity activity,
            String phone, String password, String name, String address ,
            DatabaseReference database
           ) {

       this.activity = activity ;
        this.phone = phone;
        this.password = password;
        this.name = name;
        this.address = address;
        this.database = database ;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        if (!dataSnapshot.exists()) {

            HashMap<String, Object> userdataMap = new HashMap<>();
            userdataMap.put("phone", phone);
            userdataMap.put("password", password);
            userdataMap.put("name", name);
            userdataMap.put("address", address);
            // New owners start unpaid and "Not Confirmed", so LoginResultCallback will not open
            // the taxi home screen for them until the status is set to "Confirmed".
            userdataMap.put("paymentstatus", "Not Payed");
            userdataMap.put("confirmationstatus", "Not Confirmed");
            // Amounts and counts are strings that PaymentCallback later parses with
            // Double.parseDouble and Integer.parseInt.
            userdataMap.put("paymentamount", "0.00");
            userdataMap.put("lastpayedamount", "0.00");
            userdataMap.put("numberofpayments", "0");


            // The record is keyed by activity.town, while PaymentCallback and
            // ResetPasswordCallback find it through currentUser.getAddress(). Those paths reach
            // this node only when the stored address equals the town.
            database.child("Taxi Owners").child(activity.town).child(phone).updateChildren(userdataMap)
                    .addOnCompleteListener(new OnCompleteListener<Void>() {

                        public void onComplete(Task<Void> task) {
                            if (task.isSuccessful()) {
                                Toast.makeText(
                                        activity,
                                        R.string.congra, Toast.LENGTH_LONG).show();
                                activity.progressDialog.dismiss();

                                Intent intent = new Intent(activity, LiaServiceProviderLoginActivity.class);
                                activity.startActivity(intent);

                            } else {

                                activity.progressDialog.dismiss();
                                Toast.makeText(activity, R.string.something_connection, Toast.LENGTH_LONG).show();
                            }

                        }

                    });



        } else {


            Toast.makeText(activity,
                    R.string.phone_existss, Toast.LENGTH_LONG).show();

       activity.progressDialog.dismiss();
            Toast.makeText(activity,
                    R.string.try_other_num, Toast.LENGTH_LONG).show();


            // A new register screen is opened so another number can be entered.
            Intent intent = new Intent(activity, LiaServiceProviderRegisterActivity.class);
            activity.startActivity(intent);
        }
    }


    @Override
    public void onCancelled(DatabaseError error) {

    }
}
