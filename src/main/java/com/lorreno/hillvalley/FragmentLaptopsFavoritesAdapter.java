/*
 * For each row on screen, FirebaseRecyclerAdapter calls onCreateViewHolder, which goes to
 * createViewHolder, and onBindViewHolder, which goes to bindProduct. A bind sets the name, starts
 * an asynchronous Picasso image load, applies the new-item badge and gives the image a
 * LaptopsProductClickListener. The LaptopsFragment passed in is held in a public final field. Rows
 * come only while the adapter listens to the query its options carry.
 */
package com.lorreno.hillvalley;

import android.view.View;
import android.view.ViewGroup;

import app.util.CommonUtils;
import app.listeners.LaptopsFragment;
import app.listeners.LaptopsProductClickListener;
import app.catalog.ProductRecord;
import app.admin.holders.AdminNewProductHolder;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.squareup.picasso.Picasso;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.hillvalley.hulusupply.R;

/**
 * Binds ProductRecord rows into horizontal product_items_layout_horizontal cards. Binding matches
 * the laptop FragmentLaptopsMostViewedAdapter adapter except for LaptopsProductClickListener.
 */
public class FragmentLaptopsFavoritesAdapter extends FirebaseRecyclerAdapter<ProductRecord, AdminNewProductHolder> {
    /**
     * Set once in the constructor and public to any holder of the adapter.
     */
    public final LaptopsFragment fragment;

    // Method createViewHolder(ViewGroup parent)
    public AdminNewProductHolder createViewHolder(ViewGroup parent) {
        // The horizontal card is inflated for the given parent whatever the view type.
        View contactView = CommonUtils.inflateLayout(parent, R.layout.product_items_layout_horizontal, parent, false);
        return new AdminNewProductHolder(contactView);
    }

    public FragmentLaptopsFavoritesAdapter(LaptopsFragment fragment, FirebaseRecyclerOptions options) {
        // Java demands the super call first, so the options go to the library before the fragment
        // is stored.
        super(options);
        this.fragment = fragment;
    }

    // Method onBindViewHolder(AdminNewProductHolder holder, int position, ProductRecord model)
    @Override
    public void onBindViewHolder(AdminNewProductHolder holder, int i, ProductRecord obj) {
        // The library hands over the already parsed record, so position is not needed.
        bindProduct(holder, obj);
    }

    public void bindProduct(AdminNewProductHolder holder, ProductRecord model) {
        // CommonUtils.appendCapitalizedPrefix produces the name text in a new builder on each
        // bind.
        holder.productName.setText(CommonUtils.appendCapitalizedPrefix(model, 0, 1,  new StringBuilder(), 1));
        Picasso.get().load(model.getImage()).into(holder.productImage, null);
        // The badge shows for "new" and hides for null or "old"; other values keep whatever a
        // recycled holder showed.
        if (model.getNewstate() != null) {
            if (model.getNewstate().equals("new")) {
                holder.productNewImage.setVisibility(View.VISIBLE);
            } else if (model.getNewstate().equals("old")) {
                holder.productNewImage.setVisibility(View.GONE);
            }
        } else {
            holder.productNewImage.setVisibility(View.GONE);
        }
        // A listener is created per bind so the tap always names the model currently bound.
        holder.productImage.setOnClickListener(new LaptopsProductClickListener(this,model));
    }

    @Override
    public AdminNewProductHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }
}
