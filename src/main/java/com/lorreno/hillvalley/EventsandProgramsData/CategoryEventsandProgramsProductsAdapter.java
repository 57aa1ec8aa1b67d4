/*
 * Turns event and program ProductRecord rows into product_items_layout views for a Firebase-driven
 * list. onCreateViewHolder delegates inflation to createHolder, and onBindViewHolder hands each
 * record to bindProduct, which writes the name, loads the picture, sets the new badge and attaches
 * a click listener bound to that record.
 */
package com.lorreno.hillvalley.EventsandProgramsData;

import android.view.View;
import android.view.ViewGroup;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.squareup.picasso.Picasso;
import app.util.CommonUtils;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.hillvalley.hulusupply.R;
import app.catalog.ProductRecord;
import app.category.events.CategoryEventClickListener;
import app.admin.holders.AdminNewProductHolder;

/**
 * Product list adapter of {@link CategoryEventsandProgramsActivity}, built by {@link
 * CategoryEventsandProgramsProductsListener}. Its click listeners reach the screen through {@code
 * listener.activity}.
 */
public class CategoryEventsandProgramsProductsAdapter extends FirebaseRecyclerAdapter<ProductRecord, AdminNewProductHolder> {
    /**
     * Final and set only in the constructor, so one adapter always serves the listener that built
     * it.
     */
    public final CategoryEventsandProgramsProductsListener listener;

    public CategoryEventsandProgramsProductsAdapter(CategoryEventsandProgramsProductsListener outer, FirebaseRecyclerOptions options) {
        super(options);
        listener = outer;
    }

    public void bindProduct(AdminNewProductHolder holder, ProductRecord productRecord) {

        // Name text comes from CommonUtils with a new StringBuilder per bind and the fixed
        // arguments 0, 1 and 1.
        holder.productName.setText(CommonUtils.appendCapitalizedPrefix(productRecord,0,1,new StringBuilder(),1));
        // No callback is passed, so a finished or failed image load is not observed here.
        Picasso.get().load(productRecord.getImage()).into(holder.productImage,null);

        // "new" shows the badge, and "old" or null hides it. Any other
        // value leaves the badge as the recycled holder last had it.
        if(productRecord.getNewstate()!=null){
            if(productRecord.getNewstate().equals("new")){
                holder.productNewImage.setVisibility(View.VISIBLE);
            }else if(productRecord.getNewstate().equals("old")){
                holder.productNewImage.setVisibility(View.GONE);
            }
        }else{
            holder.productNewImage.setVisibility(View.GONE);
        }
        // A new listener on every bind ties the click to this row's record, so a recycled holder
        // does not open the product it showed before.
        holder.productImage.setOnClickListener(new CategoryEventClickListener(this,productRecord));
    }

    public AdminNewProductHolder createHolder(ViewGroup parent) {
        View view = CommonUtils.inflateLayout(parent, R.layout.product_items_layout, parent, false);

        return new AdminNewProductHolder(view);
    }

    /**
     * viewType is ignored, so every row uses the same layout.
     */
    @Override
    public AdminNewProductHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent);
    }

    @Override
    public void onBindViewHolder(AdminNewProductHolder holder, int position, ProductRecord model) {
        bindProduct(holder, model);
    }
}
