/*
 * Continuation step in the promotion upload. It stores the string form of
 * uploader.listener.getDownloadUrl() in the activity's imageName and returns that same call's
 * result to the next step.
 */
package app.admin;

import android.widget.Toast;

import com.hillvalley.hulusupply.R;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public class PromotionUrlContinuation implements Continuation
{
    public final PromotionUploadSuccessListener uploader;

    public PromotionUrlContinuation(PromotionUploadSuccessListener uploader) { this.uploader = uploader; }
    @Override public Object then(Task task)
    {
        // A failed task only shows the error_something toast, and execution still continues to the
        // lines below.
        if (!task.isSuccessful())
        {
            Toast.makeText(uploader.activity, R.string.error_something, Toast.LENGTH_SHORT).show();
        }
        uploader.activity.imageName = uploader.listener.getDownloadUrl().toString();
        return uploader.listener.getDownloadUrl();
    }
}
