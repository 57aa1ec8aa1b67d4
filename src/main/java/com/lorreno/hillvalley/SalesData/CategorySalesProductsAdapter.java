/*
 * Binds each ProductRecord of the sales list to an AdminNewProductHolder inflated from
 * product_items_layout. Each row gets a name built by CommonUtils.appendCapitalizedPrefix, an
 * image loaded with Picasso, and a badge whose visibility follows newstate. Each row also gets an
 * image click listener built from this adapter and the record. The rows come from the options that
 * CategorySalesProductsListener passes in, and that listener is kept as well.
 */
package com.lorreno.hillvalley.SalesData;

import android.view.View;
import android.view.ViewGroup;
import app.util.CommonUtils;
import app.catalog.ProductRecord;
import app.admin.holders.AdminNewProductHolder;
import app.sales.SalesCategoryClickListener;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.squareup.picasso.Picasso;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.hillvalley.hulusupply.R;

/**
 * Product list adapter of {@link CategorySalesActivity}, built by {@link CategorySalesProductsListener}.
 * Its click listeners reach the screen through {@code listener.activity}.
 */
public class CategorySalesProductsAdapter extends FirebaseRecyclerAdapter<ProductRecord, AdminNewProductHolder> {
    /**
     * Kept so that code handed this adapter, such as SalesCategoryClickListener, can get back to
     * the listener that built it.
     */
    public final CategorySalesProductsListener listener;

    public CategorySalesProductsAdapter(CategorySalesProductsListener outer, FirebaseRecyclerOptions options) {
        super(options);
        listener = outer;
    }

    @Override
    protected void onBindViewHolder(AdminNewProductHolder productViewHolder, int i, ProductRecord productRecord) {
        productViewHolder.productName.setText(CommonUtils.appendCapitalizedPrefix(productRecord, 0, 1, new StringBuilder(), 1));
        // Picasso loads the record's image into the holder's image view, with no callback.
        Picasso.get().load(productRecord.getImage()).into(productViewHolder.productImage, null);
        // A null newstate hides the badge, "new" shows it and "old"
        // hides it.
        if(productRecord.getNewstate() != null) {
            if (productRecord.getNewstate().equals("new")) {
                productViewHolder.productNewImage.setVisibility(View.VISIBLE);
            } else if (productRecord.getNewstate().equals("old")) {
                productViewHolder.productNewImage.setVisibility(View.GONE);
            }
        } else {
            productViewHolder.productNewImage.setVisibility(View.GONE);
        }

        // Set on every bind, so a recycled holder's image opens its
        // current record and not the one it showed before.
        productViewHolder.productImage.setOnClickListener(new SalesCategoryClickListener(this, productRecord));
    }

    @Override
    public AdminNewProductHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every holder gets a fresh product_items_layout view from CommonUtils.inflateLayout for
        // the given parent. viewType is not used, so all rows share one layout.
        final View view = CommonUtils.inflateLayout(parent, R.layout.product_items_layout, parent, false);
        return new AdminNewProductHolder(view);
    }
}
