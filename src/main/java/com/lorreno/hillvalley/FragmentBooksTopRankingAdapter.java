/*
 * Shows the top-ranking products of FragmentBooksfragment in the shared product_items_layout cell.
 * FirebaseRecyclerAdapter calls onCreateViewHolder, which forwards to createProductHolder. It also
 * calls onBindViewHolder, which forwards each parsed ProductRecord to bindProduct. bindProduct
 * writes the name, starts a Picasso image load, sets the new badge from getNewstate and attaches a
 * BooksFragmentSixClickListener holding this adapter and the product; the listener reaches the
 * fragment through the adapter's fragment field.
 */
package com.lorreno.hillvalley;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.listeners.BooksFragmentSevenClickListener;
import app.listeners.BooksFragmentSixClickListener;
import app.listeners.BooksOpenListener;
import app.catalog.CategoryItem;
import app.catalog.ProductRecord;
import app.categories.BooksCategoryAdapter;
import app.admin.holders.AdminNewProductHolder;
import app.util.CommonUtils;
import com.firebase.ui.database.ClassSnapshotParser;
import com.firebase.ui.database.FirebaseArray;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;
import com.squareup.picasso.Picasso;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.hillvalley.hulusupply.R;
import java.util.ArrayList;

/**
 * Adapter of the top-ranking list of FragmentBooksfragment. BooksFragmentSixClickListener reaches the fragment
 * through its fragment field.
 */
public class FragmentBooksTopRankingAdapter extends FirebaseRecyclerAdapter<ProductRecord, AdminNewProductHolder> {
    /**
     * Final, so every listener built here reaches the same fragment.
     */
    public final FragmentBooksfragment fragment;

    public FragmentBooksTopRankingAdapter(FragmentBooksfragment fragment, FirebaseRecyclerOptions options) {
        super(options);
        this.fragment = fragment;
    }

    public void bindProduct(AdminNewProductHolder holder, final ProductRecord product) {
        // Builds the shown name into a fresh StringBuilder per bind, so no text carries
        // over between recycled holders.
        holder.productName.setText(CommonUtils.appendCapitalizedPrefix(product,0,1,new StringBuilder(),1));
        // Picasso binds the request to the ImageView, so a recycled holder's earlier load is
        // superseded and its image does not arrive late; the null callback leaves failures
        // unreported.
        Picasso.get()
                .load(product.getImage())
                .into(holder.productImage, null);
        // "new" shows the badge, and null or "old" hide it. Any other value leaves the
        // badge as this recycled holder last had it.
        if (product.getNewstate() != null){
            // Example: "new" gives VISIBLE, "old" gives GONE, and "New" leaves the badge untouched
            // because equals is case-sensitive.
            if (product.getNewstate().equals("new")){
                holder.productNewImage.setVisibility(View.VISIBLE);
            } else if (product.getNewstate().equals("old")){
                holder.productNewImage.setVisibility(View.GONE);
            }
        } else {
            holder.productNewImage.setVisibility(View.GONE);
        }
        // Here, this is the adapter, not the fragment. Each list passes its product to its
        // own click listener class.
        holder.productImage.setOnClickListener(new BooksFragmentSixClickListener(this, product));
    }

    public AdminNewProductHolder createProductHolder(ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the view to the parent itself.
        return new AdminNewProductHolder(
                CommonUtils.inflateLayout(parent, R.layout.product_items_layout, parent, false)
        );
    }

    @Override
    public AdminNewProductHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is unused; all rows share one layout.
        return createProductHolder(parent);
    }

    @Override
    protected void onBindViewHolder(AdminNewProductHolder holder, int position, ProductRecord product) {
        // position is unused; the product alone drives the bind.
        bindProduct(holder, product);
    }
}
