/*
 * Shows cultural favorites as category_home_products_layout rows. Each row gets the name text,
 * star and view counts, the image and a tap listener. No price, description or new badge is
 * handled. The framework's create and bind callbacks forward to createHolder and bindProduct.
 */
package com.lorreno.hillvalley.CulturalData;

import android.view.View;
import android.view.ViewGroup;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import app.admin.holders.AdminHomeProductHolder;
import app.catalog.ProductRecord;
import app.cultural.CulturalFavoriteClickListener;
import app.util.CommonUtils;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.hillvalley.hulusupply.R;

/**
 * Product list adapter of {@link CulturalFavoriteActivity}, built by {@link
 * CulturalFavoriteProductsListener}. Its click listeners reach the screen through {@code listener.activity}.
 */
public class CulturalFavoriteProductsAdapter extends FirebaseRecyclerAdapter<ProductRecord, AdminHomeProductHolder> {
    /**
     * Owner listener; click listeners reach the screen through it.
     */
    public final CulturalFavoriteProductsListener listener;

    public CulturalFavoriteProductsAdapter(CulturalFavoriteProductsListener outer, FirebaseRecyclerOptions<ProductRecord> options) {
        super(options);
        listener = outer;
    }

    /**
     * Sets every bound view from productRecord on each call, since holders are reused.
     */
    public void bindProduct(AdminHomeProductHolder holder, final ProductRecord productRecord) {
        holder.productName.setText(CommonUtils.appendCapitalizedPrefix(productRecord, 0, 1, new StringBuilder(), 1));
        CommonUtils.setFavoriteNumberText(productRecord, holder.starView);
        // The object returned by setViewsNumberText loads the image URL into productImage with no
        // callback.
        CommonUtils.setViewsNumberText(productRecord, holder.viewsView).load(productRecord.getImage()).into(holder.productImage, null);
        // Replaced on each bind so a recycled row's tap uses its current record.
        holder.productImage.setOnClickListener(new CulturalFavoriteClickListener(this, productRecord));
    }

    /**
     * Every row uses category_home_products_layout.
     */
    public AdminHomeProductHolder createHolder(ViewGroup viewGroup) {
        final View inflateView = CommonUtils.inflateLayout(viewGroup, R.layout.category_home_products_layout, viewGroup, false);
        return new AdminHomeProductHolder(inflateView);
    }

    /**
     * viewType is unused; one layout serves all rows.
     */
    @Override
    public AdminHomeProductHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return createHolder(viewGroup);
    }

    /**
     * position is unused; only the record matters.
     */
    @Override
    public void onBindViewHolder(AdminHomeProductHolder viewHolder, int position, ProductRecord model) {
        bindProduct(viewHolder, model);
    }
}
