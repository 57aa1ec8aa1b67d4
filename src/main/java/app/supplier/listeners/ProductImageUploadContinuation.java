/*
 * Runs when the image upload task finishes and returns the storage reference's download-URL task
 * for the next step. A failed upload only adds an error toast, and the URL is still requested.
 */
package app.supplier.listeners;

import android.widget.Toast;

import com.hillvalley.hulusupply.R;

public class ProductImageUploadContinuation implements com.google.android.gms.tasks.Continuation {
    public final ProductAddStartListener owner;

    public ProductImageUploadContinuation(ProductAddStartListener owner) {
        this.owner = owner;
    }

    @Override
    public Object then(com.google.android.gms.tasks.Task task) {
        if (!task.isSuccessful()) {
            Toast.makeText(owner.activity,R.string.error_something,Toast.LENGTH_SHORT).show();
        }
        owner.activity.placeholderText = owner.service.getDownloadUrl().toString();
        return owner.service.getDownloadUrl();
    }
}
