/*
 * Shows ProductRecord rows from a Firebase query as product_items_layout cards that carry only a
 * name, an image and a new-item badge; no price or description is set. The library's
 * onCreateViewHolder and onBindViewHolder hand off to inflateViewHolder and bindProduct. A tap on
 * the image passes the product to FavoritesOpenListener.
 */
package com.lorreno.hillvalley;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.listeners.FavoritesOpenListener;
import app.admin.holders.AdminNewProductHolder;
import app.catalog.ProductRecord;
import app.util.CommonUtils;
import com.squareup.picasso.Picasso;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.hillvalley.hulusupply.R;

public class FavoritesProductsAdapter extends FirebaseRecyclerAdapter<ProductRecord, AdminNewProductHolder> {

    @Override
    public void onBindViewHolder(@NonNull AdminNewProductHolder holder, int position, @NonNull ProductRecord model) {
        bindProduct(holder, model);

    }

    public void bindProduct(AdminNewProductHolder holder, ProductRecord currentProduct) {
        // The name text is built by CommonUtils.appendCapitalizedPrefix into a fresh builder on
        // each bind.
        holder.productName.setText(CommonUtils.appendCapitalizedPrefix(currentProduct, 0, 1, new StringBuilder(), 1));
        Picasso.get().load(currentProduct.getImage()).into(holder.productImage, null);
        // "new" shows the badge; null or "old" hides it, and other values keep the holder's
        // current visibility.
        if (currentProduct.getNewstate() != null) {
            if (currentProduct.getNewstate().equals("new")) {
                holder.productNewImage.setVisibility(View.VISIBLE);
            } else if (currentProduct.getNewstate().equals("old")) {
                holder.productNewImage.setVisibility(View.GONE);
            }
        } else {
            holder.productNewImage.setVisibility(View.GONE);
        }
        // A listener is made per bind, so the click targets the product now in this possibly
        // recycled holder.
        holder.productImage.setOnClickListener(new FavoritesOpenListener(this, currentProduct));
    }

    @NonNull
    @Override
    public AdminNewProductHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return inflateViewHolder(parent);
    }

    public AdminNewProductHolder inflateViewHolder(ViewGroup parent) {
        // The same card layout serves every view type.
        return new AdminNewProductHolder(CommonUtils.inflateLayout(parent, R.layout.product_items_layout, parent, false));
    }

    protected FavoritesProductsAdapter(FirebaseRecyclerOptions<ProductRecord> options) {
        super(options);
    }
}
