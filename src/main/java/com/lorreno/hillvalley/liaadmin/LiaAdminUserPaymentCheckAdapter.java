/*
 * Renders BankAccountData records as payment rows showing the user phone, customer name, customer
 * phone, account number and bank name. Binding is forwarded to bindPaymentItem and creation to
 * inflatePaymentHolder, so those two hold all the logic. The only interactive view is
 * confirmButton, and its listener is rebuilt on each bind.
 */
package com.lorreno.hillvalley.liaadmin;

import android.view.View;
import android.view.ViewGroup;

import app.admin.UserPaymentCheckClickListener;
import app.admin.holders.PaymentHolder;
import app.catalog.BankAccountData;
import app.util.CommonUtils;

import com.firebase.ui.database.FirebaseRecyclerOptions;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.hillvalley.hulusupply.R;

/**
 * The list adapter of LiaAdminUserPaymentCheckActivity: one row per payment declaration; its
 * button opens the orders it covers through UserPaymentCheckClickListener and activity.
 */
public class LiaAdminUserPaymentCheckAdapter extends FirebaseRecyclerAdapter<BankAccountData, PaymentHolder> {
    public final LiaAdminUserPaymentCheckActivity activity;

    public LiaAdminUserPaymentCheckAdapter(LiaAdminUserPaymentCheckActivity activity, FirebaseRecyclerOptions<BankAccountData> options) {
        super(options);
        this.activity = activity;
    }

    // Each label is a fixed English prefix plus one field, for example "Bank Name = "
    // followed by getBankname(). The prefixes are literals, so they stay English whatever
    // language applyLanguage set.
    public void bindPaymentItem(PaymentHolder holder,final BankAccountData paymentData)
    {
        // The two phone lines come from different fields: User Phone is getUserphone() and
        // Customer Phone is getPhone(), so a row can show two different numbers.
        holder.paymentUserPhone.setText(CommonUtils.newBuilderWith("User Phone = ")
                .append(paymentData.getUserphone()).toString());
        holder.paymentCustomerName.setText(CommonUtils.newBuilderWith("Customer Name = ")
                .append(paymentData.getName()).toString());
        holder.paymentCustomerPhone.setText(CommonUtils.newBuilderWith("Customer Phone = ")
                .append(paymentData.getPhone()).toString());
        holder.paymentAccountNumber.setText(CommonUtils.newBuilderWith("Customer Account = ")
                .append(paymentData.getAccountnumber()).toString());
        holder.paymentBankName.setText(CommonUtils.newBuilderWith("Bank Name = ")
                .append(paymentData.getBankname()).toString());
        // The listener gets both the adapter and this row's data, so the click acts on the
        // row that was bound.
        holder.confirmButton.setOnClickListener(new UserPaymentCheckClickListener(this, paymentData));
    }

    public PaymentHolder inflatePaymentHolder(ViewGroup parent)
    {
        // Every row uses lia_admin_payment_data_check_layout, and viewType is ignored.
        View view = CommonUtils.inflateLayout(parent, R.layout.lia_admin_payment_data_check_layout, parent, false);
        return new PaymentHolder(view);
    }

    @Override
    public PaymentHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflatePaymentHolder(parent);
    }

    @Override
    public void onBindViewHolder(PaymentHolder holder, final int position, final BankAccountData model) {
        // position is not used, because the listener identifies the row by its BankAccountData.
        bindPaymentItem(holder, model);
    }
}
