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
import c.d.a.b.b_2;
import c.d.a.b.c_2;
import c.d.a.b.d_2;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;
import c.h.a.u;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.hillvalley.hulusupply.R;
import java.util.ArrayList;

/**
 * Adapter of the just-for-you list of FragmentBooksfragment. BooksOpenListener reaches the fragment
 * through its this$0 field.
 */
public class FragmentBooksfragment$8 extends FirebaseRecyclerAdapter<ProductRecord, AdminNewProductHolder> {
    public final FragmentBooksfragment this$0;

    public FragmentBooksfragment$8(FragmentBooksfragment fragment, d_2 options) {
        super(options);
        this.this$0 = fragment;
    }

    public void bindProduct(AdminNewProductHolder holder, final ProductRecord product) {
        holder.productName.setText(CommonUtils.appendCapitalizedPrefix(product,0,1,new StringBuilder(),1));
        u.d()
                .e(product.getImage())
                .a(holder.productImage, null);
        // Same badge rule as the top-ranked list: an unknown state keeps the recycled
        // holder's previous visibility.
        if (product.getNewstate() != null){
            if (product.getNewstate().equals("new")){
                holder.productNewImage.setVisibility(View.VISIBLE);
            } else if (product.getNewstate().equals("old")){
                holder.productNewImage.setVisibility(View.GONE);
            }
        } else {
            holder.productNewImage.setVisibility(View.GONE);
        }
        // Confirmed items open through BooksOpenListener rather than the numbered
        // listeners used by the other two lists.
        holder.productImage.setOnClickListener(new BooksOpenListener(this, product));
    }

    public AdminNewProductHolder createProductHolder(ViewGroup parent) {
        return new AdminNewProductHolder(
                CommonUtils.inflateLayout(parent, R.layout.product_items_layout, parent, false)
        );
    }

    @Override
    public AdminNewProductHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createProductHolder(parent);
    }

    @Override
    protected void onBindViewHolder(AdminNewProductHolder holder, int position, ProductRecord product) {
        bindProduct(holder, product);
    }
}
