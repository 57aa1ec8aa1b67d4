/*
 * Saves a service provider's new profile image URL into their database record once the download
 * URL is ready. The record key is derived from the signed-in user's email, and the update button
 * and progress bar are restored when the save completes or when the URL lookup fails.
 */
package app.supplier.listeners;

import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.google.firebase.auth.FirebaseAuth;
import com.hillvalley.hulusupply.R;
import com.lorreno.hillvalley.suppliers.ServiceProviderHomeActivity;

import java.util.HashMap;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class ServiceProviderImageUrlListener implements OnCompleteListener<Uri> {

    private final ServiceProviderImageUploadSuccessListener helper;

    public ServiceProviderImageUrlListener(ServiceProviderImageUploadSuccessListener helper) {
        this.helper = helper;
    }

    @Override
    public void onComplete(Task<Uri> task) {
        if (task.isSuccessful()) {
            // Only the image field is written, so updateChildren leaves the record's other fields
            // untouched.
            helper.activity.imagePath = task.getResult().toString();
            HashMap<String, Object> map = new HashMap<>();
            map.put("image", helper.activity.imagePath);
            // Keyed like SupplierHomeImageUploadCallback: digits become "g", and the first two
            // dot-separated parts of the sign-in address are joined with " God ".
            String userKey = FirebaseAuth.getInstance().getCurrentUser().getEmail().replaceAll("[0-9]", "g");
            // Only an address containing a dot is saved; otherwise the method ends after this
            // check.
            if (userKey.contains(".")) {
                String[] parts = userKey.split("\\.");
                final ServiceProviderHomeActivity activity = helper.activity;
                activity.databaseReference.child(parts[0] + " God " + parts[1])
                        .updateChildren(map).addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(Task<Void> saveTask) {
                        // Both branches restore the update button and hide the bar.
                        if (saveTask.isSuccessful()) {
                            activity.progressBar.setProgress(100);
                            Toast.makeText(activity, "Profile image updated successfully...", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(activity, R.string.error_something, Toast.LENGTH_SHORT).show();
                        }
                        activity.updateButton.setVisibility(View.VISIBLE);
                        activity.progressBar.setVisibility(View.GONE);
                    }
                });
            }
        } else {
            // URL lookup failed: no write is made and the controls are restored.
            Toast.makeText(helper.activity, R.string.error_something, Toast.LENGTH_SHORT).show();
            helper.activity.updateButton.setVisibility(View.VISIBLE);
            helper.activity.progressBar.setVisibility(View.GONE);
        }
    }
}
