package app.supplier.listeners;

import android.widget.Toast;

import com.lorreno.hillvalley.suppliers.SupplierHomeActivity;

import c.e.a.a.m.d_2;
import c.e.a.a.m.h_2;

/**
 * Reports a location save.
 */
public class LocationUpdatedListener implements d_2<Void> {

    private final SupplierHomeActivity activity;

    public LocationUpdatedListener(SupplierHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(h_2<Void> task) {
        // When task.m() is false, no message is shown.
        if (task.m()) {
            Toast.makeText(activity,"Location updated successfully...", Toast.LENGTH_LONG).show();
         }
    }
}
