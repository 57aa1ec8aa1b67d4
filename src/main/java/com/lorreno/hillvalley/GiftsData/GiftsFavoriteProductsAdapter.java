/*
 * Turns ProductRecord rows from the favorites query into items of category_home_products_layout.
 * Each bind sets the formatted name, the favorite and view counters and the product image. It then
 * gives the image a GiftsFavoriteClickListener that holds this adapter and that row's record. The
 * rows come from the query that GiftsFavoriteProductsListener puts into the options.
 */
package com.lorreno.hillvalley.GiftsData;

import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import app.util.CommonUtils;
import app.catalog.ProductRecord;
import app.admin.holders.AdminHomeProductHolder;
import app.gifts.listeners.GiftsFavoriteClickListener;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.hillvalley.hulusupply.R;

/**
 * Product list adapter of {@link GiftsFavoriteActivity}, built by {@link GiftsFavoriteProductsListener}.
 * Its click listeners reach the screen through {@code outer.activity}.
 */
public class GiftsFavoriteProductsAdapter extends FirebaseRecyclerAdapter<ProductRecord, AdminHomeProductHolder> {
    /**
     * The listener that built this adapter, kept so that row clicks have a path back to the
     * activity.
     */
    public final GiftsFavoriteProductsListener outer;

    public GiftsFavoriteProductsAdapter(GiftsFavoriteProductsListener outer, FirebaseRecyclerOptions<ProductRecord> options) {
        super(options);
        this.outer = outer;
    }

    @NonNull
    @Override
    public AdminHomeProductHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
     int layout = R.layout.category_home_products_layout;
     // attachToRoot is false because the RecyclerView attaches item views itself.
     View view = CommonUtils.inflateLayout(parent, layout, parent, false);
     return new AdminHomeProductHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull final AdminHomeProductHolder holder, final int position, @NonNull final ProductRecord model) {

     holder.productName.setText(CommonUtils.appendCapitalizedPrefix(model, 0, 1, new StringBuilder(), 1));

     CommonUtils.setFavoriteNumberText(model,holder.starView);
    // The object returned by setViewsNumberText is used here to load the product image into
    // the row.
    CommonUtils.setViewsNumberText(model, holder.viewsView).load(model.getImage()).into(holder.productImage, null);

     // A new listener is made on every bind and holds the model being bound, so a recycled row's
     // image opens the product it shows now, not an earlier one.
     holder.productImage.setOnClickListener(new GiftsFavoriteClickListener(this, model));


    }
}
