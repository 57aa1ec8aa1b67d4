/*
 * Binds food ProductRecord rows into category_home_products_layout holders with only name and
 * picture visible. onCreateViewHolder calls createHolder, and onBindViewHolder passes each record
 * to populateHolder. That method sets the name, loads the image, attaches a
 * FoodsJustForYouClickListener and hides the count views and icons. Unlike the other food
 * adapters, it holds the activity directly rather than a listener.
 */
package com.lorreno.hillvalley.FoodsData;

import android.view.View;
import android.view.ViewGroup;
import app.admin.holders.AdminHomeProductHolder;
import app.catalog.ProductRecord;
import app.category.foods.FoodsJustForYouClickListener;
import app.util.CommonUtils;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.squareup.picasso.Picasso;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.hillvalley.hulusupply.R;

/**
 * Product list adapter of {@link FoodsJustForYouActivity}. Its click listeners reach the screen
 * through {@code activity}.
 */
public class FoodsJustForYouProductsAdapter extends FirebaseRecyclerAdapter<ProductRecord, AdminHomeProductHolder> {
    /**
     * Set once in the constructor. The adapter reads no other screen state.
     */
    public final FoodsJustForYouActivity activity;

    public FoodsJustForYouProductsAdapter(FoodsJustForYouActivity activity, FirebaseRecyclerOptions options) {
        super(options);
        this.activity = activity;
    }

    public void populateHolder(AdminHomeProductHolder productHolder, ProductRecord product) {

        // Name text comes from CommonUtils with a new StringBuilder and the fixed arguments 0, 1
        // and 1.
        productHolder.productName.setText(CommonUtils.appendCapitalizedPrefix(product, 0, 1, new StringBuilder(), 1));

        // The image goes straight into productImage here, with no favorite or view
        // text set first.
        Picasso.get().load(product.getImage()).into(productHolder.productImage, null);

        // Here this is the adapter, not the activity, and it is what the click
        // listener receives.
        productHolder.productImage.setOnClickListener(new FoodsJustForYouClickListener(this, product));

        // The item layout is shared with the ranked screens. Counts and their icons
        // are hidden on every bind, so any count view added to that layout must be
        // hidden here too.
        productHolder.viewsView.setVisibility(View.GONE);
        productHolder.starView.setVisibility(View.GONE);
        productHolder.starImage.setVisibility(View.GONE);
        productHolder.eyeImage.setVisibility(View.GONE);
    }

    public AdminHomeProductHolder createHolder(ViewGroup parent) {
        // Same layout as FoodsFavoriteProductsAdapter, which is why the count views exist here and
        // are hidden on bind.
        View view = CommonUtils.inflateLayout(parent, R.layout.category_home_products_layout, parent, false);
        return new AdminHomeProductHolder(view);
    }

    /**
     * viewType is ignored, so every row is built the same way.
     */
    @Override
    public AdminHomeProductHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent);
    }

    @Override
    public void onBindViewHolder(AdminHomeProductHolder productHolder, int position, ProductRecord product) {
        populateHolder(productHolder, product);
    }
}
