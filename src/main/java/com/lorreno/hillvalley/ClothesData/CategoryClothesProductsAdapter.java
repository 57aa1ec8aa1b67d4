/*
 * Binds product rows from a Firebase query into product_items_layout holders for the category
 * clothes list. FirebaseRecyclerAdapter calls onCreateViewHolder and onBindViewHolder, which hand
 * off to createHolder and bindHolder. bindHolder fills the name, loads the image with Picasso,
 * sets the new badge and attaches the image click listener. The parent field is the path the click
 * handler takes back to the activity.
 */
package com.lorreno.hillvalley.ClothesData;

import android.view.View;
import android.view.ViewGroup;
import app.admin.holders.AdminNewProductHolder;
import app.catalog.ProductRecord;
import app.clothes.ClothesCategoryProductClickListener;
import app.util.CommonUtils;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.squareup.picasso.Picasso;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.hillvalley.hulusupply.R;

/**
 * Product list adapter of {@link CategoryClothesActivity}, built by {@link
 * CategoryClothesProductsListener}. Its click listeners reach the screen through {@code
 * parent.activity}.
 */
public class CategoryClothesProductsAdapter extends FirebaseRecyclerAdapter<ProductRecord, AdminNewProductHolder> {
    /**
     * Set once in the constructor to the listener that built this adapter, so click handlers can
     * reach parent.activity.
     */
    public final CategoryClothesProductsListener parent;

    public CategoryClothesProductsAdapter(CategoryClothesProductsListener outer, FirebaseRecyclerOptions<ProductRecord> options) {
        super(options);
        parent = outer;
    }

    @Override
    public AdminNewProductHolder onCreateViewHolder(ViewGroup group,int viewType) {
        return createHolder(group);
    }

    public void bindHolder(AdminNewProductHolder holder, final ProductRecord model) {

        // A fresh builder on every bind, so name text from a row bound earlier into this recycled
        // holder cannot carry over.
        StringBuilder productName = new StringBuilder();


        holder.productName.setText(CommonUtils.appendCapitalizedPrefix(model,0,1,productName,1));

        // Picasso loads asynchronously into the recycled ImageView. The null callback means load
        // success or failure is not reported here.
        Picasso.get().load(model.getImage()).into(holder.productImage,null);

        // "new" shows the badge, while "old" and null hide it. Any
        // other value leaves the badge as the recycled holder last had
        // it.
        if (model.getNewstate()!=null){
            if (model.getNewstate().equals("new")){
                holder.productNewImage.setVisibility(View.VISIBLE);
        }else if (model.getNewstate().equals("old")){
            holder.productNewImage.setVisibility(View.GONE);
        }
    }else if (model.getNewstate()==null){
        holder.productNewImage.setVisibility(View.GONE);
    }

        // The listener is given the adapter (this), not the activity.
        holder.productImage.setOnClickListener(new ClothesCategoryProductClickListener(this, model));
    }

    public AdminNewProductHolder createHolder(ViewGroup parent){
        // The same ViewGroup is passed twice, together with false, so the holder's view is not
        // attached at creation.
        View view = CommonUtils.inflateLayout(parent,R.layout.product_items_layout,parent,false);

        return new AdminNewProductHolder(view);
    }

    @Override
    public void onBindViewHolder(AdminNewProductHolder holder, int position, ProductRecord model) {
        bindHolder(holder,model);
    }
}
