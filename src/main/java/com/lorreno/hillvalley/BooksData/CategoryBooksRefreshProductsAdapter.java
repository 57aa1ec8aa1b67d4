/*
 * Binds ProductRecord entries from a Firebase query into product_items_layout rows showing a name,
 * a Picasso-loaded image and a "new" badge. RecyclerView calls onCreateViewHolder and
 * onBindViewHolder, which forward to createHolder and bindProduct and ignore viewType and
 * position. Each bind sets a BooksCategoryOpenListener on the image, built from this adapter and
 * the record.
 */
package com.lorreno.hillvalley.BooksData;

import android.view.View;
import android.view.ViewGroup;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import app.catalog.ProductRecord;
import app.admin.holders.AdminNewProductHolder;
import app.books.ui.BooksCategoryOpenListener;
import app.util.CommonUtils;
import com.squareup.picasso.Picasso;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.hillvalley.hulusupply.R;

/**
 * Product list adapter of {@link CategoryBooksActivity}, built by {@link CategoryBooksRefreshProductsListener}.
 * Its click listeners reach the screen through {@code listener.activity}.
 */
public class CategoryBooksRefreshProductsAdapter extends FirebaseRecyclerAdapter<ProductRecord, AdminNewProductHolder> {
    public final CategoryBooksRefreshProductsListener listener;

    public CategoryBooksRefreshProductsAdapter(CategoryBooksRefreshProductsListener outer, FirebaseRecyclerOptions<ProductRecord> options) {
        super(options);
        listener = outer;
    }

    public AdminNewProductHolder createHolder(ViewGroup parent) {
        View view = CommonUtils.inflateLayout(parent, R.layout.product_items_layout, parent,false);
        return new AdminNewProductHolder(view);
    }
    public void bindProduct(AdminNewProductHolder holder, ProductRecord record) {
        // A fresh StringBuilder per bind keeps text from the row previously shown in this holder
        // out of the name.
        holder.productName.setText(CommonUtils.appendCapitalizedPrefix(record,0,1,new StringBuilder(),1));
        Picasso.get().load(record.getImage()).into(holder.productImage, null);
        // "new" shows the badge and null or "old" hides it; any other value leaves the visibility
        // a recycled holder had from its previous record.
        if(record.getNewstate() !=null) {
            if (record.getNewstate().equals("new")) {
                holder.productNewImage.setVisibility(View.VISIBLE);
            } else if (record.getNewstate().equals("old")) {
                holder.productNewImage.setVisibility(View.GONE);
            }
        }else{
            holder.productNewImage.setVisibility(View.GONE);
        }
        // Replacing the click listener on every bind ties a tap to the record bound last, not to
        // one shown earlier in the same holder.
        holder.productImage.setOnClickListener(new BooksCategoryOpenListener(this, record));
    }
    @Override
    public AdminNewProductHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent);
    }
    @Override
    public void onBindViewHolder(AdminNewProductHolder holder, int position, ProductRecord model) {
        bindProduct(holder, model);
    }
}
