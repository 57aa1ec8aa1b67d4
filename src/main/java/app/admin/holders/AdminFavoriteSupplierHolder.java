/*
 * Caches the text views of one favourite-supplier row for a RecyclerView adapter, looking each up
 * once by id in the constructor so binding code can set text through the public fields without
 * searching the view tree again.
 */
package app.admin.holders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hillvalley.hulusupply.R;

public class AdminFavoriteSupplierHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public TextView supplierName;
    public TextView supplierEmail;
    public TextView supplierPhone;
    public TextView supplierAddress;
    public TextView supplierRate;
    public View supplierCard;

    /**
     * The inflated row must contain all five supplier ids; findViewById returns null for an id it
     * cannot find, and that field then stays null.
     */
    public AdminFavoriteSupplierHolder(View v) {
        super(v);
        supplierName = (TextView) v.findViewById(R.id.supplier_name_admin_favorite);
        supplierPhone = (TextView) v.findViewById(R.id.supplier_phone_admin_favorite);
        supplierEmail = (TextView) v.findViewById(R.id.supplier_email_admin_favorite);
        supplierAddress = (TextView) v.findViewById(R.id.supplier_address_admin_favorite);
        supplierRate = (TextView) v.findViewById(R.id.supplier_rate_admin_favorite);
        // supplierCard is the root view passed in, not a child found by id, so it spans the whole
        // row.
        supplierCard = v;
    }

    @Override
    public void onClick(View v) {
    }
}
