/*
 * Fills RecyclerView rows of product_items_layout from ProductRecord entries of a Firebase query,
 * each showing a name, a Picasso-loaded image and a "new" badge. The adapter callbacks
 * onCreateViewHolder and onBindViewHolder only forward to createViewHolder and populateViewHolder,
 * which do the inflating and binding; viewType and position are ignored. Every bind gives the
 * image a fresh BagsCategoryProductListener holding this adapter and the bound record.
 */
package com.lorreno.hillvalley.BagsData;

import android.view.View;
import android.view.ViewGroup;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import app.catalog.ProductRecord;
import app.admin.holders.AdminNewProductHolder;
import app.bags.ui.BagsCategoryProductListener;
import app.util.CommonUtils;
import com.squareup.picasso.Picasso;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.hillvalley.hulusupply.R;

/**
 * Product adapter of the subcategory list; its image listener reaches the screen through
 * listener.activity.
 */
public class CategoryBagsProductsAdapter extends FirebaseRecyclerAdapter<ProductRecord, AdminNewProductHolder> {
    public final CategoryBagsProductsListener listener;

    public CategoryBagsProductsAdapter(CategoryBagsProductsListener outer, FirebaseRecyclerOptions options) {
        super(options);
        listener = outer;
    }

    public void populateViewHolder(AdminNewProductHolder viewHolder,
                                   final ProductRecord model) {
        // A new StringBuilder is passed on every bind, so text from the row previously shown in a
        // recycled holder cannot carry into this name.
        viewHolder.productName.setText(CommonUtils.appendCapitalizedPrefix(model, 0 , 1,
                new StringBuilder(), 1));
        // No callback is passed, so the success or failure of the image load is not handled in
        // this adapter.
        Picasso.get()
                .load(model.getImage())
                .into(viewHolder.productImage, null);
        // "new" shows the badge, while "old" or null hides it. Any
        // other value leaves the badge as it was, which in a recycled
        // holder is the previous item's state.
        if(model.getNewstate() != null){
            if (model.getNewstate().equals("new")){
                viewHolder.productNewImage.setVisibility(View.VISIBLE);
            }else if(model.getNewstate().equals("old")){
                viewHolder.productNewImage.setVisibility(View.GONE);
            }
        }
        else {
            viewHolder.productNewImage.setVisibility(View.GONE);
        }

        // A new listener replaces the one set on the previous bind, so a tap on a recycled row
        // acts on the record bound last.
        viewHolder.productImage.setOnClickListener(new BagsCategoryProductListener(this, model));
    }

    public AdminNewProductHolder createViewHolder(ViewGroup parent) {
        View view = CommonUtils.inflateLayout(parent, R.layout.product_items_layout, parent,false);
        return new AdminNewProductHolder(view);
    }

    @Override
    public AdminNewProductHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(AdminNewProductHolder holder, int position, ProductRecord model) {
        populateViewHolder(holder, model);
    }
}
