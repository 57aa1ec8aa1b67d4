package app.admin;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.hillvalley.hulusupply.R;
import com.lorreno.hillvalley.liaadmin.ModifyPromotionPicturesActivity;

import c.e.a.a.m.d_2;
import c.e.a.a.m.h_2;

public class PromotionUploadCompleteListener implements d_2<Void> {

    public final ModifyPromotionPicturesActivity activity;

    public PromotionUploadCompleteListener(final ModifyPromotionPicturesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(h_2<Void> task) {
        // Both branches show the add button and hide the progress bar. The error message is added
        // only when task.m() is false.
        if (task.m()) {
            activity.progressBar.setVisibility(ProgressBar.GONE);
            activity.addButton.setVisibility(View.VISIBLE);
        } else {
            activity.addButton.setVisibility(View.VISIBLE);
            activity.progressBar.setVisibility(ProgressBar.GONE);
            Toast.makeText(activity, R.string.error_something, Toast.LENGTH_SHORT).show();
        }
    }
}
