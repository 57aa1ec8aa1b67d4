/*
 * Turns ProductRecord rows into category_home_products_layout cards for the most-viewed screen.
 * LaptopsMostViewedProductsListener creates one on each non-empty load. FirebaseUI's create and
 * bind callbacks delegate to createHolder and bindProduct. Unlike the Just For You list, these
 * cards do not hide the favourite and view count views; they fill them from the record.
 */
package com.lorreno.hillvalley.LaptopsData;

import android.view.View;
import android.view.ViewGroup;
import app.catalog.ProductRecord;
import app.admin.holders.AdminHomeProductHolder;
import app.laptops.listeners.MostViewedClickListener;
import app.util.CommonUtils;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.hillvalley.hulusupply.R;

/**
 * Product list adapter of {@link LaptopsMostViewedActivity}, built by {@link
 * LaptopsMostViewedProductsListener}. Its click listeners reach the screen through {@code
 * listener.activity}.
 */
public class LaptopsMostViewedProductsAdapter extends FirebaseRecyclerAdapter<ProductRecord, AdminHomeProductHolder> {
    public final LaptopsMostViewedProductsListener listener;

    public LaptopsMostViewedProductsAdapter(LaptopsMostViewedProductsListener outer, FirebaseRecyclerOptions<ProductRecord> options) {
        super(options);
        listener = outer;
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
        holder.productName.setText(CommonUtils.appendCapitalizedPrefix(product,0,1,new StringBuilder(),1));
        CommonUtils.setFavoriteNumberText(product,holder.starView);
        // setViewsNumberText fills the view count and returns the object whose load and into calls
        // fetch the product image. The count is therefore written before the image request starts.
        CommonUtils.setViewsNumberText(product,holder.viewsView).load(product.getImage()).into(holder.productImage,null);
        // `this` refers to the anonymous adapter, so the listener is
        // handed the adapter along with the product.
        holder.productImage.setOnClickListener(new MostViewedClickListener(this,product));
    }
}
