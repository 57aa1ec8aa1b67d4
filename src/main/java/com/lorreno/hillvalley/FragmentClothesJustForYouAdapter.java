/*
 * Shows the just-for-you products of FragmentClothesFragment as grid cells. Unlike the Bags and
 * Books adapters, both RecyclerView callbacks do their work inline. onCreateViewHolder inflates
 * product_items_layout into an AdminNewProductHolder. onBindViewHolder writes the name, starts a
 * Picasso load, sets the new badge from getNewstate and attaches a ClothesClickListener2 holding
 * this adapter and the product.
 */
package com.lorreno.hillvalley;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.util.CommonUtils;
import app.listeners.ClothesClickListener;
import app.listeners.ClothesClickListener2;
import app.listeners.ClothesProductClickListener;
import app.categories.ClothesCategoryAdapter;
import app.admin.holders.AdminNewProductHolder;
import app.catalog.CategoryItem;
import app.catalog.ProductRecord;
import com.firebase.ui.database.ClassSnapshotParser;
import com.firebase.ui.database.FirebaseArray;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.hillvalley.hulusupply.R;
import com.squareup.picasso.Picasso;
import java.util.ArrayList;

/**
 * Adapter of the just-for-you list of FragmentClothesFragment. ClothesClickListener2 reaches the fragment
 * through its fragment field.
 */
public class FragmentClothesJustForYouAdapter extends FirebaseRecyclerAdapter<ProductRecord, AdminNewProductHolder> {
    /**
     * Final and set by the constructor; listeners given this adapter reach the fragment through
     * it.
     */
    public final FragmentClothesFragment fragment;

    public FragmentClothesJustForYouAdapter(FragmentClothesFragment fragment, FirebaseRecyclerOptions options) {
        super(options);
        this.fragment = fragment;
    }

    @Override
    public void onBindViewHolder(@NonNull AdminNewProductHolder holder, int position, @NonNull ProductRecord model) {
        // A new builder on each bind keeps a recycled row's old name text out.
        StringBuilder builder = new StringBuilder();
       holder.productName.setText(CommonUtils.appendCapitalizedPrefix(model, 0, 1, builder, 1));
        // Rebinding a recycled ImageView supersedes its earlier Picasso request; the null callback
        // ignores the outcome.
        Picasso.get().load(model.getImage()).into(holder.productImage, null);
        // Null and "old" hide the badge and "new" shows it; another value such as "New" leaves the
        // holder's last visibility, because equals is case-sensitive.
        if (model.getNewstate() != null) {
            if (model.getNewstate().equals("new")) {
                holder.productNewImage.setVisibility(View.VISIBLE);
            } else if (model.getNewstate().equals("old")) {
                holder.productNewImage.setVisibility(View.GONE);
            }
        } else {
            holder.productNewImage.setVisibility(View.GONE);
        }


        // Uses ClothesClickListener2, unlike the other two lists.
        holder.productImage.setOnClickListener(new ClothesClickListener2(this, model));
    }

    @NonNull
    @Override
    public AdminNewProductHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself.
        View view = CommonUtils.inflateLayout(parent, R.layout.product_items_layout, parent, false);
        return new AdminNewProductHolder(view);
    }
}
