/*
 * Click handler that starts supplier login by passing its stored ServiceProviderRegisterActivity
 * to that class's static loginSupplier method; it ignores which view was clicked.
 */
package app.supplier.listeners;

import android.view.View;

import com.lorreno.hillvalley.suppliers.ServiceProviderRegisterActivity;

public class ServiceProviderRegisterClickListener implements View.OnClickListener {

    public final ServiceProviderRegisterActivity activity;

    public ServiceProviderRegisterClickListener(ServiceProviderRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ServiceProviderRegisterActivity.loginSupplier(activity);
    }
}
