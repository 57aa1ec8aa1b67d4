/*
 * Shows ProductRecord rows as vertical product_items_layout cards and sends a tap on the product
 * image to FurnitureCategoryClickListener, together with this adapter and the row. It overrides
 * the typed onBindViewHolder itself, so unlike the Fragment adapters no casting is needed.
 * CategoryFurnitureProductsListener builds it. Each bind sets the name, loads the image and sets
 * the "new" badge.
 */
package com.lorreno.hillvalley.Furniture;

import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import app.admin.holders.AdminNewProductHolder;
import app.catalog.ProductRecord;
import app.furniture.FurnitureCategoryClickListener;
import app.util.CommonUtils;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.hillvalley.hulusupply.R;
import com.squareup.picasso.Picasso;

/**
 * Product list adapter of {@link CategoryFurnitureActivity}, built by {@link
 * CategoryFurnitureProductsListener}. Its click listeners reach the screen through {@code
 * listener.activity}.
 */
public class CategoryFurnitureProductsAdapter extends FirebaseRecyclerAdapter<ProductRecord, AdminNewProductHolder> {
    public final CategoryFurnitureProductsListener listener;

    /**
     * The creating listener is kept so click handlers can reach the activity through it.
     */
    public CategoryFurnitureProductsAdapter(CategoryFurnitureProductsListener outer, FirebaseRecyclerOptions<ProductRecord> options) {
        super(options);
        listener = outer;
    }

    @Override
    protected void onBindViewHolder(@NonNull AdminNewProductHolder holder, int i, @NonNull ProductRecord model) {

        // Built into a new StringBuilder on each bind, so no earlier row's name remains in the
        // text.
        holder.productName.setText(CommonUtils.appendCapitalizedPrefix(model, 0, 1, new StringBuilder(), 1));
        // Picasso fills the image view asynchronously. The null callback means no result is
        // reported here.
        Picasso.get().load(model.getImage()).into(holder.productImage, null);

        // Only newstate "new" shows the badge, and null or "old" hides
        // it. Any other value keeps the recycled view's current
        // visibility.
        if (model.getNewstate() != null) {
            if (model.getNewstate().equals("new")) {
                holder.productNewImage.setVisibility(View.VISIBLE);
            } else if (model.getNewstate().equals("old")) {
                holder.productNewImage.setVisibility(View.GONE);
            }
        } else {
            holder.productNewImage.setVisibility(View.GONE);
        }

        // Set again on each bind, so a recycled card's tap refers to the product it currently
        // shows.
        holder.productImage.setOnClickListener(new FurnitureCategoryClickListener(this, model));
    }

    @NonNull
    @Override
    public AdminNewProductHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is unused; every row is inflated from the same vertical layout.
        View view = CommonUtils.inflateLayout(parent, R.layout.product_items_layout, parent, false);
        AdminNewProductHolder holder = new AdminNewProductHolder(view);
        return holder;
    }
}
