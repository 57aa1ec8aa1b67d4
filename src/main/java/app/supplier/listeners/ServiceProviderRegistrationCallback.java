/*
 * Finishes service provider sign-up once an earlier task completes. On success it builds a
 * supplier record from the stored form values, the signed-in user's uid and fixed starting values,
 * then writes it under "Services Provider"/userKey. When that write succeeds, the user is sent to
 * LiaMainActivity in a fresh task. Each outcome dismisses the activity's progress dialog and shows
 * a toast, and both failure paths leave the user on the registration screen.
 */
package app.supplier.listeners;

import android.content.Intent;
import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.hillvalley.hulusupply.R;
import com.lorreno.hillvalley.customers.LiaMainActivity;
import com.lorreno.hillvalley.suppliers.ServiceProviderRegisterActivity;

import java.util.HashMap;

public class ServiceProviderRegistrationCallback implements OnCompleteListener<Object> {

    public final ServiceProviderRegisterActivity activity;
    /**
     * Form values are captured at construction, so later edits to the form do not change what gets
     * saved.
     */
    public final String name, phone, email, address, town, group, userKey;

    public ServiceProviderRegistrationCallback(
            ServiceProviderRegisterActivity activity,
            String name, String phone, String email, String address, String town, String group,
            String userKey) {
        this.activity = activity;
        this.name = name;
        this.phone = phone;
        this.email = email;
        this.address = address;
        this.town = town;
        this.group = group;
        this.userKey = userKey;
    }

    @Override
    public void onComplete(Task<Object> task) {
        if (task.isSuccessful()) {
            DatabaseReference rootRef = FirebaseDatabase.getInstance().getReference();
            // Assumes a signed-in user; getCurrentUser() returns null otherwise and getUid() would
            // then throw.
            String sid = activity.auth.getCurrentUser().getUid();
            HashMap<String, Object> supplierMap = new HashMap<>();
            supplierMap.put("sid", sid);
            supplierMap.put("name", name);
            supplierMap.put("phone", phone);
            supplierMap.put("email", email);
            // These fixed starting values mark a new, unpaid and unconfirmed provider, and the
            // status strings are stored exactly as written.
            supplierMap.put("description", "");
            supplierMap.put("companydescription", "");
            supplierMap.put("address", address);
            supplierMap.put("town", town);
            supplierMap.put("payment", "Not Payed");
            supplierMap.put("group", group);
            supplierMap.put("confirmation", "Not Confirmed by Admin");
            supplierMap.put("ratenumber", 5);
            supplierMap.put("reversefavorite", 1_000_000);
            supplierMap.put("customernumber", 0);
            supplierMap.put("location", "0, 0");

            // updateChildren sets only the listed keys and leaves any other children already under
            // this userKey in place.
            rootRef.child("Services Provider").child(userKey)
                    .updateChildren(supplierMap).addOnCompleteListener(new OnCompleteListener<Void>() {
                @Override
                public void onComplete(Task<Void> task) {
                    if (task.isSuccessful()) {
                        activity.progressDialog.dismiss();
                        Toast.makeText(activity, R.string.please_contact_supplier, Toast.LENGTH_LONG).show();
                        Intent intent = new Intent(activity, LiaMainActivity.class);
                        // NEW_TASK together with CLEAR_TASK empties the back stack, so Back from
                        // the main screen cannot return to registration.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        activity.startActivity(intent);
                        activity.finish();
                    } else {
                        activity.progressDialog.dismiss();
                        Toast.makeText(activity, "Could not save your details, please try again", Toast.LENGTH_LONG).show();
                    }
                }
            });
        } else {
            // The first task failed, so nothing is written to the database.
            activity.progressDialog.dismiss();
            Toast.makeText(activity, "Please check your inputs", Toast.LENGTH_LONG).show();
        }
    }
}
