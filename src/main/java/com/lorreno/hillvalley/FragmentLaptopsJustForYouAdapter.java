/*
 * The library calls onCreateViewHolder and onBindViewHolder, which hand off to createViewHolder
 * and bindProduct for each row shown. Binding sets the name, starts an asynchronous Picasso image
 * load, applies the new-item badge and gives the image a LaptopItemClickListener. The
 * LaptopsFragment from the constructor is held in a public final field. Rows arrive only after the
 * adapter starts listening to the query in its options.
 */
package com.lorreno.hillvalley;

import android.view.View;
import android.view.ViewGroup;

import app.util.CommonUtils;
import app.listeners.LaptopItemClickListener;
import app.listeners.LaptopsFragment;
import app.catalog.ProductRecord;
import app.admin.holders.AdminNewProductHolder;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.squareup.picasso.Picasso;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.hillvalley.hulusupply.R;

/**
 * Binds ProductRecord rows into the vertical product_items_layout cards. The laptop FragmentLaptopsFavoritesAdapter and FragmentLaptopsMostViewedAdapter
 * adapters use the horizontal layout with other listeners.
 */
public class FragmentLaptopsJustForYouAdapter extends FirebaseRecyclerAdapter<ProductRecord, AdminNewProductHolder> {
    /**
     * Fixed at construction; public and final.
     */
    public final LaptopsFragment fragment;

    // Method createViewHolder(ViewGroup parent)
    public AdminNewProductHolder createViewHolder(ViewGroup parent) {
        // Every view type gets the vertical card, inflated for the given parent.
        View contactView = CommonUtils.inflateLayout(parent, R.layout.product_items_layout, parent, false);
        return new AdminNewProductHolder(contactView);
    }

    public FragmentLaptopsJustForYouAdapter(LaptopsFragment fragment, FirebaseRecyclerOptions options) {
        // The options are handed to the library first, as super must come first, and then the
        // fragment is kept.
        super(options);
        this.fragment = fragment;
    }

    // Method onBindViewHolder(AdminNewProductHolder holder, int position, ProductRecord model)
    @Override
    public void onBindViewHolder(AdminNewProductHolder holder, int i, ProductRecord obj) {
        // The parsed record from the library is all that binding uses; position is not passed on.
        bindProduct(holder, obj);
    }

    public void bindProduct(AdminNewProductHolder holder, ProductRecord model) {
        // The name text is built by CommonUtils.appendCapitalizedPrefix in a fresh builder each
        // time.
        holder.productName.setText(CommonUtils.appendCapitalizedPrefix(model, 0, 1,  new StringBuilder(), 1));
        Picasso.get().load(model.getImage()).into(holder.productImage, null);
        // "new" shows the badge; null or "old" hides it; any other value leaves the reused
        // holder's setting in place.
        if (model.getNewstate() != null) {
            if (model.getNewstate().equals("new")) {
                holder.productNewImage.setVisibility(View.VISIBLE);
            } else if (model.getNewstate().equals("old")) {
                holder.productNewImage.setVisibility(View.GONE);
            }
        } else {
            holder.productNewImage.setVisibility(View.GONE);
        }
        // A new listener per bind keeps a recycled card's tap tied to its current model.
        holder.productImage.setOnClickListener(new LaptopItemClickListener(this,model));
    }

    @Override
    public AdminNewProductHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }
}
