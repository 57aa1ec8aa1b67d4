/*
 * Renders CustomerAccountData records as taxi_owner_list_layout rows with name, phone and address.
 * Creation and binding live in createOwnerHolder and bindOwner, which the RecyclerView overrides
 * call directly. The click target is holder.itemLayout rather than itemView, so only taps inside
 * that layout reach ConfirmOwnerClickListener.
 */
package com.lorreno.hillvalley.serviceprovider;

import android.view.View;
import android.view.ViewGroup;

import app.admin.holders.TaxiOwnerHolder;
import app.catalog.CustomerAccountData;
import app.taxi.owner.actions.ConfirmOwnerClickListener;
import app.util.CommonUtils;

import com.firebase.ui.database.FirebaseRecyclerOptions;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.hillvalley.hulusupply.R;

/**
 * The list adapter of LiaAdminTaxiConfirmTownFinalActivity: one row per unconfirmed owner of the
 * town; a tap hands the owner to ConfirmOwnerClickListener, which reaches the screen through
 * activity.
 */
public class LiaAdminTaxiConfirmTownFinalAdapter extends FirebaseRecyclerAdapter<CustomerAccountData, TaxiOwnerHolder> {
    public final LiaAdminTaxiConfirmTownFinalActivity activity;

    public LiaAdminTaxiConfirmTownFinalAdapter(LiaAdminTaxiConfirmTownFinalActivity activity, FirebaseRecyclerOptions<CustomerAccountData> options) {
        super(options);
        this.activity = activity;
    }



    // Each row shows the owner's name, phone and address. A tap hands the adapter
    // and that owner's data to the listener.
    public void bindOwner(TaxiOwnerHolder holder, CustomerAccountData customerAccountData) {

        holder.taxiOwnerName.setText(customerAccountData.getName());
        holder.taxiOwnerPhone.setText(customerAccountData.getPhone());
        holder.taxiOwnerAddress.setText(customerAccountData.getAddress());

        // The listener is rebuilt on every bind, so a recycled row never keeps the previous
        // owner's listener.
        holder.itemLayout.setOnClickListener(new ConfirmOwnerClickListener(this, customerAccountData));
    }


    public TaxiOwnerHolder createOwnerHolder(ViewGroup parent) {
        View view = CommonUtils.inflateLayout(parent, R.layout.taxi_owner_list_layout, parent, false);

        return new TaxiOwnerHolder(view);
    }


    @Override
    public TaxiOwnerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, because all rows share one layout.
        return createOwnerHolder(parent);
    }


    @Override
    public void onBindViewHolder(TaxiOwnerHolder holder, int position, CustomerAccountData customerAccountData) {
        // position is not used, because the listener identifies the row by the CustomerAccountData
        // object.
        bindOwner(holder, customerAccountData);
    }
}
