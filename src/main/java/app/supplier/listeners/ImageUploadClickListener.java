/*
 * Starts uploading the supplier's chosen image to Firebase Storage when tapped, as long as both
 * the picked image URI and its bytes are set on the activity. The object name joins the URI's last
 * path segment, the current date and time, and ".jpg", so repeat uploads of one file get distinct
 * names down to the second. During the upload the update button is hidden and the progress bar
 * shown; the listeners registered on the upload task handle what follows.
 */
package app.supplier.listeners;

import android.view.View;
import android.widget.Toast;

import com.hillvalley.hulusupply.R;
import com.lorreno.hillvalley.suppliers.SupplierHomeActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import app.util.CommonUtils;
import com.google.firebase.storage.UploadTask;
import com.google.firebase.storage.StorageReference;

public class ImageUploadClickListener implements View.OnClickListener {

    private final SupplierHomeActivity activity;

    public ImageUploadClickListener(SupplierHomeActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        // The URI supplies the object name and the bytes are what is sent, so both are required;
        // otherwise the user is prompted to add an image.
        if (activity.imageUri != null && activity.imageBytes != null) {
            activity.updateProfileButton.setVisibility(View.GONE);
            activity.updateProgressBar.setVisibility(View.VISIBLE);
            Calendar cal = Calendar.getInstance();
            // "MMM dd, yyyy" gives a short month name, two-digit day and four-digit year;
            // "HH:mm:ss a" gives 24-hour time followed by an AM/PM marker, both in the default
            // locale.
            SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd, yyyy");
            SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss a");
            String date = dateFormat.format(cal.getTime());
            String time = timeFormat.format(cal.getTime());

            String dateAndTimeString = CommonUtils.concatTwo(date, time);

            final StorageReference ref = activity.supplierImagesStorage.
                    child(activity.imageUri.getLastPathSegment() + dateAndTimeString + ".jpg");
            // Upload the image bytes
            UploadTask uploadTask = ref.putBytes(activity.imageBytes);
            // Both listeners sit on the same upload task; the failure one fires on a failed upload
            // and the success one on a finished one.
            uploadTask
                    .addOnFailureListener(new SupplierHomeFailureListener(activity));
            uploadTask
                    .addOnSuccessListener(new SupplierHomeStartListener(activity, uploadTask, ref));
        } else {
            Toast.makeText(activity, R.string.add_image, Toast.LENGTH_SHORT).show();
        }
    }
}
