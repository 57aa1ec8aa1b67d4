/*
 * Binds supplier records from a Firebase query into detail rows that show name, phone, email,
 * address, town and image. A tap on the image is handled by a ShopSupplierAltClickListener given
 * this adapter and that supplier. onCreateViewHolder and onBindViewHolder only delegate to
 * createViewHolder and bindSupplier, so changes to a row belong in those two methods.
 */
package com.lorreno.hillvalley;

import android.view.View;
import android.view.ViewGroup;

import app.util.CommonUtils;
import app.catalog.Supplier;
import app.listeners.ShopSupplierAltClickListener;
import app.admin.holders.SupplierAdminHolder;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.squareup.picasso.Picasso;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.hillvalley.hulusupply.R;

/**
 * Supplier list recyclerview
 * */

public class FragmentShopsCategorySuppliersAdapter extends FirebaseRecyclerAdapter<Supplier, SupplierAdminHolder> {
    /**
     * Public field set once in the constructor; the click listeners receive the adapter, not the
     * screen, and can reach the screen through it.
     */
    public final FragmentShops shops;

    public FragmentShopsCategorySuppliersAdapter(FragmentShops shops, FirebaseRecyclerOptions options) {
        super(options);
        this.shops = shops;
    }

    // Method createViewHolder(ViewGroup parent)
    public SupplierAdminHolder createViewHolder(ViewGroup parent) {
        View contactView = CommonUtils.inflateLayout(parent, R.layout.supplier_details_layout, parent, false);
        return new SupplierAdminHolder(contactView);
    }

    // Method onBindViewHolder(SupplierAdminHolder holder, int position, Supplier model)
    @Override
    public void onBindViewHolder(SupplierAdminHolder holder, int i, Supplier obj) {
        bindSupplier(holder, obj);
    }

    public void bindSupplier(SupplierAdminHolder holder, final Supplier supplier) {
        holder.supplierName.setText(supplier.getName());
        holder.supplierPhone.setText(supplier.getPhone());
        holder.supplierEmail.setText(supplier.getEmail());
        holder.supplierAddress.setText(supplier.getAddress());
        holder.supplierTown.setText(supplier.getTown());
        Picasso.get().load(supplier.getImage()).into(holder.supplierImage, null);
        // Set on every bind so that a reused holder's tap uses the supplier now bound rather than
        // an earlier one.
        holder.supplierImage.setOnClickListener(new ShopSupplierAltClickListener(this,supplier));
    }

    @Override
    public SupplierAdminHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }
}
