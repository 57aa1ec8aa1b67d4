/*
 * For each row shown, the library calls onCreateViewHolder, which goes to createViewHolder, and
 * onBindViewHolder, which goes to bindProduct. bindProduct sets the name, starts an asynchronous
 * Picasso image load, applies the new-item badge rule and gives the image a
 * GlassesProductClickListener. The GlassesFragment passed in is kept in a public final field. No
 * rows are delivered until the adapter listens to the query held in its options.
 */
package com.lorreno.hillvalley;

import android.view.View;
import android.view.ViewGroup;

import app.util.CommonUtils;
import app.listeners.GlassesProductClickListener;
import app.listeners.GlassesFragment;
import app.catalog.ProductRecord;
import app.admin.holders.AdminNewProductHolder;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.squareup.picasso.Picasso;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.hillvalley.hulusupply.R;

/**
 * Binds ProductRecord rows into the vertical product_items_layout cards. The FragmentGlassesFavoritesAdapter and FragmentGlassesMostViewedAdapter adapters
 * bind the same way into the horizontal layout, each with its own click listener.
 */
public class FragmentGlassesJustForYouAdapter extends FirebaseRecyclerAdapter<ProductRecord, AdminNewProductHolder> {
    /**
     * Fixed at construction and public to code holding the adapter.
     */
    public final GlassesFragment fragment;

    // Method createViewHolder(ViewGroup parent)
    public AdminNewProductHolder createViewHolder(ViewGroup parent) {
        // Every view type gets the vertical card, inflated for the given parent.
        View contactView = CommonUtils.inflateLayout(parent, R.layout.product_items_layout, parent, false);
        return new AdminNewProductHolder(contactView);
    }

    public FragmentGlassesJustForYouAdapter(GlassesFragment fragment, FirebaseRecyclerOptions options) {
        // The options go to the library first, as Java requires of super calls, and the fragment
        // is stored after that.
        super(options);
        this.fragment = fragment;
    }

    // Method onBindViewHolder(AdminNewProductHolder holder, int position, ProductRecord model)
    @Override
    public void onBindViewHolder(AdminNewProductHolder holder, int i, ProductRecord obj) {
        // The record is already parsed by the library, so position plays no part in binding.
        bindProduct(holder, obj);
    }

    public void bindProduct(AdminNewProductHolder holder, ProductRecord model) {
        // The name text comes from CommonUtils.appendCapitalizedPrefix over the model, built in a
        // fresh builder.
        holder.productName.setText(CommonUtils.appendCapitalizedPrefix(model, 0, 1,  new StringBuilder(), 1));
        Picasso.get().load(model.getImage()).into(holder.productImage, null);
        // "new" makes the badge visible; null or "old" hides it; other values leave whatever
        // visibility the reused holder had.
        if (model.getNewstate() != null) {
            if (model.getNewstate().equals("new")) {
                holder.productNewImage.setVisibility(View.VISIBLE);
            } else if (model.getNewstate().equals("old")) {
                holder.productNewImage.setVisibility(View.GONE);
            }
        } else {
            holder.productNewImage.setVisibility(View.GONE);
        }
        // A listener is built per bind, so a recycled card's tap goes to the model bound now.
        holder.productImage.setOnClickListener(new GlassesProductClickListener(this,model));
    }

    @Override
    public AdminNewProductHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }
}
