/*
 * Turns ProductRecord rows into items of the shared category_home_products_layout for the Just For
 * You screen. Each bind sets the formatted name, has Picasso load the record's image, and wires
 * the image to a GiftsJustForYouClickListener. Unlike the favorite and most-viewed adapters, it
 * holds the activity directly and hides the counters instead of filling them. The rows come from
 * whatever query the options carry.
 */
package com.lorreno.hillvalley.GiftsData;

import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import app.util.CommonUtils;
import app.catalog.ProductRecord;
import app.admin.holders.AdminHomeProductHolder;
import app.gifts.listeners.GiftsJustForYouClickListener;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.hillvalley.hulusupply.R;
import com.squareup.picasso.Picasso;

/**
 * Product list adapter of {@link GiftsJustForYouActivity}. Its click listeners reach the screen
 * through {@code activity}.
 */
public class GiftsJustForYouProductsAdapter extends FirebaseRecyclerAdapter<ProductRecord, AdminHomeProductHolder> {
    /**
     * The screen this adapter serves; click listeners reach it through the adapter.
     */
    public final GiftsJustForYouActivity activity;

    public GiftsJustForYouProductsAdapter(GiftsJustForYouActivity activity, FirebaseRecyclerOptions<ProductRecord> options) {
        super(options);
        this.activity = activity;
    }

    @NonNull
    @Override
    public AdminHomeProductHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout = R.layout.category_home_products_layout;
        View view = CommonUtils.inflateLayout(parent, layout, parent, false);
        return new AdminHomeProductHolder(view);
    }
    @Override
    protected void onBindViewHolder(@NonNull final AdminHomeProductHolder holder, final int position, @NonNull final ProductRecord model) {

        holder.productName.setText(CommonUtils.appendCapitalizedPrefix(model, 0, 1, new StringBuilder(), 1));

        // A null callback means no success or error hook runs for this load.
        Picasso.get().load(model.getImage()).into(holder.productImage, null);

        // A new listener is made on every bind and holds that row's model, so a recycled row opens
        // the product it shows now.
        final View.OnClickListener listener = new GiftsJustForYouClickListener(this, model);
        holder.productImage.setOnClickListener(listener);

        // category_home_products_layout also carries view and star counters and their
        // icons. They are hidden on this screen.
        holder.viewsView.setVisibility(View.GONE);
        holder.starView.setVisibility(View.GONE);
        holder.starImage.setVisibility(View.GONE);
        holder.eyeImage.setVisibility(View.GONE);

    }
}
