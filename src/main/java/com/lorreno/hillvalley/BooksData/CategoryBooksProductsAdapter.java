/*
 * Shows the products of a category query as a plain list. Each row, inflated from
 * product_items_layout, gets the name text, the Picasso-loaded image and a new badge. A tap on the
 * image goes to BooksCategoryProductListener with this adapter and the record. The framework's
 * create and bind callbacks only forward to createHolder and bindProduct, so those two hold all
 * row logic.
 */
package com.lorreno.hillvalley.BooksData;

import android.view.View;
import android.view.ViewGroup;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import app.catalog.ProductRecord;
import app.admin.holders.AdminNewProductHolder;
import app.books.ui.BooksCategoryProductListener;
import app.util.CommonUtils;
import com.squareup.picasso.Picasso;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.hillvalley.hulusupply.R;

/**
 * Product list adapter of {@link CategoryBooksActivity}, built by {@link CategoryBooksProductsListener}.
 * Its click listeners reach the screen through {@code listener.activity}.
 */
public class CategoryBooksProductsAdapter extends FirebaseRecyclerAdapter<ProductRecord, AdminNewProductHolder> {
    /**
     * Owner listener, kept so click listeners can reach the screen through this adapter.
     */
    public final CategoryBooksProductsListener listener;

    public CategoryBooksProductsAdapter(CategoryBooksProductsListener outer, FirebaseRecyclerOptions<ProductRecord> options) {
        super(options);
        listener = outer;
    }

    /**
     * Only one holder type exists; every row uses product_items_layout.
     */
    public AdminNewProductHolder createHolder(ViewGroup parent) {
        View view = CommonUtils.inflateLayout(parent, R.layout.product_items_layout, parent,false);
        return new AdminNewProductHolder(view);
    }
    /**
     * No price or description is bound here. The badge is set on each bind, except that newstate
     * values other than "new" and "old" leave it as the recycled holder had it.
     */
    public void bindProduct(AdminNewProductHolder holder, ProductRecord record) {
        // The name is the string appendCapitalizedPrefix builds from the record with arguments 0,
        // 1 and 1.
        holder.productName.setText(CommonUtils.appendCapitalizedPrefix(record,0,1,new StringBuilder(),1));
        Picasso.get().load(record.getImage()).into(holder.productImage, null);
        if(record.getNewstate() !=null) {
            if (record.getNewstate().equals("new")) {
                holder.productNewImage.setVisibility(View.VISIBLE);
            } else if (record.getNewstate().equals("old")) {
                holder.productNewImage.setVisibility(View.GONE);
            }
        }else{
            holder.productNewImage.setVisibility(View.GONE);
        }
        // Taps on a product image go to BooksCategoryProductListener,
        // where the refresh button path uses
        // BooksCategoryOpenListener.
        holder.productImage.setOnClickListener(new BooksCategoryProductListener(this, record));
    }
    /**
     * viewType is unused because one layout serves all rows.
     */
    @Override
    public AdminNewProductHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent);
    }
    /**
     * position is unused; the row depends only on the record.
     */
    @Override
    public void onBindViewHolder(AdminNewProductHolder holder, int position, ProductRecord model) {
        bindProduct(holder, model);
    }
}
