/*
 * Shows cultural-clothes products as rows of the most-viewed list, each with a name, star and view
 * counts, an image and a click listener. Unlike its siblings, it overrides the typed
 * onCreateViewHolder and onBindViewHolder of FirebaseRecyclerAdapter directly, so no casts are
 * needed. Those overrides delegate to createHolder and bindItem.
 */
package com.lorreno.hillvalley.CulturalData;

import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import app.cultural.CulturalMostViewedClickListener;
import app.admin.holders.AdminHomeProductHolder;
import app.catalog.ProductRecord;
import app.util.CommonUtils;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.hillvalley.hulusupply.R;

/**
 * Product list adapter of {@link CulturalMostViewedActivity}, built by {@link
 * CulturalMostViewedProductsListener}. Its click listeners reach the screen through {@code
 * listener.activity}.
 */
public class CulturalMostViewedProductsAdapter extends FirebaseRecyclerAdapter<ProductRecord, AdminHomeProductHolder> {
    /**
     * Set once in the constructor. The click listeners reach the activity through
     * listener.activity.
     */
    public final CulturalMostViewedProductsListener listener;

    public CulturalMostViewedProductsAdapter(CulturalMostViewedProductsListener outer, FirebaseRecyclerOptions<ProductRecord> options) {
        super(options);
        listener = outer;
    }

    @NonNull
    @Override
    public AdminHomeProductHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return createHolder(viewGroup);
    }
    /**
     * Inflates category_home_products_layout unattached, because RecyclerView adds the row itself.
     */
    public AdminHomeProductHolder createHolder(@NonNull ViewGroup viewGroup) {
        View view = CommonUtils.inflateLayout(viewGroup, R.layout.category_home_products_layout, viewGroup, false);
        return new AdminHomeProductHolder(view);
    }
    /**
     * The position i is unused. FirebaseUI supplies the model already parsed as a ProductRecord.
     */
    @Override
    protected void onBindViewHolder(@NonNull AdminHomeProductHolder adminHomeProductHolder, int i, @NonNull ProductRecord model) {
        bindItem(adminHomeProductHolder, model);
    }
    public void bindItem(AdminHomeProductHolder productHolder, final ProductRecord model) {
        String productItem = CommonUtils.appendCapitalizedPrefix(model, 0, 1, new StringBuilder(), 1);
        productHolder.productName.setText(productItem);
        CommonUtils.setFavoriteNumberText(model, productHolder.starView);
        // Fills viewsView, then uses the returned object to load the image into productImage.
        CommonUtils.setViewsNumberText(model, productHolder.viewsView).load(model.getImage()).into(productHolder.productImage, null);
        // The listener is reattached on every bind, so a recycled row carries its current product.
        productHolder.productImage.setOnClickListener(new CulturalMostViewedClickListener(this, model));
    }
}
