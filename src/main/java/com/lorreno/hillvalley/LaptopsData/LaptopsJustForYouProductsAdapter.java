/*
 * Turns ProductRecord rows from a FirebaseUI query into category_home_products_layout cards for
 * the Just For You screen. FirebaseUI's onCreateViewHolder and onBindViewHolder delegate to
 * createHolder and bindProduct. The activity given to the constructor is kept for use by the click
 * listeners. Each card shows only a name and an image, and tapping the image goes to a
 * JustForYouClickListener built from this adapter and the bound record.
 */
package com.lorreno.hillvalley.LaptopsData;

import android.view.View;
import android.view.ViewGroup;
import app.catalog.ProductRecord;
import app.admin.holders.AdminHomeProductHolder;
import app.laptops.listeners.JustForYouClickListener;
import app.util.CommonUtils;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.squareup.picasso.Picasso;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.hillvalley.hulusupply.R;

/**
 * Product list adapter of {@link LaptopsJustForYouActivity}. Its click listeners reach the screen
 * through {@code activity}.
 */
public class LaptopsJustForYouProductsAdapter extends FirebaseRecyclerAdapter<ProductRecord, AdminHomeProductHolder> {
    public final LaptopsJustForYouActivity activity;

    public LaptopsJustForYouProductsAdapter(LaptopsJustForYouActivity activity, FirebaseRecyclerOptions<ProductRecord> options) {
        super(options);
        this.activity = activity;
    }

    @Override
    public AdminHomeProductHolder onCreateViewHolder (ViewGroup parent, int viewType)
    {
        return createHolder(parent);
    }

    @Override
    public void onBindViewHolder (AdminHomeProductHolder holder,int position,ProductRecord model)
    {
        bindProduct(holder, model);
    }

    public AdminHomeProductHolder createHolder(ViewGroup parent)
    {
        final View view=CommonUtils.inflateLayout(parent,R.layout.category_home_products_layout,parent,false);
        return new AdminHomeProductHolder(view);
    }

    public void bindProduct(AdminHomeProductHolder holder,ProductRecord product)
    {
        // The title comes from CommonUtils.appendCapitalizedPrefix, given the record, an empty
        // StringBuilder and the fixed arguments 0, 1 and 1. Every adapter here builds the card
        // title the same way.
        holder.productName.setText(CommonUtils.appendCapitalizedPrefix(product,0,1,new StringBuilder(),1));
        // Picasso is given no callback, so a failed image load is not reported to this adapter.
        Picasso.get().load(product.getImage()).into(holder.productImage,null);
        // `this` is the adapter here, not the activity.
        holder.productImage.setOnClickListener(new JustForYouClickListener(this,product));

        // The shared card layout has count and icon views that this list does not
        // fill, so every bind hides them.
        holder.viewsView.setVisibility(View.GONE);
        holder.starView.setVisibility(View.GONE);
        holder.starImage.setVisibility(View.GONE);
        holder.eyeImage.setVisibility(View.GONE);
    }
}
