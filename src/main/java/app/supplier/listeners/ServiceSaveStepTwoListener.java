/*
 * Writes the second copy of the service record, under city and then imageTimestamp in
 * townServicesRef, once the first copy under servicesRef has been saved. Progress is set to 25 at
 * this step. The field set and keys match the other copies, so they must change together.
 */
package app.supplier.listeners;

import android.view.View;
import android.widget.Toast;

import com.lorreno.hillvalley.suppliers.LiaSupplierAddNewServiceActivity;

import java.util.HashMap;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class ServiceSaveStepTwoListener implements OnCompleteListener<Void> {

    private final LiaSupplierAddNewServiceActivity activity;

    public ServiceSaveStepTwoListener(LiaSupplierAddNewServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<Void> task) {
        if (task.isSuccessful()) {
            // 25 marks the first copy as done; the city-and-category step later sets 75.
            activity.progressBar.setProgress(25);
            HashMap<String, Object> map = new HashMap<>();
            // The values come from activity fields filled before the upload started, plus the
            // image URL stored by ServiceImageUrlListener.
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
            // ServiceAddCallback continues the chain.
            activity.townServicesRef.child(activity.town).child(activity.imageTimestamp).updateChildren(map).addOnCompleteListener(new ServiceAddCallback(activity));
        } else {
            // On failure the add button returns, the bar is hidden and the exception's own message
            // is toasted.
            activity.addButton.setVisibility(View.VISIBLE);
            activity.progressBar.setVisibility(View.GONE);
            Toast.makeText(activity, task.getException().getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
