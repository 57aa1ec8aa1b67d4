package app.supplier.listeners;

import android.widget.Toast;

import com.hillvalley.hulusupply.R;

import c.e.a.a.m.b_2;
import c.e.a.a.m.h_2;

/**
 * Sets imagePath from the storage reference before the URL listener runs.
 */
public class ServiceProviderImageContinuation implements b_2 {

    private final ServiceProviderImageUploadSuccessListener helper;

    public ServiceProviderImageContinuation(ServiceProviderImageUploadSuccessListener helper) {
        this.helper = helper;
    }

    @Override
    public Object a(h_2 task) {
        // The toast does not stop the chain. imagePath is assigned either way.
        if (!task.m()) {
            Toast.makeText(helper.activity, R.string.error_something, Toast.LENGTH_SHORT).show();
        }
        helper.activity.imagePath = helper.reference.g().toString();
        return helper.reference.g();
    }
}
