/*
 * Continuation for the profile image upload. It shows an error toast if the upload failed, then
 * returns the storage reference's download-URL task to SupplierHomeImageUploadCallback. That
 * callback replaces pendingName with the real URL when the task succeeds.
 */
package app.supplier.listeners;

import android.widget.Toast;

import com.hillvalley.hulusupply.R;

public class SupplierHomeImageContinuation implements com.google.android.gms.tasks.Continuation {
    public final SupplierHomeStartListener owner;

    public SupplierHomeImageContinuation(SupplierHomeStartListener owner) {
        this.owner = owner;
    }

    @Override
    public Object then(com.google.android.gms.tasks.Task task) {
        if (!task.isSuccessful()) {
            Toast.makeText(owner.activity,R.string.error_something,Toast.LENGTH_SHORT).show();
        }
        owner.activity.pendingName = owner.service.getDownloadUrl().toString();
        return owner.service.getDownloadUrl();
    }
}
