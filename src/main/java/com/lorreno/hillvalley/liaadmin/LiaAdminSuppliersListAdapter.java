/*
 * Renders Supplier records as supplier_list_layout rows showing name, phone, email and address.
 * onCreateViewHolder and onBindViewHolder only forward to inflateSupplierHolder and
 * bindSupplierItem. Only the confirm button is clickable, so a tap elsewhere in the row does
 * nothing here.
 */
package com.lorreno.hillvalley.liaadmin;

import android.view.View;
import android.view.ViewGroup;

import app.admin.ConfirmSupplierClickListener;
import app.admin.holders.SupplierAdminHolder;
import app.catalog.Supplier;
import app.util.CommonUtils;

import com.firebase.ui.database.FirebaseRecyclerOptions;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.hillvalley.hulusupply.R;

/**
 * The list adapter of LiaAdminSuppliersListActivity: each row's confirm button hands its supplier
 * to ConfirmSupplierClickListener, which reaches the screen through activity.
 */
public class LiaAdminSuppliersListAdapter extends FirebaseRecyclerAdapter<Supplier, SupplierAdminHolder> {
    public final LiaAdminSuppliersListActivity activity;

    public LiaAdminSuppliersListAdapter(LiaAdminSuppliersListActivity activity, FirebaseRecyclerOptions<Supplier> options) {
        super(options);
        this.activity = activity;
    }

    public void bindSupplierItem(SupplierAdminHolder holder, final Supplier supplier) {
        holder.supplierName.setText(supplier.getName());
        holder.supplierPhone.setText(supplier.getPhone());
        holder.supplierEmail.setText(supplier.getEmail());
        holder.supplierAddress.setText(supplier.getAddress());
        // A new listener is built on every bind, so a recycled holder's button always refers to
        // the supplier it currently shows.
        holder.confirmButton.setOnClickListener(new ConfirmSupplierClickListener(this, supplier));
    }

    public SupplierAdminHolder inflateSupplierHolder(ViewGroup parent)
    {
        View view = CommonUtils.inflateLayout(parent, R.layout.supplier_list_layout, parent, false);
        return new SupplierAdminHolder(view);
    }

    @Override
    public SupplierAdminHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, because all rows share one layout.
        return inflateSupplierHolder(parent);
    }

    @Override
    public void onBindViewHolder(SupplierAdminHolder holder, final int position, final Supplier model) {
        // position is not used, because the listener identifies the row by the Supplier object.
        bindSupplierItem(holder, model);
    }
}
