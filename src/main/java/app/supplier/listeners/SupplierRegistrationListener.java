/*
 * Completes supplier sign-up after the account-creation task: it writes a profile record under
 * Suppliers/<category> with starting values for payment, confirmation, rating and location, then
 * restarts the registration screen in a fresh task with a notice to make contact. A failure of
 * either the account task or the profile write dismisses the progress dialog and shows a generic
 * error. The form values are captured in the constructor, so the callback writes what was entered
 * at submit time.
 */
package app.supplier.listeners;

import android.content.Intent;
import android.widget.Toast;

import com.hillvalley.hulusupply.R;
import com.lorreno.hillvalley.suppliers.SupplierRegisterActivity;

import java.util.HashMap;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class SupplierRegistrationListener implements OnCompleteListener<Object> {

    private final SupplierRegisterActivity activity;
    private final String name;
    private final String phone;
    private final String email;
    private final String address;
    private final String town;
    private final String country;
    private final String group;
    private final String category;

    /**
     * Holds the activity and the eight form values until the account task completes.
     */
    public SupplierRegistrationListener(SupplierRegisterActivity activity, String name, String phone, String email, String address, String town, String country, String group, String category) {
            this.activity = activity;
          this.name=name;
          this.phone=phone;
          this.email=email;
          this.address=address;
          this.town=town;
          this.country=country;
          this.group=group;
          this.category=category;
    }

    @Override
    public void onComplete(Task<Object> task) {
        if (task.isSuccessful()){

            //Store other information
            final com.google.firebase.database.DatabaseReference supplierInfo = com.google.firebase.database.FirebaseDatabase.getInstance().getReference();

            // The uid of the newly created account becomes sid, the record's link to the signed-in
            // user.
            String sid=activity.auth.getCurrentUser().getUid();


            HashMap<String, Object> map = new HashMap<>();
            map.put("sid", sid);
            map.put("name", name);
            map.put("phone", phone);
            map.put("email", email);
            map.put("address", address);
            map.put("town", town);
            map.put("country", country);
            // Literal starting values: unpaid, not confirmed by admin, rating 5, reversefavorite
            // 1000000, zero customers and location "0, 0".
            map.put("payment", "Not Payed");
            map.put("group", group);
            map.put("confirmation", "Not Confirmed by Admin");
            map.put("ratenumber", 5);
            map.put("reversefavorite", 1000000);
            map.put("customernumber", 0);
            map.put("location", "0, 0");


            // The record goes straight under Suppliers/<category>, not under the sid, and
            // updateChildren merges these keys into any data already at that path.
            supplierInfo.child("Suppliers").child(category).updateChildren(map).addOnCompleteListener(new OnCompleteListener<Void>() {
                @Override
                public void onComplete(Task<Void> task) {
                    if (task.isSuccessful()) {

                        // The dialog is dismissed before the screen is restarted so it does not
                        // outlive this activity.
                        activity.progressDialog.dismiss();
                        Toast.makeText(activity, R.string.please_contact_supplier, Toast.LENGTH_LONG).show();

                        // NEW_TASK with CLEAR_TASK clears the back stack and opens a fresh
                        // registration screen, and finish() ends this one too.
                        Intent intent = new Intent(activity, SupplierRegisterActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        activity.startActivity(intent);
                        activity.finish();

                    } else {
                        // The profile write failed after the account was created; only the error
                        // toast is shown.
                        activity.progressDialog.dismiss();
                        Toast.makeText(activity, activity.getString(R.string.something_wrong), Toast.LENGTH_LONG).show();
                    }
                }
            });
        } else {
            // The account task failed, so no profile write is attempted.
            activity.progressDialog.dismiss();
            Toast.makeText(activity,  activity.getString(R.string.something_wrong),Toast.LENGTH_LONG).show();
        }
    }
}
