/*
 * Handles the end of a promotion-picture task for ModifyPromotionPicturesActivity. Whatever the
 * outcome, it hides the progress bar and shows the add button again. A short error toast appears
 * only when the task did not succeed.
 */
package app.admin;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.hillvalley.hulusupply.R;
import com.lorreno.hillvalley.liaadmin.ModifyPromotionPicturesActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class PromotionUploadCompleteListener implements OnCompleteListener<Void> {

    public final ModifyPromotionPicturesActivity activity;

    public PromotionUploadCompleteListener(final ModifyPromotionPicturesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<Void> task) {
        // Both branches leave the screen in the same idle state, so the user can start another
        // upload after a success or a failure.
        if (task.isSuccessful()) {
            activity.progressBar.setVisibility(ProgressBar.GONE);
            activity.addButton.setVisibility(View.VISIBLE);
        } else {
            activity.addButton.setVisibility(View.VISIBLE);
            activity.progressBar.setVisibility(ProgressBar.GONE);
            // Every failure gets the same error_something text, because the task's exception is
            // not read.
            Toast.makeText(activity, R.string.error_something, Toast.LENGTH_SHORT).show();
        }
    }
}
