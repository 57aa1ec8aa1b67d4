/*
 * Value listener that copies a supplier record's "confirmation" field into the registration
 * activity's pendingText whenever the data changes.
 */
package app.supplier.listeners;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.lorreno.hillvalley.suppliers.SupplierRegisterActivity;

public class SupplierConfirmationListener implements ValueEventListener {

    public final SupplierRegisterActivity activity;

    public SupplierConfirmationListener(SupplierRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        // A missing record or missing field leaves pendingText unchanged, so it keeps its previous
        // value.
        if (dataSnapshot.exists() && dataSnapshot.child("confirmation").getValue() != null) {
            activity.pendingText = dataSnapshot.child("confirmation").getValue().toString();
        }
    }

    /**
     * A cancelled read changes nothing on the activity.
     */
    @Override
    public void onCancelled(DatabaseError databaseError) {
    }
}
