/*
 * Binds gift products into rows of product_items_layout. Each row gets the capitalized name, the
 * image loaded with Picasso and a new badge. Tapping the image runs a CategoryGiftsClickListener
 * built from this adapter and the row's model. FirebaseUI calls onCreateViewHolder for new rows
 * and onBindViewHolder for each item, including reused holders. Only these few views are set on
 * each bind.
 */
package com.lorreno.hillvalley.GiftsData;

import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import app.util.CommonUtils;
import app.catalog.ProductRecord;
import app.admin.holders.AdminNewProductHolder;
import app.gifts.listeners.CategoryGiftsClickListener;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.hillvalley.hulusupply.R;
import com.squareup.picasso.Picasso;

/**
 * Product list adapter of {@link CategoryGiftsActivity}, built by {@link CategoryGiftsProductsListener}.
 * Its click listeners reach the screen through {@code outer.activity}.
 */
public class CategoryGiftsProductsAdapter extends FirebaseRecyclerAdapter<ProductRecord, AdminNewProductHolder> {
    /**
     * The listener that created this adapter. Click listeners reach the gifts screen through its
     * activity field.
     */
    public final CategoryGiftsProductsListener outer;

    public CategoryGiftsProductsAdapter(CategoryGiftsProductsListener outer, FirebaseRecyclerOptions<ProductRecord> options) {
        super(options);
        this.outer = outer;
    }

    /**
     * viewType is ignored, so every row is inflated from the same layout into a new holder.
     */
    @NonNull
    @Override
    public AdminNewProductHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout = R.layout.product_items_layout;
        View view = CommonUtils.inflateLayout(parent, layout, parent, false);
        return new AdminNewProductHolder(view);
    }

    /**
     * Only the name, image, badge and image click are set. The position is not used, so the row
     * depends only on the model.
     */
    @Override
    protected void onBindViewHolder(@NonNull final AdminNewProductHolder holder, final int position, @NonNull final ProductRecord model) {

        holder.productName.setText(CommonUtils.appendCapitalizedPrefix(model, 0, 1, new StringBuilder(), 1));

        // The image is loaded with a null callback, so a failed load is not reported here.
        Picasso.get().load(model.getImage()).into(holder.productImage, null);

        // A null newstate hides the badge. Any value other than "new" or "old"
        // leaves the badge as the recycled view last had it.
        if (model.getNewstate() != null) {
            if (model.getNewstate().equals("new")) {

                holder.productNewImage.setVisibility(View.VISIBLE);

            }
            else if (model.getNewstate().equals("old")) {

                holder.productNewImage.setVisibility(View.GONE);
            }

        } else {

            holder.productNewImage.setVisibility(View.GONE);

        }


    // The listener is created on every bind so it holds this row's model, not
    // the model of a recycled row.
    holder.productImage.setOnClickListener(new CategoryGiftsClickListener(this, model));


    }
}
