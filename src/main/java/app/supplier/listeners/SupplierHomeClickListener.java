/*
 * Opens the image picker for the supplier home screen on tap by calling that activity's static
 * openImagePicker.
 */
package app.supplier.listeners;

import android.view.View;

import com.lorreno.hillvalley.suppliers.SupplierHomeActivity;

public class SupplierHomeClickListener implements View.OnClickListener {

    private final SupplierHomeActivity activity;

    public SupplierHomeClickListener(SupplierHomeActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        SupplierHomeActivity.openImagePicker(activity);
    }
}
