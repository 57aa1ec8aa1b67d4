/*
 * When a field loses focus, SupplierRegisterActivity.hideKeyboard closes the soft keyboard for
 * that field; a field gaining focus is left alone.
 */
package app.supplier.listeners;

import android.view.View;

import com.lorreno.hillvalley.suppliers.SupplierRegisterActivity;

public class SupplierRegisterFocusLossListener implements View.OnFocusChangeListener {

    public final SupplierRegisterActivity activity;

    public SupplierRegisterFocusLossListener(SupplierRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            SupplierRegisterActivity.hideKeyboard(activity, v);
        }
    }
}
