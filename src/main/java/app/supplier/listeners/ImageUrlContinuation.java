/*
 * Turns a finished add-service image upload into a download-URL lookup, reading the activity and
 * storage reference from the ImageUploadSuccessListener it was built with.
 */
package app.supplier.listeners;

import android.widget.Toast;

import com.hillvalley.hulusupply.R;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public class ImageUrlContinuation implements Continuation {

    private final ImageUploadSuccessListener helper;

    public ImageUrlContinuation(ImageUploadSuccessListener helper) {
        this.helper = helper;
    }

    @Override
    public Object then(Task task) {
        // A failed upload only triggers a toast; the URL lookup is still started and returned.
        if (!task.isSuccessful()) {
            Toast.makeText(helper.activity, R.string.error_something, Toast.LENGTH_SHORT).show();
        }
        helper.activity.placeholderText = helper.reference.getDownloadUrl().toString();
        return helper.reference.getDownloadUrl();
    }
}
