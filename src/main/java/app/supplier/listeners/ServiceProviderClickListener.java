/*
 * Opens the image picker for the service-provider home screen on tap through that activity's
 * static openImagePicker.
 */
package app.supplier.listeners;

import android.view.View;

import com.lorreno.hillvalley.suppliers.ServiceProviderHomeActivity;

public class ServiceProviderClickListener implements View.OnClickListener {

    private final ServiceProviderHomeActivity activity;

    public ServiceProviderClickListener(ServiceProviderHomeActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        ServiceProviderHomeActivity.openImagePicker(activity);
    }
}
