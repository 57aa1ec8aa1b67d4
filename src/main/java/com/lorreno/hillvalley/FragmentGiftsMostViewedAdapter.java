/*
 * Shows a Firebase-backed list of gift ProductRecord items as horizontal product cards. It matches
 * the gift favorites adapter except for its click listener, GiftOrderClickListener2, which
 * receives this adapter and the row's model. FirebaseRecyclerAdapter reads the query in the
 * options and calls onCreateViewHolder and onBindViewHolder. Those calls forward to
 * inflateViewHolder and bindItem. callback holds the gifts fragment so the listener can reach the
 * screen through this adapter.
 */
package com.lorreno.hillvalley;

import android.view.View;
import android.view.ViewGroup;

import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.squareup.picasso.Picasso;
import app.listeners.GiftOrderClickListener2;
import app.listeners.GiftsFragment;
import app.catalog.ProductRecord;
import app.admin.holders.AdminNewProductHolder;
import app.util.CommonUtils;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.hillvalley.hulusupply.R;

/**
 * Adapter that renders each gift ProductRecord with the horizontal row layout. viewType is
 * ignored, so every row uses that layout.
 */
public class FragmentGiftsMostViewedAdapter extends FirebaseRecyclerAdapter<ProductRecord, AdminNewProductHolder> {
    // fragment that created this adapter
    public final GiftsFragment callback;

    /**
     * Every view type gets this horizontal card. RecyclerView adds the view to the list itself, so
     * it is not attached here.
     */
    public AdminNewProductHolder inflateViewHolder(ViewGroup parent) {
        View view = CommonUtils.inflateLayout(parent, R.layout.product_items_layout_horizontal, parent, false);
        AdminNewProductHolder holder = new AdminNewProductHolder(view);
        return holder;
    }

    /**
     * Fills one row. Only "new" shows the badge. Null or "old" hides it, and any other value keeps
     * whatever visibility the recycled view had.
     */
    public void bindItem(AdminNewProductHolder holder, ProductRecord model) {
        // A new StringBuilder on each call means a recycled card's earlier title cannot bleed into
        // this one.
        String btitle = CommonUtils.appendCapitalizedPrefix(model, 0, 1, new StringBuilder(), 1);
        holder.productName.setText(btitle);
        // The load runs in the background, and the null callback leaves errors unhandled by this
        // adapter.
        Picasso.get().load(model.getImage()).into(holder.productImage, null);
        if (model.getNewstate() != null) {
            if (model.getNewstate().equals("new")) {
                holder.productNewImage.setVisibility(View.VISIBLE);
            } else if (model.getNewstate().equals("old")) {
                holder.productNewImage.setVisibility(View.GONE);
            }
        } else {
            holder.productNewImage.setVisibility(View.GONE);
        }
        // The listener receives this adapter and the row's model. The fragment is reachable only
        // through callback.
        holder.productImage.setOnClickListener(new GiftOrderClickListener2(this, model));
    }

    /**
     * Set once in the constructor and final, so every row's listener sees the same fragment.
     */
    public FragmentGiftsMostViewedAdapter(final GiftsFragment callback,FirebaseRecyclerOptions options) {
        super(options);
        this.callback = callback;
    }

    @Override
    public AdminNewProductHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent);
    }



    /**
     * Only the model shapes the card, and position is unused.
     */
    @Override
    public void onBindViewHolder(AdminNewProductHolder holder, int position, ProductRecord model) {
        this.bindItem(holder, model);
    }


}
