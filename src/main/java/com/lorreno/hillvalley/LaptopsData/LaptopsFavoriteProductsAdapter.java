/*
 * Fills laptop favorites rows with name, star count, view count and image, and puts a click
 * handler on the image. onCreateViewHolder and onBindViewHolder forward to createHolder and
 * bindProduct. LaptopsFavoriteProductsListener creates each instance with its options and decides
 * when the adapter starts and stops listening.
 */
package com.lorreno.hillvalley.LaptopsData;

import android.view.View;
import android.view.ViewGroup;
import app.catalog.ProductRecord;
import app.admin.holders.AdminHomeProductHolder;
import app.laptops.listeners.FavoriteLaptopClickListener;
import app.util.CommonUtils;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.hillvalley.hulusupply.R;

/**
 * Product list adapter of {@link LaptopsFavoriteActivity}, built by {@link
 * LaptopsFavoriteProductsListener}. Its click listeners reach the screen through {@code listener.activity}.
 */
public class LaptopsFavoriteProductsAdapter extends FirebaseRecyclerAdapter<ProductRecord, AdminHomeProductHolder> {
    /**
     * Final and set once, so the adapter stays tied to the listener that built it.
     */
    public final LaptopsFavoriteProductsListener listener;

    public LaptopsFavoriteProductsAdapter(LaptopsFavoriteProductsListener outer, FirebaseRecyclerOptions<ProductRecord> options) {
        super(options);
        listener = outer;
    }

    @Override
    public AdminHomeProductHolder onCreateViewHolder (ViewGroup parent, int viewType)
    {
        // viewType is ignored because every row uses the same layout.
        return createHolder(parent);
    }

    @Override
    public void onBindViewHolder (AdminHomeProductHolder holder,int position,ProductRecord model)
    {
        bindProduct(holder, model);
    }

    public AdminHomeProductHolder createHolder(ViewGroup parent)
    {
        // attachToRoot is false because the RecyclerView adds the item view itself.
        final View view=CommonUtils.inflateLayout(parent,R.layout.category_home_products_layout,parent,false);
        return new AdminHomeProductHolder(view);
    }

    public void bindProduct(AdminHomeProductHolder holder,ProductRecord product)
    {
        // A new StringBuilder on every bind keeps a recycled row's earlier name out of this one.
        holder.productName.setText(CommonUtils.appendCapitalizedPrefix(product,0,1,new StringBuilder(),1));
        // The star count is rewritten on every bind, so a reused holder does not keep the previous
        // product's count.
        CommonUtils.setFavoriteNumberText(product,holder.starView);
        // The image load runs on the object that setViewsNumberText returns, with a null callback,
        // so load results are not reported here.
        CommonUtils.setViewsNumberText(product,holder.viewsView).load(product.getImage()).into(holder.productImage,null);
        // Here `this` is the adapter instance, not the activity, so
        // the listener receives the adapter together with the product.
        holder.productImage.setOnClickListener(new FavoriteLaptopClickListener(this,product));
    }
}
