/*
 * Caches the views of one supplier row in the full favourites list, resolved by id in the
 * constructor, with the row's root view stored as supplierCard. It matches
 * AdminFavoriteSupplierHolder field for field; only the ids differ, each ending in _all.
 */
package app.admin.holders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hillvalley.hulusupply.R;

public class AllFavoriteSupplierHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public TextView supplierName;
    public TextView supplierEmail;
    public TextView supplierPhone;
    public TextView supplierAddress;
    public TextView supplierRate;
    public View supplierCard;

    public AllFavoriteSupplierHolder(View v) {
        super(v);
        supplierName = (TextView) v.findViewById(R.id.supplier_name_admin_favorite_all);
        supplierPhone = (TextView) v.findViewById(R.id.supplier_phone_admin_favorite_all);
        supplierEmail = (TextView) v.findViewById(R.id.supplier_email_admin_favorite_all);
        supplierAddress = (TextView) v.findViewById(R.id.supplier_address_admin_favorite_all);
        supplierRate = (TextView) v.findViewById(R.id.supplier_rate_admin_favorite_all);
        // supplierCard is the root view itself, so it covers the entire row.
        supplierCard = v;
    }

    @Override
    public void onClick(View v) {
    }
}
