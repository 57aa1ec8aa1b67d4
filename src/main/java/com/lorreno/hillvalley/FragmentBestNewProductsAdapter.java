/*
 * Fills the best products grid of a BestProductsFragment. onCreateViewHolder builds holders over
 * product_items_layout through createItemViewHolder. onBindViewHolder hands each parsed
 * ProductRecord to bindProduct, which sets the name, starts a Picasso load, sets the new badge and
 * attaches a FragmentBestProductClickListener carrying this adapter and the product.
 */
package com.lorreno.hillvalley;

import android.view.View;
import android.view.ViewGroup;

import app.util.CommonUtils;
import app.listeners.BestProductsFragment;
import app.listeners.FragmentBestProductClickListener;
import app.admin.holders.AdminNewProductHolder;
import app.catalog.ProductRecord;

import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.squareup.picasso.Picasso;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.hillvalley.hulusupply.R;

/**
 * Product grid adapter for the best products screen. It uses the same cell layout and "new" badge
 * rule as the Bags tabs.
 */
public class FragmentBestNewProductsAdapter extends FirebaseRecyclerAdapter<ProductRecord, AdminNewProductHolder> {
    /**
     * The fragment this adapter serves, reachable by code that holds the adapter.
     */
    public final BestProductsFragment owner;

    public FragmentBestNewProductsAdapter(BestProductsFragment bestProductsFragment, FirebaseRecyclerOptions options) {
        super(options);
        this.owner = bestProductsFragment;
    }

    public AdminNewProductHolder createItemViewHolder(ViewGroup viewGroup) {
        // attachToRoot is false, as RecyclerView adds item views to the parent itself.
        return new AdminNewProductHolder(CommonUtils.inflateLayout(viewGroup, R.layout.product_items_layout, viewGroup, false));
    }

    public void bindProduct(AdminNewProductHolder viewHolder, ProductRecord model) {
        // A new StringBuilder on each bind keeps the names of recycled rows apart.
        viewHolder.productName.setText(CommonUtils.appendCapitalizedPrefix(model, 0, 1, new StringBuilder(), 1));
        // Binding into a recycled ImageView supersedes its earlier Picasso request; the null
        // callback ignores the outcome.
        Picasso.get().load(model.getImage()).into(viewHolder.productImage, null);

        // Null hides the badge and "new" shows it. Other values keep the recycled holder's current
        // visibility.
        if (model.getNewstate() != null) {
            // equals is case-sensitive, so "New" matches neither branch.
            if (model.getNewstate().equals("new")) {
                viewHolder.productNewImage.setVisibility(View.VISIBLE);
            } else if (model.getNewstate().equals("old")) {
                viewHolder.productNewImage.setVisibility(View.GONE);
            }
        } else {
            viewHolder.productNewImage.setVisibility(View.GONE);
        }
        // The listener receives this adapter, not owner.
        viewHolder.productImage.setOnClickListener(new FragmentBestProductClickListener(this, model));
    }

    @Override
    public AdminNewProductHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return createItemViewHolder(viewGroup);
    }

    @Override
    public void onBindViewHolder(AdminNewProductHolder viewHolder, int position, ProductRecord model) {
        // position is ignored.
        bindProduct(viewHolder, model);
    }
}
