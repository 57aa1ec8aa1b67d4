/*
 * Binds just-for-you product rows into category_home_products_layout with only a name, an image
 * and an image click handler, and hides the holder's count and icon views. Unlike the other
 * adapters, it holds the activity directly rather than a listener. onCreateViewHolder and
 * onBindViewHolder only forward to createProductHolder and bindProduct.
 */
package com.lorreno.hillvalley.GlassesData;

import android.view.View;
import android.view.ViewGroup;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import app.catalog.ProductRecord;
import app.admin.holders.AdminHomeProductHolder;
import app.glasses.click.GlassesJustForYouClickListener;
import app.util.CommonUtils;
import com.squareup.picasso.Picasso;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.hillvalley.hulusupply.R;

/**
 * Product list adapter of {@link GlassesJustForYouActivity}. Its click listeners reach the screen
 * through {@code activity}.
 */
public class GlassesJustForYouProductsAdapter extends FirebaseRecyclerAdapter<ProductRecord, AdminHomeProductHolder> {
    /**
     * Final and set once in the constructor. Click handlers get this adapter, so this field is
     * their path to the activity.
     */
    public final GlassesJustForYouActivity activity;

    public GlassesJustForYouProductsAdapter(GlassesJustForYouActivity activity, FirebaseRecyclerOptions<ProductRecord> options) {
        super(options);
        this.activity = activity;
    }

    /**
     * Everything is taken from the model, so the adapter position is not needed here.
     */
    public void bindProduct(AdminHomeProductHolder holder, ProductRecord model) {
        // A fresh StringBuilder on every bind keeps text from a recycled row's previous product
        // out of the name.
        holder.productName.setText(CommonUtils.appendCapitalizedPrefix(model, 0, 1, new StringBuilder(), 1)
        );
        // With a null callback, the row is not told when the image load finishes or fails.
        Picasso.get().load(model.getImage()).into(holder.productImage,null);

        // Each bind sets a new handler, which replaces the old one on a reused view, so the
        // handler always carries the product now shown.
        holder.productImage.setOnClickListener(new GlassesJustForYouClickListener(this,model));
        // The shared holder layout has view, star and eye parts that this list does
        // not use. They are hidden on every bind, so recycled holders stay hidden as
        // well.
        holder.viewsView.setVisibility(View.GONE);
        holder.starView.setVisibility(View.GONE);
        holder.starImage.setVisibility(View.GONE);
        holder.eyeImage.setVisibility(View.GONE);
    }

    /**
     * This uses the same layout as the favorites and most-viewed lists, which is why bindProduct
     * hides the parts this list does not use.
     */
    public AdminHomeProductHolder createProductHolder(ViewGroup parent) {
        View view = CommonUtils.inflateLayout(parent, R.layout.category_home_products_layout, parent, false);
        return new AdminHomeProductHolder(view);
    }

    @Override
    public AdminHomeProductHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored because every row uses one layout.
        return createProductHolder(parent);
    }

    @Override
    public void onBindViewHolder(AdminHomeProductHolder holder, int position, ProductRecord model) {
        bindProduct(holder, model);
    }
}
