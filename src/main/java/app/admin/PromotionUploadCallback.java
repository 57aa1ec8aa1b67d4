package app.admin;

import android.net.Uri;

import com.lorreno.hillvalley.liaadmin.ModifyPromotionPicturesActivity;

import java.util.HashMap;

import c.e.a.a.m.d_2;
import c.e.a.a.m.h_2;

/**
 * Stores the task's result as imageName, then writes it under the chosen category and the upload's date and time.
 */
public class PromotionUploadCallback implements d_2<Uri> {
    public final PromotionUploadSuccessListener uploader;
    public PromotionUploadCallback(PromotionUploadSuccessListener uploader) { this.uploader = uploader; }
    @Override public void a(h_2<Uri> task)
    {
        // Failure leaves imageName and the promotion unchanged, with no message.
        if (task.m())
        {
            uploader.activity.imageName = task.j().toString();
            ModifyPromotionPicturesActivity activity = uploader.activity;
            HashMap<String, Object> map = new HashMap<>();
            map.put("image", activity.imageName);
            activity.promotionsRef.child(activity.category).child(activity.dateTime).updateChildren(map).c(new PromotionUploadCompleteListener(activity));
        }
    }
}
