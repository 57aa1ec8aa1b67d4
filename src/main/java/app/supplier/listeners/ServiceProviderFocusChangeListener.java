/*
 * Focus listener for the service-provider registration screen. When a view loses focus, it passes
 * that view to the activity's static hideKeyboard. Gaining focus does nothing.
 */
package app.supplier.listeners;

import android.view.View;

import com.lorreno.hillvalley.suppliers.ServiceProviderRegisterActivity;

public class ServiceProviderFocusChangeListener implements View.OnFocusChangeListener {
    public final ServiceProviderRegisterActivity activity;

    public ServiceProviderFocusChangeListener(ServiceProviderRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            ServiceProviderRegisterActivity.hideKeyboard(activity, view);
        }
    }
}
