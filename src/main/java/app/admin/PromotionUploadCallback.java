/*
 * Completion callback for a Task<Uri> in the promotion picture upload. It reaches the activity
 * through PromotionUploadSuccessListener, whose activity supplies the promotionsRef, category and
 * dateTime that build the target path.
 */
package app.admin;

import android.net.Uri;

import com.lorreno.hillvalley.liaadmin.ModifyPromotionPicturesActivity;

import java.util.HashMap;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Stores the task's result as imageName, then writes it under the chosen category and the upload's date and time.
 */
public class PromotionUploadCallback implements OnCompleteListener<Uri> {
    public final PromotionUploadSuccessListener uploader;
    public PromotionUploadCallback(PromotionUploadSuccessListener uploader) { this.uploader = uploader; }
    @Override public void onComplete(Task<Uri> task)
    {
        // A failed task writes nothing and shows nothing.
        if (task.isSuccessful())
        {
            uploader.activity.imageName = task.getResult().toString();
            ModifyPromotionPicturesActivity activity = uploader.activity;
            HashMap<String, Object> map = new HashMap<>();
            map.put("image", activity.imageName);
            // updateChildren merges only the "image" key, so other children already under
            // category/dateTime are kept.
            activity.promotionsRef.child(activity.category).child(activity.dateTime).updateChildren(map).addOnCompleteListener(new PromotionUploadCompleteListener(activity));
        }
    }
}
