/*
 * Binds product records from a Firebase query into horizontal list items. Each row shows the
 * record's name text, its image and a "new" badge, and a tap on the image goes to a
 * ServicesItemClickListener built with this adapter and the row's record. The framework calls
 * onCreateViewHolder and onBindViewHolder, which only delegate to createViewHolder and
 * bindProduct, so changes to a row belong in those two methods.
 */
package com.lorreno.hillvalley;

import android.view.View;
import android.view.ViewGroup;

import app.util.CommonUtils;
import app.listeners.ServicesFragment;
import app.listeners.ServicesItemClickListener;
import app.catalog.ProductRecord;
import app.admin.holders.AdminNewProductHolder;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.squareup.picasso.Picasso;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.hillvalley.hulusupply.R;

/**
 * Service list
 * */

public class FragmentServicesEventsAdapter extends FirebaseRecyclerAdapter<ProductRecord, AdminNewProductHolder> {
    /**
     * Public field set once in the constructor; the click listeners are given this adapter, not
     * the fragment, so they can reach the fragment through it.
     */
    public final ServicesFragment host;

    // Method createViewHolder(ViewGroup parent)
    public AdminNewProductHolder createViewHolder(ViewGroup parent) {
        View contactView = CommonUtils.inflateLayout(parent, R.layout.product_items_layout_horizontal, parent, false);
        return new AdminNewProductHolder(contactView);
    }

    public FragmentServicesEventsAdapter(ServicesFragment fragment, FirebaseRecyclerOptions options) {
        super(options);
        this.host = fragment;
    }

    // Method onBindViewHolder(AdminNewProductHolder holder, int position, ProductRecord model)
    @Override
    public void onBindViewHolder(AdminNewProductHolder holder, int i, ProductRecord obj) {
        bindProduct(holder, obj);
    }

    public void bindProduct(AdminNewProductHolder holder, ProductRecord model) {
        holder.productName.setText(CommonUtils.appendCapitalizedPrefix(model, 0, 1,  new StringBuilder(), 1));
        Picasso.get().load(model.getImage()).into(holder.productImage, null);
        // Only "new" shows the badge, while "old" and null hide it. Any other value leaves the
        // badge as the previous bind of this reused holder set it.
        if (model.getNewstate() != null) {
            if (model.getNewstate().equals("new")) {
                holder.productNewImage.setVisibility(View.VISIBLE);
            } else if (model.getNewstate().equals("old")) {
                holder.productNewImage.setVisibility(View.GONE);
            }
        } else {
            holder.productNewImage.setVisibility(View.GONE);
        }
        // A new listener is set on each bind and replaces the one from the row's earlier record,
        // so a tap acts on the record now shown.
        holder.productImage.setOnClickListener(new ServicesItemClickListener(this,model));
    }

    @Override
    public AdminNewProductHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }
}
