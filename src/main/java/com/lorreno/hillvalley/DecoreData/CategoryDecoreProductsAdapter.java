/*
 * Turns each product row that the given Firebase query yields into a list item: a holder is
 * inflated from product_items_layout, then filled with a name, a Picasso-loaded image, a new-badge
 * state and an image click listener. The FirebaseRecyclerAdapter base calls these steps and
 * supplies rows only while listening, which the owning listener starts and stops.
 */
package com.lorreno.hillvalley.DecoreData;

import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import app.decore.DecoreCategoryClickListener;
import app.admin.holders.AdminNewProductHolder;
import app.catalog.ProductRecord;
import app.util.CommonUtils;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.hillvalley.hulusupply.R;
import com.squareup.picasso.Picasso;

/**
 * Product list adapter of {@link CategoryDecoreActivity}, built by {@link
 * CategoryDecoreProductsListener}. Its click listeners reach the screen through {@code listener.activity}.
 */
public class CategoryDecoreProductsAdapter extends FirebaseRecyclerAdapter<ProductRecord, AdminNewProductHolder> {
    /**
     * Final and set once; the per-row click listeners receive this adapter, which is how they
     * reach the activity.
     */
    public final CategoryDecoreProductsListener listener;

    public CategoryDecoreProductsAdapter(CategoryDecoreProductsListener outer, FirebaseRecyclerOptions<ProductRecord> options) {
        super(options);
        listener = outer;
    }

    @NonNull
    @Override
    public AdminNewProductHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The view type is ignored, so every row uses the same layout and holder class.
        return createHolder(viewGroup);
    }

    public AdminNewProductHolder createHolder(@NonNull ViewGroup viewGroup) {
        // Not attached here because the RecyclerView adds the item view itself.
        View view = CommonUtils.inflateLayout(viewGroup, R.layout.product_items_layout, viewGroup, false);
        return new AdminNewProductHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull AdminNewProductHolder adminHomeProductHolder, int i, @NonNull ProductRecord model) {
        bindItem(adminHomeProductHolder, model);
    }

    public void bindItem(AdminNewProductHolder productHolder, final ProductRecord model) {
        String productItem = CommonUtils.appendCapitalizedPrefix(model, 0, 1, new StringBuilder(), 1);
        productHolder.productName.setText(productItem);
        // No callback is given, so load success or failure is not observed.
        Picasso.get().load(model.getImage()).into(productHolder.productImage, null);
        // A null newstate hides the badge, "new" shows it and "old"
        // hides it. Any other value leaves the visibility the recycled
        // holder already had.
        if(model.getNewstate() != null) {
            if (model.getNewstate().equals("new")) {
                productHolder.productNewImage.setVisibility(View.VISIBLE);
            } else if (model.getNewstate().equals("old")) {
                productHolder.productNewImage.setVisibility(View.GONE);
            }
        } else {
            productHolder.productNewImage.setVisibility(View.GONE);
        }
        // Set on every bind so a recycled holder drops the listener of the row it showed before.
        productHolder.productImage.setOnClickListener(new DecoreCategoryClickListener(this, model));
    }
}
