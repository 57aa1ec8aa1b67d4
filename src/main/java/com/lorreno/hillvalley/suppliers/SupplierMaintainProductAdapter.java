/*
 * Feeds a FirebaseRecyclerAdapter of ProductRecord rows into SupplierProductHolder views. A holder
 * is created once per inflated row view and rebound as rows scroll. Each bind fills the text
 * fields, starts an asynchronous Picasso image load, and attaches a click listener that carries
 * this adapter plus the record bound at that moment. The activity is the source of the label
 * strings.
 */
package com.lorreno.hillvalley.suppliers;

import android.view.View;
import android.view.ViewGroup;

import app.admin.holders.SupplierProductHolder;
import app.catalog.ProductRecord;
import app.supplier.listeners.MaintainProductClickListener;
import app.util.CommonUtils;

import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.squareup.picasso.Picasso;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.hillvalley.hulusupply.R;

/**
 * The product list adapter of SupplierMaintainProductActivity; each row's button opens the
 * maintenance screen for that product.
 */
public class SupplierMaintainProductAdapter extends FirebaseRecyclerAdapter<ProductRecord, SupplierProductHolder> {
    /**
     * Used here for string resources. It is also reachable by MaintainProductClickListener through
     * the adapter it receives.
     */
    public final SupplierMaintainProductActivity activity;

    public SupplierMaintainProductAdapter(SupplierMaintainProductActivity activity, FirebaseRecyclerOptions options) {
        super(options);
        this.activity = activity;
    }

                    @Override
                    public void onBindViewHolder(SupplierProductHolder holder, int position, ProductRecord model) {
                        holder.productName.setText(model.getPname());
                        holder.productDescription.setText(model.getDescription());
                        // The strings come from the activity.
                        holder.productStatus.setText(activity.getString(R.string.product_state) +model.getProductstate());
                        // Built as three parts in order: price_equals text, then the raw price
                        // string (for example "250"), then the birrr text.
                        holder.productPrice.setText(activity.getString(R.string.price_equals) +model.getPrice() + activity.getString(R.string.birrr));
                        // The null callback means no success or failure is reported, and the image
                        // appears whenever the load finishes.
                        Picasso.get().load(model.getImage()).into(holder.productImage,null);

                        // Here "this" is the adapter, not the activity, so the listener receives
                        // the adapter.
                        holder.deleteButton.setOnClickListener(new MaintainProductClickListener(this, model));


                    }

                    @Override
                    public SupplierProductHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
                        // All inflation goes through the helper, so the row layout is chosen in
                        // one place.
                        SupplierProductHolder holder = inflateItemView(viewGroup);
                        return  holder;
                    }

                    /**
                     * Builds the view from supplier_all_product_items_view and wraps it in a new
                     * holder. The holder's fields are what onBindViewHolder writes into.
                     */
                    private SupplierProductHolder inflateItemView(ViewGroup viewGroup) {

                        View view = CommonUtils.inflateLayout(viewGroup,
                                R.layout.supplier_all_product_items_view,  viewGroup, false);
                        SupplierProductHolder holder = new SupplierProductHolder(view);
                        return holder;
                    }
}
