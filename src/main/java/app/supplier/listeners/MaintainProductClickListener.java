/*
 * Opens the admin product-maintenance screen for one product, passing its pid, city and category
 * as string extras.
 */
package app.supplier.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lorreno.hillvalley.liaadmin.LiaAdminMaintainProductsActivity;
import com.lorreno.hillvalley.suppliers.SupplierMaintainProductAdapter;

import app.catalog.ProductRecord;

public class MaintainProductClickListener implements View.OnClickListener {
    private final ProductRecord product;
    /**
     * Holds the adapter, whatever the field name says; the adapter's own activity field is the
     * context used to start the screen.
     */
    private final SupplierMaintainProductAdapter activity;

    public MaintainProductClickListener(SupplierMaintainProductAdapter anonymousClass1, ProductRecord prod) {
        activity = anonymousClass1;
        product = prod;
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        // These three keys are all the opened screen is handed for this product; a null getter
        // result is stored as a null extra.
        bundle.putString("pid", product.getPid());
        bundle.putString("city", product.getCity());
        bundle.putString("category", product.getCategory());
        Intent intent = new Intent(activity.activity, LiaAdminMaintainProductsActivity.class);
        intent.putExtras(bundle);
        activity.activity.startActivity(intent);
    }
}
