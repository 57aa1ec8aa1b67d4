/*
 * FirebaseRecyclerAdapter calls onCreateViewHolder, which hands off to createViewHolder, and calls
 * onBindViewHolder, which hands off to bindProduct, for each row shown. Each bind sets the name,
 * starts an asynchronous Picasso image load, sets the new-item badge and attaches a
 * GlassesClickListener to the image. The GlassesFragment given at construction is kept in a public
 * final field. Rows arrive only while the adapter listens to the query in its options.
 */
package com.lorreno.hillvalley;

import android.view.View;
import android.view.ViewGroup;

import app.util.CommonUtils;
import app.listeners.GlassesFragment;
import app.listeners.GlassesClickListener;
import app.catalog.ProductRecord;
import app.admin.holders.AdminNewProductHolder;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.squareup.picasso.Picasso;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.hillvalley.hulusupply.R;

/**
 * Binds ProductRecord rows into the horizontal product_items_layout_horizontal cards. Binding
 * matches FragmentGlassesMostViewedAdapter and differs only in the click listener class.
 */
public class FragmentGlassesFavoritesAdapter extends FirebaseRecyclerAdapter<ProductRecord, AdminNewProductHolder> {
    /**
     * Set once by the constructor and readable by anything holding the adapter.
     */
    public final GlassesFragment fragment;

    // Method createViewHolder(ViewGroup parent)
    public AdminNewProductHolder createViewHolder(ViewGroup parent) {
        // The horizontal card layout is inflated for the given parent, the same for every view
        // type.
        View contactView = CommonUtils.inflateLayout(parent, R.layout.product_items_layout_horizontal, parent, false);
        return new AdminNewProductHolder(contactView);
    }

    public FragmentGlassesFavoritesAdapter(GlassesFragment fragment, FirebaseRecyclerOptions options) {
        // Java requires the super call first, so the fragment is stored after the options reach
        // the library.
        super(options);
        this.fragment = fragment;
    }

    // Method onBindViewHolder(AdminNewProductHolder holder, int position, ProductRecord model)
    @Override
    public void onBindViewHolder(AdminNewProductHolder holder, int i, ProductRecord obj) {
        // The library supplies the record already parsed, so the position is not passed on.
        bindProduct(holder, obj);
    }

    public void bindProduct(AdminNewProductHolder holder, ProductRecord model) {
        // The name comes from CommonUtils.appendCapitalizedPrefix, written into a new builder per
        // bind.
        holder.productName.setText(CommonUtils.appendCapitalizedPrefix(model, 0, 1,  new StringBuilder(), 1));
        Picasso.get().load(model.getImage()).into(holder.productImage, null);
        // The badge is shown for "new" and hidden for null or "old"; any other value keeps the
        // visibility the recycled holder already had.
        if (model.getNewstate() != null) {
            if (model.getNewstate().equals("new")) {
                holder.productNewImage.setVisibility(View.VISIBLE);
            } else if (model.getNewstate().equals("old")) {
                holder.productNewImage.setVisibility(View.GONE);
            }
        } else {
            holder.productNewImage.setVisibility(View.GONE);
        }
        // Rebinding creates a fresh listener, so the tap refers to the product currently in this
        // holder.
        holder.productImage.setOnClickListener(new GlassesClickListener(this,model));
    }

    @Override
    public AdminNewProductHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }
}
