/*
 * Holds one taxi-owner row's name, phone and address text views and its enclosing LinearLayout,
 * each found once by id in the constructor for the adapter to fill.
 */
package app.admin.holders;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hillvalley.hulusupply.R;

public class TaxiOwnerHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public TextView taxiOwnerName;
    public TextView taxiOwnerPhone;
    public TextView taxiOwnerAddress;
    public LinearLayout itemLayout;

    public TaxiOwnerHolder(View v) {
        super(v);
        taxiOwnerName = (TextView) v.findViewById(R.id.taxi_owner_name_admin);
        taxiOwnerPhone = (TextView) v.findViewById(R.id.taxi_owner_phone_admin);
        taxiOwnerAddress = (TextView) v.findViewById(R.id.taxi_owner_address_admin);
        // itemLayout is found by id instead of being taken as the root view, so the id must name a
        // LinearLayout in the row, which findViewById also matches when it is the root itself.
        itemLayout = (LinearLayout) v.findViewById(R.id.taxi_owner_item_layout_admin);
    }

    @Override
    public void onClick(View v) {
        getAdapterPosition();
        // always ends in a NullPointerException
        throw null;
    }
}
