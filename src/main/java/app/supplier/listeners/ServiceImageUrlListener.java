/*
 * Receives the uploaded service image's download URL and writes the first copy of the service
 * record under servicesRef, keyed by the activity's imageTimestamp. The record is built from
 * fields the add-service activity filled earlier, with the state fixed to "Not Confirmed". The
 * write's completion goes to ServiceSaveStepTwoListener, which writes the next copy with the same
 * field set.
 */
package app.supplier.listeners;

import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.hillvalley.hulusupply.R;
import com.lorreno.hillvalley.suppliers.LiaSupplierAddNewServiceActivity;

import java.util.HashMap;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class ServiceImageUrlListener implements OnCompleteListener<Uri> {

    private final ImageUploadSuccessListener helper;

    public ServiceImageUrlListener(ImageUploadSuccessListener helper) {
        this.helper = helper;
    }

    @Override
    public void onComplete(Task<Uri> task) {
        if (task.isSuccessful()) {
            // The real URL replaces whatever placeholderText held; the later steps read the image
            // field from placeholderText, so they all store this URL.
            helper.activity.placeholderText = task.getResult().toString();
            LiaSupplierAddNewServiceActivity activity = helper.activity;
            HashMap<String, Object> map = new HashMap<>();
            map.put("date", activity.date);
            map.put("time", activity.time);
            map.put("description", activity.description);
            // The company name goes under the companydescription key and the town under city; the
            // later copies use the same key names.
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
            // imageTimestamp is the record key shared by the copies, so one service lines up
            // across all its paths.
            activity.servicesRef.child(activity.imageTimestamp).updateChildren(map).addOnCompleteListener(new ServiceSaveStepTwoListener(activity));
        } else {
            // If the URL lookup failed nothing is written and the add button comes back.
            helper.activity.addButton.setVisibility(View.VISIBLE);
            helper.activity.progressBar.setVisibility(View.GONE);
            Toast.makeText(helper.activity, R.string.error_something, Toast.LENGTH_SHORT).show();
        }
    }
}
