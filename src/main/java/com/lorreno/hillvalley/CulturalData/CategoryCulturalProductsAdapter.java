/*
 * Shows the products of a cultural category query, one product_items_layout row each. A row shows
 * the name text, the image loaded by Picasso and a new badge, and an image tap goes to
 * CulturalDetailClickListener with this adapter and the record. The framework's create and bind
 * callbacks forward to createHolder and bindProduct.
 */
package com.lorreno.hillvalley.CulturalData;

import android.view.View;
import android.view.ViewGroup;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import app.admin.holders.AdminNewProductHolder;
import app.catalog.ProductRecord;
import app.cultural.CulturalDetailClickListener;
import app.util.CommonUtils;
import com.squareup.picasso.Picasso;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.hillvalley.hulusupply.R;

/**
 * Product list adapter of {@link CategoryCulturalActivity}, built by {@link
 * CategoryCulturalProductsListener}. Its click listeners reach the screen through {@code listener.activity}.
 */
public class CategoryCulturalProductsAdapter extends FirebaseRecyclerAdapter<ProductRecord, AdminNewProductHolder> {
    /**
     * Owner listener, through which click listeners reach the screen.
     */
    public final CategoryCulturalProductsListener listener;

    public CategoryCulturalProductsAdapter(CategoryCulturalProductsListener outer, FirebaseRecyclerOptions<ProductRecord> options) {
        super(options);
        listener = outer;
    }

    /**
     * No price, description or counts are bound; only the name, image, badge and tap listener are.
     */
    public void bindProduct(AdminNewProductHolder holder, final ProductRecord productRecord) {
        // The name is built by appendCapitalizedPrefix from the record with 0, 1 and 1.
        holder.productName.setText(CommonUtils.appendCapitalizedPrefix(productRecord, 0, 1, new StringBuilder(), 1));
        Picasso.get().load(productRecord.getImage()).into(holder.productImage, null);
        // "new" shows the badge, and "old" or null hides it; other values leave the recycled
        // holder's badge as it was.
        if (productRecord.getNewstate() != null) {
            if (productRecord.getNewstate().equals("new")) {
                holder.productNewImage.setVisibility(View.VISIBLE);

            } else if (productRecord.getNewstate().equals("old")) {
                holder.productNewImage.setVisibility(View.GONE);

            }

        } else {
            holder.productNewImage.setVisibility(View.GONE);
        }
        // A new listener per bind, so a reused row opens its current record.
        holder.productImage.setOnClickListener(new CulturalDetailClickListener(this, productRecord));
    }

    /**
     * The only holder type; all rows share product_items_layout.
     */
    public AdminNewProductHolder createHolder(ViewGroup viewGroup) {
        final View inflateView = CommonUtils.inflateLayout(viewGroup, R.layout.product_items_layout, viewGroup, false);
        return new AdminNewProductHolder(inflateView);
    }

    /**
     * viewType is ignored because there is a single layout.
     */
    @Override
    public AdminNewProductHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return createHolder(viewGroup);
    }

    /**
     * position is ignored; the row depends only on the record.
     */
    @Override
    public void onBindViewHolder(AdminNewProductHolder viewHolder, int position, ProductRecord model) {
        bindProduct(viewHolder, model);
    }
}
