/*
 * Shows the most-viewed electronics products as category_home_products_layout rows. Each row gets
 * the name text, star and view counts, the image and a tap listener. The framework's create and
 * bind callbacks only forward to createHolder and bindHolder, which hold the row logic.
 */
package com.lorreno.hillvalley.ElectronicsData;

import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import app.util.CommonUtils;
import app.catalog.ProductRecord;
import app.admin.holders.AdminHomeProductHolder;
import app.electronics.click.ElectronicsMostViewedClickListener;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.hillvalley.hulusupply.R;

/**
 * Product list adapter of {@link ElectronicsMostViewedActivity}, built by {@link
 * ElectronicsMostViewedProductsListener}. Its click listeners reach the screen through {@code
 * listener.activity}.
 */
public class ElectronicsMostViewedProductsAdapter extends FirebaseRecyclerAdapter<ProductRecord, AdminHomeProductHolder> {
    /**
     * Owner listener; the click listener reaches the screen through this adapter's reference to
     * it.
     */
    public final ElectronicsMostViewedProductsListener listener;

    public ElectronicsMostViewedProductsAdapter(ElectronicsMostViewedProductsListener outer, FirebaseRecyclerOptions<ProductRecord> options) {
        super(options);
        listener = outer;
    }

    /**
     * Binds only the name, counts, image and tap listener; there is no price or new badge here.
     */
    public void bindHolder(AdminHomeProductHolder holder, ProductRecord product) {
        // The name text is the string appendCapitalizedPrefix returns for the record with
        // arguments 0, 1 and 1.
        String sb = CommonUtils.appendCapitalizedPrefix(
                product,
                0,
                1,
                new StringBuilder(),
                1
        );
        holder.productName.setText(sb);
        CommonUtils.setFavoriteNumberText(
                product,
                holder.starView
        );

        // The object setViewsNumberText returns is used to load the image URL into productImage
        // with no callback.
        CommonUtils.setViewsNumberText(product, holder.viewsView)
                .load(product.getImage())
                .into(holder.productImage, null);
        // Set on each bind so a reused holder's tap acts on this row's product.
        holder.productImage.setOnClickListener(new ElectronicsMostViewedClickListener(this, product));
    }

    /**
     * Never returns null, since it always builds a new holder from the inflated view.
     */
    @NonNull
    public AdminHomeProductHolder createHolder(@NonNull ViewGroup viewGroup) {
        View adapterLayout = CommonUtils.inflateLayout(viewGroup, R.layout.category_home_products_layout, viewGroup, false);
        return new AdminHomeProductHolder(adapterLayout);
    }

    /**
     * viewType is ignored because every row uses one layout.
     */
    @Override
    public AdminHomeProductHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return createHolder(viewGroup);
    }

    /**
     * position is ignored; binding depends only on the product.
     */
    @Override
    public void onBindViewHolder(AdminHomeProductHolder holder, int position, ProductRecord product) {
        bindHolder(holder, product);
    }
}
