package app.supplier.listeners;

import android.widget.Toast;

import com.hillvalley.hulusupply.R;

/**
 * Continuation for the supplier profile image; it sets pendingName before
 * SupplierHomeImageUploadCallback overwrites it.
 */
public class SupplierHomeImageContinuation implements c.e.a.a.m.b_2 {
    public final SupplierHomeStartListener owner;

    public SupplierHomeImageContinuation(SupplierHomeStartListener owner) {
        this.owner = owner;
    }

    @Override
    public Object a(c.e.a.a.m.h_2 task) {
        if (!task.m()) {
            Toast.makeText(owner.activity,R.string.error_something,Toast.LENGTH_SHORT).show();
        }
        // Runs even when m() is false, after the toast.
        owner.activity.pendingName = owner.service.g().toString();
        return owner.service.g();
    }
}
