/*
 * Binds laptop and phone products into product_items_layout rows: the name, a Picasso image, a
 * "new" badge from newstate, and an image click handler. The adapter keeps the listener that built
 * it. That listener decides when the adapter starts and stops listening.
 */
package com.lorreno.hillvalley.LaptopsData;

import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import app.util.CommonUtils;
import app.catalog.ProductRecord;
import app.admin.holders.AdminNewProductHolder;
import app.laptops.listeners.CategoryLaptopsClickListener;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.hillvalley.hulusupply.R;
import com.squareup.picasso.Picasso;

/**
 * Product list adapter of {@link CategoryLaptopsActivity}, built by {@link
 * CategoryLaptopsProductsListener}. Its click listeners reach the screen through {@code listener.activity}.
 */
public class CategoryLaptopsProductsAdapter extends FirebaseRecyclerAdapter<ProductRecord, AdminNewProductHolder> {
    /**
     * Final and set once, so the adapter belongs to one listener for its whole life.
     */
    public final CategoryLaptopsProductsListener listener;

    public CategoryLaptopsProductsAdapter(CategoryLaptopsProductsListener outer, FirebaseRecyclerOptions<ProductRecord> options) {
        super(options);
        listener = outer;
    }

    @Override
    protected void onBindViewHolder(@NonNull AdminNewProductHolder holder, int position, @NonNull final ProductRecord model) {
        // A fresh StringBuilder per bind keeps text from a recycled row's previous product out of
        // this name.
        holder.productName.setText(CommonUtils.appendCapitalizedPrefix(model, 0, 1, new StringBuilder(), 1));
        // With a null callback, no success or failure of the image load is reported here.
        Picasso.get().load(model.getImage()).into(holder.productImage, null);
        // Badge rule: "new" shows the badge, while "old" or null hides it. Any other value, such
        // as "NEW" given case-sensitive equals, leaves the visibility the recycled holder had
        // before.
        if(model.getNewstate() != null) {
            if(model.getNewstate().equals("new")) {
                holder.productNewImage.setVisibility(View.VISIBLE);
            }
            else if(model.getNewstate().equals("old")) {
                holder.productNewImage.setVisibility(View.GONE);
            }
        } else {
            holder.productNewImage.setVisibility(View.GONE);
        }
        // Each bind installs a new handler with this adapter and the current record, replacing the
        // one from the holder's previous product.
        holder.productImage.setOnClickListener(new CategoryLaptopsClickListener(this, model));
    }

    @NonNull
    @Override
    public AdminNewProductHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the view itself. One holder is made
        // per created view and then reused across positions.
        View view = CommonUtils.inflateLayout(parent, R.layout.product_items_layout, parent, false);
        AdminNewProductHolder adminNewProductHolder = new AdminNewProductHolder(view);
        return adminNewProductHolder;
    }
}
