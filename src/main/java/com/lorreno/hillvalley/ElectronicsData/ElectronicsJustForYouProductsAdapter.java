/*
 * Fills the rows of the Electronics just-for-you list, using the same
 * category_home_products_layout row as the favorites and most-viewed pages. The base adapter's
 * create and bind callbacks forward to createHolder and populateViewHolder. Each bind writes the
 * name, loads the image, attaches a click listener holding this adapter and the record, and hides
 * the counter views. Unlike the other Electronics adapters, it holds the activity directly rather
 * than a listener.
 */
package com.lorreno.hillvalley.ElectronicsData;

import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import app.util.CommonUtils;
import app.admin.holders.AdminHomeProductHolder;
import app.electronics.click.ElectronicsJustForYouClickListener;
import app.catalog.ProductRecord;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.hillvalley.hulusupply.R;
import com.squareup.picasso.Picasso;

/**
 * Product list adapter of {@link ElectronicsJustForYouActivity}. Its click listeners reach the
 * screen through {@code activity}.
 */
public class ElectronicsJustForYouProductsAdapter extends FirebaseRecyclerAdapter<ProductRecord, AdminHomeProductHolder> {
    /**
     * Set once in the constructor. Click listeners reach the screen through this field.
     */
    public final ElectronicsJustForYouActivity activity;

    /**
     * The caller owns the start and stop calls on this adapter. Nothing in this class starts
     * listening.
     */
    public ElectronicsJustForYouProductsAdapter(ElectronicsJustForYouActivity activity, FirebaseRecyclerOptions<ProductRecord> options) {
        super(options);
        this.activity = activity;
    }

    @Override
    protected void onBindViewHolder(@NonNull AdminHomeProductHolder holder, int position,
                                    @NonNull ProductRecord model) {
        // position is not used. The row depends only on the parsed record.
        populateViewHolder(holder, model);
    }

    @NonNull
    @Override
    public AdminHomeProductHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent);
    }

    /**
     * Runs on every bind of a new or recycled holder, and each call overwrites all the views it
     * touches.
     */
    public void populateViewHolder(AdminHomeProductHolder holder, ProductRecord productRecord){

        StringBuilder productString = new StringBuilder();
        // Both names refer to one builder, and only produString is passed on.
        final StringBuilder produString = productString;

        holder.productName.setText(
                CommonUtils.appendCapitalizedPrefix(productRecord, 0, 1, produString, 1));
        // With a null callback, the result of the load is not observed.
        Picasso.get().load(productRecord.getImage()).into(holder.productImage, null);
        // A new listener on every bind replaces the one a recycled holder had, so a tap always
        // opens the product now shown.
        holder.productImage.setOnClickListener(new ElectronicsJustForYouClickListener(this, productRecord));
        // The layout is shared with the favorites page, so its counters and their
        // icons are hidden on every bind.
        holder.viewsView.setVisibility(View.GONE);
        holder.starView.setVisibility(View.GONE);
        holder.starImage.setVisibility(View.GONE);
        holder.eyeImage.setVisibility(View.GONE);
    }

    @NonNull
    public AdminHomeProductHolder createHolder(ViewGroup parent){

        // Called only when RecyclerView has no holder to reuse, so each row view is inflated once
        // and rebound many times.
        View view = CommonUtils.inflateLayout(parent, R.layout.category_home_products_layout, parent, false);
        AdminHomeProductHolder homeProductHolder = new AdminHomeProductHolder(view);
        return homeProductHolder;
    }
}
