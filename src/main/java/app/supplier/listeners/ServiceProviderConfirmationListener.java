/*
 * Value listener that copies the snapshot's "confirmation" child into the activity's selectedValue
 * as a string. A snapshot whose confirmation child is null also leaves selectedValue alone, and
 * the read is not retried.
 */
package app.supplier.listeners;

import com.lorreno.hillvalley.suppliers.ServiceProviderRegisterActivity;

public class ServiceProviderConfirmationListener implements com.google.firebase.database.ValueEventListener {

    public final ServiceProviderRegisterActivity activity;

    public ServiceProviderConfirmationListener(ServiceProviderRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataChange(com.google.firebase.database.DataSnapshot dataSnapshot) {
        if (dataSnapshot.exists() && dataSnapshot.child("confirmation").getValue() != null) {
            // Fills selectedValue, which SupplierRegisterCallback compares with the two admin
            // states. When exists() is false, the old value stays.
            activity.selectedValue = dataSnapshot.child("confirmation")
                    .getValue().toString();
        }
    }

    /**
     * Left empty: a cancelled read changes nothing and shows no message.
     */
    @Override
    public void onCancelled(com.google.firebase.database.DatabaseError databaseError) {

    }
}
