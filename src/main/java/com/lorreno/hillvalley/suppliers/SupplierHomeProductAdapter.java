package com.lorreno.hillvalley.suppliers;

import android.view.View;
import android.view.ViewGroup;

import app.admin.holders.SupplierProductHolder;
import app.catalog.ProductRecord;
import app.supplier.listeners.DeleteProductClickListener;
import app.util.CommonUtils;

import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.squareup.picasso.Picasso;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.hillvalley.hulusupply.R;

public class SupplierHomeProductAdapter extends FirebaseRecyclerAdapter<ProductRecord, SupplierProductHolder> {
    public final SupplierHomeActivity activity;

    /**
     * Runs for each bound row. The activity's city and category are set from the tapped row by
     * DeleteProductClickListener, not here, so rows bound later cannot change them.
     */
    public void bindProduct(SupplierProductHolder holder, ProductRecord model) {
        holder.productName.setText(model.getPname());
        holder.productDescription.setText(model.getDescription());
        holder.productStatus.setText(activity.getString(R.string.product_state) +model.getProductstate());
        // The price text is the label string, then the raw price, then the currency string.
        holder.productPrice.setText(activity.getString(R.string.price_equals) +model.getPrice() + activity.getString(R.string.birrr));
        Picasso.get().load(model.getImage()).into(holder.productImage,null);

        // The delete listener receives this adapter and the row's record.
        holder.deleteButton.setOnClickListener(new DeleteProductClickListener(this, model));

    }

    public SupplierProductHolder inflateItemView(ViewGroup viewGroup) {

        View view = CommonUtils.inflateLayout(viewGroup,
                R.layout.supplier_all_product_items_view,  viewGroup, false);
        SupplierProductHolder holder = new SupplierProductHolder(view);
        return holder;
    }

    /**
     * The activity supplies the strings and, through DeleteProductClickListener, receives the
     * tapped row's product id, city and category.
     */
    public SupplierHomeProductAdapter(SupplierHomeActivity activity, FirebaseRecyclerOptions options) {
        super(options);
        this.activity = activity;
    }

    @Override
    public SupplierProductHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return inflateItemView(viewGroup);
    }

    @Override
    public void onBindViewHolder(SupplierProductHolder holder, int position, ProductRecord model) {
        bindProduct(holder, model);
    }
}
