/*
 * Continues the add-service flow once an image upload succeeds: it chains ImageUrlContinuation to
 * look up the stored file's download URL and sends that lookup's result to
 * ServiceImageUrlListener. Its public fields are the shared state both of those read.
 */
package app.supplier.listeners;

import com.lorreno.hillvalley.suppliers.LiaSupplierAddNewServiceActivity;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.UploadTask;
import com.google.firebase.storage.StorageReference;

public class ImageUploadSuccessListener implements OnSuccessListener {

    public final LiaSupplierAddNewServiceActivity activity;
    public final UploadTask task;
    public final StorageReference reference;

    public ImageUploadSuccessListener(LiaSupplierAddNewServiceActivity activity,
                                      UploadTask task, StorageReference reference) {
        this.activity = activity;
        this.task = task;
        this.reference = reference;
    }

    @Override
    public void onSuccess(Object o) {
        // continueWithTask returns the task produced by the continuation, so
        // ServiceImageUrlListener receives the URL lookup rather than the upload.
        task.continueWithTask(null, new ImageUrlContinuation(this))
                .addOnCompleteListener(new ServiceImageUrlListener(this));
    }

}
