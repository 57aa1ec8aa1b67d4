/*
 * Continues the provider profile-image flow once the upload succeeds, chaining
 * ServiceProviderImageContinuation for the download URL and sending that result to
 * ServiceProviderImageUrlListener. Its public fields are the shared state those two read.
 */
package app.supplier.listeners;

import com.lorreno.hillvalley.suppliers.ServiceProviderHomeActivity;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.UploadTask;
import com.google.firebase.storage.StorageReference;

public class ServiceProviderImageUploadSuccessListener implements OnSuccessListener {

    public final ServiceProviderHomeActivity activity;
    public final UploadTask task;
    public final StorageReference reference;

    public ServiceProviderImageUploadSuccessListener(ServiceProviderHomeActivity activity,
                                               UploadTask task, StorageReference reference) {
        this.activity = activity;
        this.task = task;
        this.reference = reference;
    }

    @Override
    public void onSuccess(Object o) {
        // continueWithTask yields the continuation's task, so the completion listener sees the URL
        // lookup and not the upload itself.
        task.continueWithTask(null, new ServiceProviderImageContinuation(this))
                .addOnCompleteListener(new ServiceProviderImageUrlListener(this));
    }

}
