/*
 * Shows the most-viewed products of FragmentBagsFragment as grid cells, using the same cell layout
 * and bind steps as the just-for-you list. onCreateViewHolder forwards to createItemViewHolder,
 * which inflates product_items_layout. onBindViewHolder forwards each parsed ProductRecord to
 * bindProduct, which sets the name, loads the image with Picasso, sets the new badge and attaches
 * a BagsProductClickListener holding this adapter and the product.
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
import app.util.CommonUtils;
import app.listeners.BagsItemClickListener;
import app.listeners.BagsProductClickListener;
import app.listeners.FragmentBagsProductOpener;
import app.categories.BagsCategoryAdapter;
import app.admin.holders.AdminNewProductHolder;
import app.catalog.CategoryItem;
import app.catalog.ProductRecord;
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
 * Adapter of the most-viewed list of FragmentBagsFragment. BagsProductClickListener reaches the fragment
 * through its fragment field.
 */
public class FragmentBagsMostViewedAdapter extends FirebaseRecyclerAdapter<ProductRecord, AdminNewProductHolder> {
    public final FragmentBagsFragment fragment;

    public FragmentBagsMostViewedAdapter(FragmentBagsFragment fragment, FirebaseRecyclerOptions options) {
        super(options);
        this.fragment = fragment;
    }

    public void bindProduct(AdminNewProductHolder viewHolder, ProductRecord model) {
        // The name is rebuilt into a new StringBuilder on each bind, so no text from the holder's
        // previous row survives.
        viewHolder.productName.setText(CommonUtils.appendCapitalizedPrefix(model, 0, 1, new StringBuilder(), 1));
        // Picasso ties the request to the ImageView, so binding a recycled holder supersedes its
        // previous load.
        Picasso.get().load(model.getImage()).into(viewHolder.productImage, null);

        // Null and "old" set GONE and "new" sets VISIBLE; any other string, such as "NEW", reaches
        // neither branch and leaves the badge as the holder last had it.
        if (model.getNewstate() != null) {
            if (model.getNewstate().equals("new")) {
                viewHolder.productNewImage.setVisibility(View.VISIBLE);
            } else if (model.getNewstate().equals("old")) {
                viewHolder.productNewImage.setVisibility(View.GONE);
            }
        } else {
            viewHolder.productNewImage.setVisibility(View.GONE);
        }

        // Only this listener type differs from the other Bags adapters.
        viewHolder.productImage.setOnClickListener(new BagsProductClickListener(this, model));
    }

    public AdminNewProductHolder createItemViewHolder(ViewGroup viewGroup) {
        View view = CommonUtils.inflateLayout(viewGroup, R.layout.product_items_layout, viewGroup, false);
        AdminNewProductHolder viewHolder = new AdminNewProductHolder(view);
        return viewHolder;
    }

    @Override
    public AdminNewProductHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // viewType is unused; every row shares one layout.
        return createItemViewHolder(viewGroup);
    }

    @Override
    public void onBindViewHolder(AdminNewProductHolder viewHolder, int position, ProductRecord model) {
        bindProduct(viewHolder, model);
    }
}
