/*
 * Renders CustomerAccountData records for the unpaid screen as rows showing name, phone, total
 * payment, recent payment and payment count. onBindViewHolder fills the rows itself and wires
 * HoldUnpaidOwnerClickListener, and createPaymentHolder does the inflation.
 */
package com.lorreno.hillvalley.serviceprovider;

import android.view.View;
import android.view.ViewGroup;

import app.admin.holders.TaxiOwnerPayedHolder;
import app.catalog.CustomerAccountData;
import app.taxi.owner.actions.HoldUnpaidOwnerClickListener;
import app.util.CommonUtils;

import com.firebase.ui.database.FirebaseRecyclerOptions;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.hillvalley.hulusupply.R;

/**
 * The list adapter of LiaAdminTaxiPaymentCheckUnPayedActivity: one row per unpaid owner of the
 * town; a tap hands the owner to HoldUnpaidOwnerClickListener, which reaches the screen through
 * activity.
 */
public class LiaAdminTaxiPaymentCheckUnPayedAdapter extends FirebaseRecyclerAdapter<CustomerAccountData, TaxiOwnerPayedHolder> {
    public final LiaAdminTaxiPaymentCheckUnPayedActivity activity;

    public LiaAdminTaxiPaymentCheckUnPayedAdapter(LiaAdminTaxiPaymentCheckUnPayedActivity activity, FirebaseRecyclerOptions<CustomerAccountData> options) {
        super(options);
        this.activity = activity;
    }


    @Override
    public void onBindViewHolder(TaxiOwnerPayedHolder holder, int position, final CustomerAccountData customerAccountData) {
        // Method executes when there is a demand from Firebase Realtime Database.

        holder.taxiOwnerPayedName.setText(CommonUtils.newBuilderWith("Name= ").append(customerAccountData.getName()).toString());
        // The row layout and holder are shared with the paid screen. Only the
        // query and the click listener differ.
        holder.taxiOwnerPayedPhone.setText(CommonUtils.newBuilderWith("Phone= ").append(customerAccountData.getPhone()).toString());

        // The amount fields are appended unformatted. The No Payments line shows
        // getNumberofpayments() as a bare count, for example "No Payments= 4".
        holder.taxiOwnerPayedTotalAmount.setText(CommonUtils.newBuilderWith("Total Payment= ").append(customerAccountData.getPaymentamount()).toString());
        holder.taxiOwnerPayedNewAmount.setText(CommonUtils.newBuilderWith("Recent Payment= ").append(customerAccountData.getLastpayedamount()).toString());
        holder.taxiOwnerPayedNumberPayment.setText(CommonUtils.newBuilderWith("No Payments= ").append(customerAccountData.getNumberofpayments()).toString());

        // Each bind replaces the listener, so a tap always acts on the owner the row currently
        // shows.
        holder.itemLayout.setOnClickListener(new HoldUnpaidOwnerClickListener(this, customerAccountData));
    }

    public TaxiOwnerPayedHolder createPaymentHolder(ViewGroup parent) {
        View view = CommonUtils.inflateLayout(parent, R.layout.lia_admin_taxi_payed_list, parent, false);

        return new TaxiOwnerPayedHolder(view);
    }

    @Override
    public TaxiOwnerPayedHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, because all rows share one layout.
        return createPaymentHolder(parent);
    }
}
