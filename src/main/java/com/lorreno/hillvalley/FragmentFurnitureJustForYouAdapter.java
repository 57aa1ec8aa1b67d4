/*
 * Shows a Firebase-backed list of ProductRecord items as vertical product cards on the furniture
 * screen. FirebaseRecyclerAdapter reads the query from the options and calls onCreateViewHolder,
 * which forwards to inflateViewHolder, and onBindViewHolder, which forwards to bindItem. bindItem
 * fills one card with the title, the image, the new-item badge and a click listener. The listener
 * is given this adapter and the row's model, and the owning fragment is kept in the public
 * fragment field.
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
import com.firebase.ui.database.ClassSnapshotParser;
import com.firebase.ui.database.FirebaseArray;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;
import com.squareup.picasso.Picasso;
import app.listeners.FurnitureItemClickListener;
import app.listeners.FurnitureOpenListener;
import app.listeners.FurnitureOpenListenerTwo;
import app.catalog.CategoryItem;
import app.catalog.ProductRecord;
import app.categories.FurnitureCategoryAdapter;
import app.admin.holders.AdminNewProductHolder;
import app.util.CommonUtils;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.hillvalley.hulusupply.R;
import java.util.ArrayList;

/**
 * Adapter of the just-for-you list of FragmentFurnitureFragment. FurnitureItemClickListener reaches the fragment
 * through its fragment field.
 */
public class FragmentFurnitureJustForYouAdapter extends FirebaseRecyclerAdapter<ProductRecord, AdminNewProductHolder> {
    /**
     * Final and set only in the constructor, so every listener created during binding sees the
     * same fragment.
     */
    public final FragmentFurnitureFragment fragment;

    public FragmentFurnitureJustForYouAdapter(FragmentFurnitureFragment fragment, FirebaseRecyclerOptions options) {
        super(options);
        this.fragment = fragment;
    }

            /**
             * RecyclerView adds the returned view to the list itself, so the card is built without
             * being attached to parent.
             */
            public AdminNewProductHolder inflateViewHolder(ViewGroup parent) {
                View view = CommonUtils.inflateLayout(parent, R.layout.product_items_layout, parent, false);
                AdminNewProductHolder holder = new AdminNewProductHolder(view);
                return holder;
            }

            public void bindItem(AdminNewProductHolder holder, ProductRecord model) {
                // A fresh StringBuilder per bind means no title text survives from the row this
                // view showed before.
                String btitle = CommonUtils.appendCapitalizedPrefix(model, 0, 1, new StringBuilder(), 1);
                holder.productName.setText(btitle);
                // No callback is passed, so this adapter never learns whether the image loaded.
                Picasso.get().load(model.getImage()).into(holder.productImage, null);
                // Checking for null first keeps equals from throwing, and a missing state hides
                // the badge.
                if (model.getNewstate() != null) {
                    // equals is case-sensitive. For example, a newstate of "New" matches neither
                    // branch, so the badge keeps the visibility the reused card last had.
                    if (model.getNewstate().equals("new")) {
                        holder.productNewImage.setVisibility(View.VISIBLE);
                    } else if (model.getNewstate().equals("old")) {
                        holder.productNewImage.setVisibility(View.GONE);
                    }
                } else {
                    holder.productNewImage.setVisibility(View.GONE);
                }
                // A new listener replaces the old one on every bind, so a clicked card always
                // refers to the record it currently shows.
                holder.productImage.setOnClickListener(new FurnitureItemClickListener(this, model));
            }

            @Override
            public AdminNewProductHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return inflateViewHolder(parent);
            }

            /**
             * position is unused, and the card depends only on the model parsed by the Firebase
             * adapter.
             */
            @Override
            public void onBindViewHolder(AdminNewProductHolder holder, int position, ProductRecord model) {
                this.bindItem(holder, model);
            }
        
}
