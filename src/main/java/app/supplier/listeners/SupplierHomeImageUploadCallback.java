/*
 * Saves a supplier's new profile image URL. On success it stores the URL in pendingName and
 * derives the supplier key from the signed-in user's email. It then updates only the "image" child
 * under suppliersRef and listens with ProductAddedListener. On failure it shows a toast, shows
 * updateProfileButton and hides updateProgressBar.
 */
package app.supplier.listeners;

import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.hillvalley.hulusupply.R;
import com.lorreno.hillvalley.suppliers.SupplierHomeActivity;

import java.util.HashMap;

public class SupplierHomeImageUploadCallback implements com.google.android.gms.tasks.OnCompleteListener<Uri> {

    public final SupplierHomeStartListener owner;

    public SupplierHomeImageUploadCallback(SupplierHomeStartListener owner) {
        this.owner = owner;
    }

    @Override
    public void onComplete(com.google.android.gms.tasks.Task<Uri> task) {
        if (task.isSuccessful()) {
            //When The Image Is Uploaded
            owner.activity.pendingName = task.getResult().toString();
            SupplierHomeActivity activity = owner.activity;
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("image", activity.pendingName);
            // Digits become "g"; the first two dot-separated parts are joined with " God "
            String userKey = activity.auth.getCurrentUser().getEmail().replaceAll("[0-9]", "g");
            if (userKey.contains(".")) {
                String[] parts = userKey.split("\\.");
                activity.supplierKey = parts[0] + " God " + parts[1];
            }
            // updateChildren with a one-key map changes only "image" and leaves the supplier's
            // other fields as they are.
            activity.suppliersRef.child(activity.supplierKey)
                    .updateChildren(hashMap).addOnCompleteListener(new ProductAddedListener(activity));
        } else {
            Toast.makeText(owner.activity, R.string.error_something, Toast.LENGTH_SHORT).show();
            owner.activity.updateProfileButton.setVisibility(View.VISIBLE);
            owner.activity.updateProgressBar.setVisibility(View.GONE);
        }
    }
}
