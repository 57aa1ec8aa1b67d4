/*
 * Turns rows of the most-viewed query, which GiftsMostViewedProductsListener supplies through the
 * options, into items of category_home_products_layout. Each bind fills the name, the favorite and
 * view counters and the image. It then wires the image to a GiftsMostViewedClickListener that
 * holds this adapter and the row's ProductRecord.
 */
package com.lorreno.hillvalley.GiftsData;

import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import app.util.CommonUtils;
import app.gifts.listeners.GiftsMostViewedClickListener;
import app.catalog.ProductRecord;
import app.admin.holders.AdminHomeProductHolder;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.hillvalley.hulusupply.R;

/**
 * Product list adapter of {@link GiftsMostViewedActivity}, built by {@link
 * GiftsMostViewedProductsListener}. Its click listeners reach the screen through {@code outer.activity}.
 */
public class GiftsMostViewedProductsAdapter extends FirebaseRecyclerAdapter<ProductRecord, AdminHomeProductHolder> {
    /**
     * The listener that built this adapter; its activity field is the screen these rows belong to.
     */
    public final GiftsMostViewedProductsListener outer;

    public GiftsMostViewedProductsAdapter(GiftsMostViewedProductsListener outer, FirebaseRecyclerOptions<ProductRecord> options) {
        super(options);
        this.outer = outer;
    }

    @Override
    protected void onBindViewHolder(@NonNull AdminHomeProductHolder holder, int position, @NonNull ProductRecord model) {
        // The same formatting arguments are used as in the other gift adapters, so names look
        // alike on every gift list.
        holder.productName.setText(CommonUtils.appendCapitalizedPrefix(model,0,1,new StringBuilder(), 1));
        CommonUtils.setFavoriteNumberText(model,holder.starView);
        // The chain continues on the object that
        // setViewsNumberText returns, and that object loads
        // the product image.
        CommonUtils.setViewsNumberText(model,holder.viewsView)
                .load(model.getImage())
                .into(holder.productImage,null);

        // Here "this" is the anonymous adapter, not the
        // activity, so the click listener receives the
        // adapter.
        holder.productImage.setOnClickListener(new GiftsMostViewedClickListener(this,model));
    }


    @NonNull
    @Override
    public AdminHomeProductHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        // attachToRoot is false because the RecyclerView
        // attaches item views itself.
        View view= CommonUtils.inflateLayout(parent , R.layout.category_home_products_layout,parent,false);
        AdminHomeProductHolder viewHolder= new AdminHomeProductHolder(view);
        return viewHolder;
    }
}
