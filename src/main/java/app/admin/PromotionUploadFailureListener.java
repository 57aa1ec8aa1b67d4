/*
 * Reacts to a failed promotion-picture task by showing a short error toast and returning
 * ModifyPromotionPicturesActivity to its idle state, with the add button visible and the progress
 * bar gone.
 */
package app.admin;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.hillvalley.hulusupply.R;
import com.lorreno.hillvalley.liaadmin.ModifyPromotionPicturesActivity;

public class PromotionUploadFailureListener implements com.google.android.gms.tasks.OnFailureListener {

    public final ModifyPromotionPicturesActivity activity;

    public PromotionUploadFailureListener(final ModifyPromotionPicturesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Exception exception) {
        // Any exception gets the same message, whatever its type.
        Toast.makeText(activity, R.string.error_something, Toast.LENGTH_SHORT).show();
        activity.addButton.setVisibility(View.VISIBLE);
        activity.progressBar.setVisibility(ProgressBar.GONE);
    }
}
