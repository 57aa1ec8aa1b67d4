/*
 * Continues a service save once an earlier write completes. It sets progress to 50 and writes the
 * service record into categoryServicesRef, then hands completion to ServiceSaveStepOneListener. If
 * the earlier write failed, it restores the add button, hides the progress bar and shows the
 * task's exception message.
 */
package app.supplier.listeners;

import android.view.View;
import android.widget.Toast;

import com.lorreno.hillvalley.suppliers.LiaSupplierAddNewServiceActivity;

import java.util.HashMap;

public class ServiceAddCallback implements com.google.android.gms.tasks.OnCompleteListener<Void> {
    public final LiaSupplierAddNewServiceActivity activity;

    public ServiceAddCallback(LiaSupplierAddNewServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(com.google.android.gms.tasks.Task<Void> mTask) {
        if (mTask.isSuccessful()) {
            activity.progressBar.setProgress(50);
            // Unlike the product maps, this record has no "pid" key, so imageTimestamp appears
            // only in the path. It also has no counters.
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("date", activity.date);
            hashMap.put("time", activity.time);
            hashMap.put("description", activity.description);
            // The "companydescription" key takes companyName, not description.
            hashMap.put("companydescription", activity.companyName);
            hashMap.put("image", activity.placeholderText);
            hashMap.put("category", activity.selectedService);
            hashMap.put("Address", activity.address);
            hashMap.put("suppname", activity.userName);
            hashMap.put("suppaddress", activity.userAddress);
            hashMap.put("suppphone", activity.userPhone);
            hashMap.put("suppemail", activity.userEmail);
            hashMap.put("suppsid", activity.supplierId);
            hashMap.put("Servicestate", "Not Confirmed");
            hashMap.put("city", activity.town);
            // The record is filed under selectedService, then imageTimestamp, as the product paths
            // are.
            activity.categoryServicesRef.child(activity.selectedService).child(activity.imageTimestamp)
                    .updateChildren(hashMap).addOnCompleteListener(new ServiceSaveStepOneListener(activity));
        } else {
            activity.addButton.setVisibility(View.VISIBLE);
            activity.progressBar.setVisibility(View.GONE);
            // Shows the exception's own message text instead of a string resource like the product
            // steps.
            Toast.makeText(activity, mTask.getException().getMessage(),
                    Toast.LENGTH_SHORT).show();
        }
    }


}
