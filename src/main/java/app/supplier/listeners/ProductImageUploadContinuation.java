package app.supplier.listeners;

import android.widget.Toast;

import com.hillvalley.hulusupply.R;

public class ProductImageUploadContinuation implements c.e.a.a.m.b_2 {
    public final ProductAddStartListener owner;

    public ProductImageUploadContinuation(ProductAddStartListener owner) {
        this.owner = owner;
    }

    @Override
    public Object a(c.e.a.a.m.h_2 task) {
        if (!task.m()) {
            Toast.makeText(owner.activity,R.string.error_something,Toast.LENGTH_SHORT).show();
        }
        // Runs even when m() is false, after the toast. ProductImageUploadCallback later replaces
        // placeholderText.
        owner.activity.placeholderText = owner.service.g().toString();
        return owner.service.g();
    }
}
