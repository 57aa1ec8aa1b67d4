/*
 * Writes the service record under city, then category, once the preceding write in the add-service
 * chain completes, and passes the result to ServiceAddedListener. Progress is set to 75 before
 * this write. The record holds the same fields and keys as the other copies written by
 * ServiceImageUrlListener and ServiceSaveStepTwoListener, so any change to the field set has to be
 * made in all three places.
 */
package app.supplier.listeners;

import android.view.View;
import android.widget.Toast;

import com.lorreno.hillvalley.suppliers.LiaSupplierAddNewServiceActivity;

import java.util.HashMap;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class ServiceSaveStepOneListener implements OnCompleteListener<Void> {

    private final LiaSupplierAddNewServiceActivity activity;

    public ServiceSaveStepOneListener(LiaSupplierAddNewServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<Void> task) {
        if (task.isSuccessful()) {
            // Progress marks this step at 75 of 100; ServiceAddedListener sets 100 when this write
            // finishes.
            activity.progressBar.setProgress(75);
            // Field values are read from the activity at this point, so placeholderText already
            // holds the download URL set by ServiceImageUrlListener.
            HashMap<String, Object> map = new HashMap<>();
            map.put("date", activity.date);
            map.put("time", activity.time);
            map.put("description", activity.description);
            map.put("companydescription", activity.companyName);
            map.put("image", activity.placeholderText);
            map.put("category", activity.selectedService);
            map.put("Address", activity.address);
            map.put("suppname", activity.userName);
            map.put("suppaddress", activity.userAddress);
            map.put("suppphone", activity.userPhone);
            map.put("suppemail", activity.userEmail);
            map.put("suppsid", activity.supplierId);
            map.put("Servicestate", "Not Confirmed");
            map.put("city", activity.town);
            // The record is filed under city, category and then imageTimestamp.
            activity.townCategoryServicesRef.child(activity.town).child(activity.selectedService).child(activity.imageTimestamp).updateChildren(map)
                    .addOnCompleteListener(new ServiceAddedListener(activity));
        } else {
            // Failure restores the add button, hides the bar and shows a fixed error text instead
            // of a string resource.
            activity.addButton.setVisibility(View.VISIBLE);
            activity.progressBar.setVisibility(View.GONE);
            Toast.makeText(activity, "ERROR THREE", Toast.LENGTH_SHORT).show();
        }
    }
}
