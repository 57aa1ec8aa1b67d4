/*
 * Turns a finished profile-image upload into a download-URL lookup, taking the provider activity
 * and storage reference from the ServiceProviderImageUploadSuccessListener it was built with.
 */
package app.supplier.listeners;

import android.widget.Toast;

import com.hillvalley.hulusupply.R;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public class ServiceProviderImageContinuation implements Continuation {

    private final ServiceProviderImageUploadSuccessListener helper;

    public ServiceProviderImageContinuation(ServiceProviderImageUploadSuccessListener helper) {
        this.helper = helper;
    }

    @Override
    public Object then(Task task) {
        // A failed upload only shows a toast; the URL lookup is still started and returned as the
        // next task.
        if (!task.isSuccessful()) {
            Toast.makeText(helper.activity, R.string.error_something, Toast.LENGTH_SHORT).show();
        }
        helper.activity.imagePath = helper.reference.getDownloadUrl().toString();
        return helper.reference.getDownloadUrl();
    }
}
