/*
 * Fills the cells of the most-viewed foods grid from Firebase rows parsed as ProductRecord.
 * FirebaseRecyclerAdapter calls onCreateViewHolder and onBindViewHolder, which forward to
 * createHolder and populateHolder. populateHolder writes the name and the favourite and view
 * counts, starts the image load, and attaches a click listener that holds this adapter and the
 * row's product.
 */
package com.lorreno.hillvalley.FoodsData;

import android.view.View;
import android.view.ViewGroup;
import app.admin.holders.AdminHomeProductHolder;
import app.catalog.ProductRecord;
import app.category.foods.FoodsMostViewedClickListener;
import app.util.CommonUtils;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.hillvalley.hulusupply.R;

/**
 * Product list adapter of {@link FoodsMostViewedActivity}, built by {@link
 * FoodsMostViewedProductsListener}. Its click listeners reach the screen through {@code listener.activity}.
 */
public class FoodsMostViewedProductsAdapter extends FirebaseRecyclerAdapter<ProductRecord, AdminHomeProductHolder> {
    /**
     * Final and set once; it is the only link from this adapter back to the activity.
     */
    public final FoodsMostViewedProductsListener listener;

    public FoodsMostViewedProductsAdapter(FoodsMostViewedProductsListener outer, FirebaseRecyclerOptions options) {
        super(options);
        listener = outer;
    }

    public void populateHolder(AdminHomeProductHolder productHolder, ProductRecord product) {

        // A fresh StringBuilder on each bind keeps the name text of one recycled row out of the
        // next.
        productHolder.productName.setText(CommonUtils.appendCapitalizedPrefix(product, 0, 1, new StringBuilder(), 1));

        CommonUtils.setFavoriteNumberText(product, productHolder.starView);
        // The image load is chained on the value returned by
        // setViewsNumberText. Dropping that call also drops the image
        // request.
        CommonUtils.setViewsNumberText(product, productHolder.viewsView).load(product.getImage()).into(productHolder.productImage, null);
        // this is the adapter, not the activity, and is what the click
        // listener receives.
        productHolder.productImage.setOnClickListener(new FoodsMostViewedClickListener(this, product));

    }

    public AdminHomeProductHolder createHolder(ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds item views to the parent itself.
        View view = CommonUtils.inflateLayout(parent, R.layout.category_home_products_layout, parent, false);
        return new AdminHomeProductHolder(view);
    }

    @Override
    public AdminHomeProductHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent);
    }

    @Override
    public void onBindViewHolder(AdminHomeProductHolder productHolder, int position, ProductRecord product) {
        // position is unused; the parsed product alone drives the bind.
        populateHolder(productHolder, product);
    }
}
