/*
 * Shows products from a Firebase query as cards in product_items_layout, with the name, the image
 * and a "new" badge. The recycler calls onCreateViewHolder, which hands off to createHolder to
 * inflate a card, and onBindViewHolder, which hands off to bindHolder to fill it. The listener
 * given to the constructor is held in a final field for the adapter's whole life.
 */
package com.lorreno.hillvalley.EmergencyServicesData;

import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import app.util.CommonUtils;
import app.catalog.ProductRecord;
import app.admin.holders.AdminNewProductHolder;
import app.emergencyservices.click.EmergencyProductClickListener;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.squareup.picasso.Picasso;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.hillvalley.hulusupply.R;

/**
 * Product list adapter of {@link CategoryEmergencyServicesActivity}, built by {@link
 * CategoryEmergencyServicesProductsListener}. Its click listeners reach the screen through {@code
 * listener.activity}.
 */
public class CategoryEmergencyServicesProductsAdapter extends FirebaseRecyclerAdapter<ProductRecord, AdminNewProductHolder> {
    public final CategoryEmergencyServicesProductsListener listener;

    public CategoryEmergencyServicesProductsAdapter(CategoryEmergencyServicesProductsListener outer, FirebaseRecyclerOptions<ProductRecord> options) {
        super(options);
        listener = outer;
    }

    /**
     * Sets every view it touches on each call, since a recycled holder may still show an earlier
     * product; the badge keeps its old state only in the case the comment below names.
     */
    public void bindHolder(AdminNewProductHolder holder, ProductRecord product) {
        String sb = CommonUtils.
                appendCapitalizedPrefix(
                        product,
                        0,
                        1,
                        new StringBuilder(),
                        1);
        holder.productName.setText(sb);
        // Picasso loads the image asynchronously into productImage, and the null callback means no
        // success or failure hook runs.
        Picasso.get().load(product.getImage()).into(holder.productImage, null);
        // "new" shows the badge, while "old" and null hide it. Any
        // other value leaves the badge as the recycled holder last had
        // it.
        if (product.getNewstate() != null) {
            if (product.getNewstate().equals("new")) {
                holder.productNewImage.setVisibility(View.VISIBLE);
            } else if (product.getNewstate().equals("old")) {
                holder.productNewImage.setVisibility(View.GONE);
            }
        } else {
            holder.productNewImage.setVisibility(View.GONE);
        }

        // Replaced on every bind, so a recycled card's tap always opens the product now shown,
        // never an earlier one.
        holder.productImage.setOnClickListener(new EmergencyProductClickListener(this, product));
    }

    @NonNull
    public AdminNewProductHolder createHolder(@NonNull ViewGroup viewGroup) {
        View adapterLayout = CommonUtils.inflateLayout(viewGroup, R.layout.product_items_layout, viewGroup, false);
        return new AdminNewProductHolder(adapterLayout);
    }

    @Override
    public AdminNewProductHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return createHolder(viewGroup);
    }

    @Override
    public void onBindViewHolder(AdminNewProductHolder holder, int position, ProductRecord product) {
        // The position is ignored; binding uses only the product model.
        bindHolder(holder, product);
    }
}
