/*
 * Holds the views of one paid taxi-owner row: name, phone, total amount, new amount, number of
 * payments and the containing LinearLayout, each found by id in the constructor. The adapter sets
 * these fields when it binds a row.
 */
package app.admin.holders;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hillvalley.hulusupply.R;

public class TaxiOwnerPayedHolder extends RecyclerView.ViewHolder implements android.view.View.OnClickListener {
    @Override
    public void onClick(View v) {
    }

    public TextView taxiOwnerPayedName;
    public TextView taxiOwnerPayedPhone;
    public TextView taxiOwnerPayedTotalAmount;
    public TextView taxiOwnerPayedNewAmount;
    public TextView taxiOwnerPayedNumberPayment;
    public LinearLayout itemLayout;


    /**
     * Every id here carries the _payed_ segment and none of TaxiOwnerHolder's ids is reused, so a
     * row lacking these ids leaves the fields null.
     */
    public TaxiOwnerPayedHolder(View v) {
        super(v);
        taxiOwnerPayedName = (TextView) v.findViewById(R.id.taxi_owner_payed_name_admin);
        taxiOwnerPayedPhone = (TextView) v.findViewById(R.id.taxi_owner_payed_phone_admin);
        taxiOwnerPayedTotalAmount = (TextView) v.findViewById(R.id.taxi_owner_payed_total_amount_admin);
        taxiOwnerPayedNewAmount = (TextView) v.findViewById(R.id.taxi_owner_payed_new_amount_admin);
        taxiOwnerPayedNumberPayment = (TextView) v.findViewById(R.id.taxi_owner_payed_number_payment_admin);
        itemLayout = (LinearLayout) v.findViewById(R.id.taxi_owner_payed_item_layout_admin);


    }
}
