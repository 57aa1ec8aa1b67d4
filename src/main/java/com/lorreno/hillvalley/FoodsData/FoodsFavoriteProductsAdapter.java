/*
 * Binds food ProductRecord rows into category_home_products_layout holders showing name, favorite
 * count, view count and picture. onCreateViewHolder calls createHolder, and onBindViewHolder hands
 * each record to populateHolder. That method fills the texts through CommonUtils and attaches a
 * FoodsFavoriteClickListener for the row. The listener field is set once by
 * FoodsFavoriteProductsListener, which builds this adapter.
 */
package com.lorreno.hillvalley.FoodsData;

import android.view.View;
import android.view.ViewGroup;
import app.admin.holders.AdminHomeProductHolder;
import app.catalog.ProductRecord;
import app.category.foods.FoodsFavoriteClickListener;
import app.util.CommonUtils;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.hillvalley.hulusupply.R;

/**
 * Product list adapter of {@link FoodsFavoriteActivity}, built by {@link FoodsFavoriteProductsListener}.
 * Its click listeners reach the screen through {@code listener.activity}.
 */
public class FoodsFavoriteProductsAdapter extends FirebaseRecyclerAdapter<ProductRecord, AdminHomeProductHolder> {
    /**
     * Final and set only by the constructor, so it always points at the listener that built this
     * adapter.
     */
    public final FoodsFavoriteProductsListener listener;

    public FoodsFavoriteProductsAdapter(FoodsFavoriteProductsListener outer, FirebaseRecyclerOptions options) {
        super(options);
        listener = outer;
    }

    public void populateHolder(AdminHomeProductHolder productHolder, ProductRecord product) {

        // Name text comes from CommonUtils with a new StringBuilder and the fixed arguments 0, 1
        // and 1.
        productHolder.productName.setText(CommonUtils.appendCapitalizedPrefix(product, 0, 1, new StringBuilder(), 1));

        // Fills starView from the record. This adapter never hides the count views.
        CommonUtils.setFavoriteNumberText(product, productHolder.starView);
        // The image load hangs off the value returned by
        // setViewsNumberText. That call must stay in the chain, or the
        // image is never requested.
        CommonUtils.setViewsNumberText(product, productHolder.viewsView).load(product.getImage()).into(productHolder.productImage, null);

        // Inside the anonymous adapter, this is the adapter, not the
        // activity, so the adapter is what the click listener
        // receives.
        productHolder.productImage.setOnClickListener(new FoodsFavoriteClickListener(this, product));

    }

    public AdminHomeProductHolder createHolder(ViewGroup parent) {
        // Same layout as FoodsJustForYouProductsAdapter uses.
        View view = CommonUtils.inflateLayout(parent, R.layout.category_home_products_layout, parent, false);
        return new AdminHomeProductHolder(view);
    }

    @Override
    public AdminHomeProductHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent);
    }

    @Override
    public void onBindViewHolder(AdminHomeProductHolder productHolder, int position, ProductRecord product) {
        populateHolder(productHolder, product);
    }
}
