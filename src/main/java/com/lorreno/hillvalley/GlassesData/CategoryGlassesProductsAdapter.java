/*
 * Binds each product row that a FirebaseUI query delivers into a product_items_layout card. Each
 * card gets the name text from CommonUtils, the image loaded by Picasso, a "new" badge driven by
 * the record's newstate, and a click handler on the image. The adapter keeps the listener that
 * created it. That listener also decides when the adapter starts and stops listening.
 */
package com.lorreno.hillvalley.GlassesData;

import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import app.util.CommonUtils;
import app.glasses.click.GlassesCategoryClickListener;
import app.catalog.ProductRecord;
import app.admin.holders.AdminNewProductHolder;
import com.squareup.picasso.Picasso;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.hillvalley.hulusupply.R;

/**
 * Product list adapter of {@link CategoryGlassesActivity}, built by {@link
 * CategoryGlassesProductsListener}. Its click listeners reach the screen through {@code
 * parent.activity}.
 */
public class CategoryGlassesProductsAdapter extends FirebaseRecyclerAdapter<ProductRecord, AdminNewProductHolder> {
    /**
     * Final and set once in the constructor, so the adapter belongs to one listener for its whole
     * life.
     */
    public final CategoryGlassesProductsListener parent;

    public CategoryGlassesProductsAdapter(CategoryGlassesProductsListener outer, FirebaseRecyclerOptions<ProductRecord> options) {
        super(options);
        parent = outer;
    }

    @Override
    protected void onBindViewHolder(@NonNull AdminNewProductHolder holder, int position, @NonNull ProductRecord model) {
        // A fresh StringBuilder on every bind means no text from the previous row on a recycled
        // holder can carry into this one.
        holder.productName.setText(CommonUtils.appendCapitalizedPrefix(model,0,1,new StringBuilder(), 1));
        // With a null callback, nothing here learns whether the image load succeeded or failed.
        Picasso.get().load(model.getImage()).into(holder.productImage, null);
        // "new" shows the badge, while "old" or null hides it.
        // Any other value leaves the badge as a recycled
        // holder last had it.
        if (model.getNewstate() != null) {
            // equals is case-sensitive, so a value such as "New" matches neither branch.
            if (model.getNewstate().equals("new")) {

                holder.productNewImage.setVisibility(View.VISIBLE);

            } else if (model.getNewstate().equals("old")) {

                holder.productNewImage.setVisibility(View.GONE);
            }
        } else {
            holder.productNewImage.setVisibility(View.GONE);
        }
        // Here "this" is the anonymous adapter, not the
        // activity.
        holder.productImage.setOnClickListener(new GlassesCategoryClickListener(this,model));

    }


    @NonNull
    @Override
    public AdminNewProductHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view is inflated with attachToRoot false, and each call makes one holder. FirebaseUI
        // reuses holders across positions, which is why the badge must be set again on every bind.
        View view = CommonUtils.inflateLayout(parent, R.layout.product_items_layout, parent, false);
        AdminNewProductHolder viewHolder = new AdminNewProductHolder(view);
        return viewHolder;
    }
}
