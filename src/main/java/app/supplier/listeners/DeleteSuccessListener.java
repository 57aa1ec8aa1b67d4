package app.supplier.listeners;

import android.widget.Toast;

import com.hillvalley.hulusupply.R;
import com.lorreno.hillvalley.suppliers.SupplierHomeActivity;

import c.e.a.a.m.d_2;
import c.e.a.a.m.h_2;

/**
 * Confirms a product deletion.
 */
public class DeleteSuccessListener implements d_2<Void> {

    private final SupplierHomeActivity activity;

    public DeleteSuccessListener(SupplierHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(h_2<Void> task) {
        // Shown without checking task.m(), so it appears whatever the outcome.
        Toast.makeText(activity, R.string.deleted_success, Toast.LENGTH_SHORT).show();
    }
}
