/*
 * After a promotion-picture upload succeeds, it chains a follow-up task onto that upload and then
 * attaches a completion handler. The follow-up and the handler both receive this whole object, so
 * they can reach the activity, the upload task and the storage reference it holds.
 */
package app.admin;

import com.google.firebase.storage.UploadTask;

import com.lorreno.hillvalley.liaadmin.ModifyPromotionPicturesActivity;

public class PromotionUploadSuccessListener implements com.google.android.gms.tasks.OnSuccessListener<UploadTask.TaskSnapshot> {

    public final ModifyPromotionPicturesActivity activity;
    /**
     * These three fields are read by the continuation and the callback through the instance passed
     * to them.
     */
    public final UploadTask storage;
    public final com.google.firebase.storage.StorageReference listener;

    public PromotionUploadSuccessListener(
            final ModifyPromotionPicturesActivity activity,
            final UploadTask storage,
            final com.google.firebase.storage.StorageReference listener
    ) {
        this.activity = activity;
        this.storage = storage;
        this.listener = listener;
    }

    @Override
    public void onSuccess(final UploadTask.TaskSnapshot taskSnapshot) {
        // The callback is attached to the task that the continuation returns, so it runs only
        // after that follow-up task finishes, not when the upload itself ends.
        storage.continueWithTask(null, new PromotionUrlContinuation(this))
                .addOnCompleteListener(new PromotionUploadCallback(this));
    }
}
