/*
 * Focus listener that hides the soft keyboard through SupplierRegisterActivity.hideKeyboard,
 * passing the field that just lost focus; gaining focus does nothing.
 */
package app.supplier.listeners;

import android.view.View;

import com.lorreno.hillvalley.suppliers.SupplierRegisterActivity;

public class SupplierRegisterFocusChangeListener implements View.OnFocusChangeListener {

    public final SupplierRegisterActivity activity;

    public SupplierRegisterFocusChangeListener(SupplierRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            SupplierRegisterActivity.hideKeyboard(activity, v);
        }
    }
}
