/*
 * Opens SupplierShowProductToCustomerActivity for the tapped supplier, passing its sid in a Bundle
 * under "sid". The adapter's fragment field supplies the context and starts the activity.
 */
package app.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.catalog.Supplier;

import com.lorreno.hillvalley.FragmentShopsRandomSuppliersAdapter;
import com.lorreno.hillvalley.suppliers.SupplierShowProductToCustomerActivity;

public class ShopSupplierClickListener implements View.OnClickListener {

    public final Supplier supplier;
    public final FragmentShopsRandomSuppliersAdapter fragment;

    public ShopSupplierClickListener(FragmentShopsRandomSuppliersAdapter fragment, app.catalog.Supplier supplier) {
        this.fragment = fragment;
        this.supplier = supplier;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.fragment.fragment.getActivity(), SupplierShowProductToCustomerActivity.class);
        Bundle bundle = new Bundle();
        // The "sid" key must match the key the opened screen reads from its extras.
        bundle.putString("sid",supplier.getSid());
        intent.putExtras(bundle);
        this.fragment.fragment.startActivity(intent);
    }
}
