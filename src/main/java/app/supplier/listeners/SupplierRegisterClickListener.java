/*
 * Click handler that calls SupplierRegisterActivity's static login method with the activity given
 * at construction, ignoring which view was clicked.
 */
package app.supplier.listeners;

import android.view.View;

import com.lorreno.hillvalley.suppliers.SupplierRegisterActivity;

public class SupplierRegisterClickListener implements View.OnClickListener {

    public final SupplierRegisterActivity activity;

    public SupplierRegisterClickListener(SupplierRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SupplierRegisterActivity.login(activity);
    }
}
