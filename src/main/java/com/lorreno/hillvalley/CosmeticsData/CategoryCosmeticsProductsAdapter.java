/*
 * Fills each row of the cosmetics category grid with name, image, new badge and an image click
 * listener; no price, description or counts appear. Rows come from the options that
 * CategoryCosmeticsProductsListener builds, and that listener sets, starts and stops this adapter.
 */
package com.lorreno.hillvalley.CosmeticsData;

import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import app.catalog.ProductRecord;
import app.admin.holders.AdminNewProductHolder;
import com.squareup.picasso.Picasso;
import app.util.CommonUtils;
import app.cosmetics.CosmeticsDetailClickListener;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.hillvalley.hulusupply.R;

/**
 * Product list adapter of {@link CategoryCosmeticsActivity}, built by {@link
 * CategoryCosmeticsProductsListener}. Its click listeners reach the screen through {@code
 * listener.activity}.
 */
public class CategoryCosmeticsProductsAdapter extends FirebaseRecyclerAdapter<ProductRecord, AdminNewProductHolder> {
    /**
     * The listener that built this adapter, which click listeners can use to reach the screen.
     */
    public final CategoryCosmeticsProductsListener listener;

    public CategoryCosmeticsProductsAdapter(CategoryCosmeticsProductsListener outer, FirebaseRecyclerOptions<ProductRecord> options) {
        super(options);
        listener = outer;
    }

    @Override
    public void onBindViewHolder(@NonNull final AdminNewProductHolder holder, final int position, @NonNull final ProductRecord model)
    {
        // A new StringBuilder is made on each bind, so one row's name never leaks into the next.
        holder.productName.setText(CommonUtils.appendCapitalizedPrefix(model,0,1,new StringBuilder(),1));
        // The null callback means a failed image load gets no handling here.
        Picasso.get().load(model.getImage()).into(holder.productImage, null);
        // "new" shows the badge, while "old" or null hides it. Any
        // other value leaves the badge as the recycled view last had
        // it.
        if (model.getNewstate() != null)
        {
            if (model.getNewstate().equals("new")) {holder.productNewImage.setVisibility(View.VISIBLE);}
            else if (model.getNewstate().equals("old")) {holder.productNewImage.setVisibility(View.GONE);}
        }
        else {holder.productNewImage.setVisibility(View.GONE);}
        // A new listener is made for each bind, so a recycled holder's click goes to its current
        // model.
        holder.productImage.setOnClickListener(new CosmeticsDetailClickListener(this,model));
    }
    @Override
    public AdminNewProductHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        return createHolder(parent);
    }
    public AdminNewProductHolder createHolder(ViewGroup parent)
    {
        // The row is inflated with attach false, so the RecyclerView adds it itself.
        View productLayout =CommonUtils.inflateLayout(parent,R.layout.product_items_layout,parent,false);
        return new AdminNewProductHolder(productLayout);
    }
}
