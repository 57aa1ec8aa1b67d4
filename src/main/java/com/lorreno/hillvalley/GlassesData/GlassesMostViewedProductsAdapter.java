/*
 * Fills most-viewed rows with name, star count, view count and image, and attaches an image click
 * handler. The RecyclerView callbacks forward to createProductHolder and bindProduct.
 * GlassesMostViewedProductsListener creates each instance with options it assembles itself and
 * decides when it starts and stops listening.
 */
package com.lorreno.hillvalley.GlassesData;

import android.view.View;
import android.view.ViewGroup;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import app.catalog.ProductRecord;
import app.admin.holders.AdminHomeProductHolder;
import app.glasses.click.GlassesMostViewedClickListener;
import app.util.CommonUtils;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.hillvalley.hulusupply.R;

/**
 * Product list adapter of {@link GlassesMostViewedActivity}, built by {@link
 * GlassesMostViewedProductsListener}. Its click listeners reach the screen through {@code
 * parent.activity}.
 */
public class GlassesMostViewedProductsAdapter extends FirebaseRecyclerAdapter<ProductRecord, AdminHomeProductHolder> {
    /**
     * Final and set once, so the adapter stays tied to the listener that built it.
     */
    public final GlassesMostViewedProductsListener parent;

    public GlassesMostViewedProductsAdapter(GlassesMostViewedProductsListener outer, FirebaseRecyclerOptions<ProductRecord> options) {
        super(options);
        parent = outer;
    }

    public void bindProduct(AdminHomeProductHolder holder, ProductRecord model) {
        // A new StringBuilder on every bind keeps a recycled row's earlier name from mixing into
        // this one.
        holder.productName.setText(CommonUtils.appendCapitalizedPrefix(model, 0, 1, new StringBuilder(), 1)
        );
        // This list shows star and view counts, so these holder parts
        // stay visible, unlike on the just-for-you screen.
        CommonUtils.setFavoriteNumberText(model, holder.starView);
        // The image load is chained onto the value returned by
        // setViewsNumberText, so that helper's return value must
        // support e(...).a(...).
        CommonUtils.setViewsNumberText(model, holder.viewsView).load(model.getImage()).into(holder.productImage,null);

        // setOnClickListener replaces the previous handler, so a recycled row's handler holds the
        // model it now shows.
        holder.productImage.setOnClickListener(new GlassesMostViewedClickListener(this,model));

    }

    public AdminHomeProductHolder createProductHolder(ViewGroup parent) {
        // attachToRoot is false because the RecyclerView adds the item view itself.
        View view = CommonUtils.inflateLayout(parent, R.layout.category_home_products_layout, parent, false);
        return new AdminHomeProductHolder(view);
    }

    @Override
    public AdminHomeProductHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored since all rows share one layout.
        return createProductHolder(parent);
    }

    @Override
    public void onBindViewHolder(AdminHomeProductHolder holder, int position, ProductRecord model) {
        bindProduct(holder, model);
    }
}
