/*
 * Fills each favorites row with the product name, its star count, its view count and its image,
 * and puts a click handler on the image. Rows use category_home_products_layout through
 * AdminHomeProductHolder. GlassesFavoriteProductsListener creates each instance with its query
 * options and decides when the adapter starts and stops listening.
 */
package com.lorreno.hillvalley.GlassesData;

import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import app.util.CommonUtils;
import app.glasses.click.GlassesFavoriteClickListener;
import app.catalog.ProductRecord;
import app.admin.holders.AdminHomeProductHolder;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.hillvalley.hulusupply.R;

/**
 * Product list adapter of {@link GlassesFavoriteActivity}, built by {@link
 * GlassesFavoriteProductsListener}. Its click listeners reach the screen through {@code
 * parent.activity}.
 */
public class GlassesFavoriteProductsAdapter extends FirebaseRecyclerAdapter<ProductRecord, AdminHomeProductHolder> {
    /**
     * Final and set once, so the adapter never changes which listener it belongs to.
     */
    public final GlassesFavoriteProductsListener parent;

    public GlassesFavoriteProductsAdapter(GlassesFavoriteProductsListener outer, FirebaseRecyclerOptions<ProductRecord> options) {
        super(options);
        parent = outer;
    }

    @Override
    protected void onBindViewHolder(@NonNull AdminHomeProductHolder holder, int position, @NonNull ProductRecord model)
    {

            // A new StringBuilder on every bind keeps the name from the previous row of a recycled
            // holder out of this one.
            holder.productName.setText(CommonUtils.appendCapitalizedPrefix(model,0,1,new StringBuilder(), 1));
            // The star count is rewritten on every bind, so a reused holder does not show the
            // count of the product it held before.
            CommonUtils.setFavoriteNumberText(model,holder.starView);
            // The chain continues on the object that
            // setViewsNumberText returns, which loads the
            // product image.
            CommonUtils.setViewsNumberText(model,holder.viewsView)
                    .load(model.getImage())
                    .into(holder.productImage,null);

            // Here "this" is the anonymous adapter, not the
            // activity.
            holder.productImage.setOnClickListener(new GlassesFavoriteClickListener(this,model));
    }


    @NonNull
    @Override
    public AdminHomeProductHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        // attachToRoot is false because the RecyclerView
        // attaches item views itself.
        View view= CommonUtils.inflateLayout(parent , R.layout.category_home_products_layout,parent,false);
        // Each call builds a fresh holder. Since holders are recycled, everything that depends on
        // the product must be set in onBindViewHolder, not here.
        AdminHomeProductHolder viewHolder= new AdminHomeProductHolder(view);
        return viewHolder;
    }
}
