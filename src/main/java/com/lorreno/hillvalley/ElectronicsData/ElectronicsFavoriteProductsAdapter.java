/*
 * Fills the rows of the Electronics favorites list from a Firebase-backed recycler adapter, using
 * the category_home_products_layout row. The base adapter's create and bind callbacks forward to
 * createHolder and populateViewHolder. Each bind writes the name, the favorite count and the views
 * count, loads the image and attaches a click listener that holds this adapter and the record.
 * Unlike the just-for-you adapter, it never hides the counter views.
 */
package com.lorreno.hillvalley.ElectronicsData;

import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import app.util.CommonUtils;
import app.admin.holders.AdminHomeProductHolder;
import app.electronics.click.ElectronicsFavoriteClickListener;
import app.catalog.ProductRecord;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.hillvalley.hulusupply.R;

/**
 * Product list adapter of {@link ElectronicsFavoriteActivity}, built by {@link
 * ElectronicsFavoriteProductsListener}. Its click listeners reach the screen through {@code
 * listener.activity}.
 */
public class ElectronicsFavoriteProductsAdapter extends FirebaseRecyclerAdapter<ProductRecord, AdminHomeProductHolder> {
    /**
     * Set once in the constructor. The click listener gets this adapter and reaches the screen
     * through this field.
     */
    public final ElectronicsFavoriteProductsListener listener;

    public ElectronicsFavoriteProductsAdapter(ElectronicsFavoriteProductsListener outer, FirebaseRecyclerOptions<ProductRecord> options) {
        super(options);
        listener = outer;
    }

    @Override
    protected void onBindViewHolder(@NonNull AdminHomeProductHolder holder, int position,
                                    @NonNull ProductRecord model) {
        // position is not used. Only the parsed record drives the row.
        populateViewHolder(holder, model);
    }

    @NonNull
    @Override
    public AdminHomeProductHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent);
    }

    /**
     * Runs on every bind of a new or recycled holder, and each call overwrites the name, both
     * counters, the image and the click listener.
     */
    public void populateViewHolder(@NonNull AdminHomeProductHolder holder, @NonNull ProductRecord productRecord){

        StringBuilder productString = new StringBuilder();
        // productString and produString are the same builder, and only produString is passed on.
        final StringBuilder produString = productString;

        holder.productName.setText(
                CommonUtils.appendCapitalizedPrefix(productRecord, 0, 1, produString, 1));
        // Writes into starView from this record on every bind, so a recycled row never keeps
        // another product's value.
        CommonUtils.setFavoriteNumberText(productRecord, holder.starView);

        // Sets the views count and hands back the Picasso instance for the image load
        CommonUtils.setViewsNumberText(productRecord, holder.viewsView)
                .load(productRecord.getImage()).into(holder.productImage, null);
        // Inside the adapter, "this" is the adapter, not the activity.
        holder.productImage.setOnClickListener(new ElectronicsFavoriteClickListener(this, productRecord));
    }

    @NonNull
    public AdminHomeProductHolder createHolder(@NonNull ViewGroup parent){

        // Called only when RecyclerView has no holder to reuse, so each view is inflated once and
        // then rebound.
        View view = CommonUtils.inflateLayout(parent, R.layout.category_home_products_layout, parent, false);
        AdminHomeProductHolder productHolder = new AdminHomeProductHolder(view);
        return productHolder;
    }
}
