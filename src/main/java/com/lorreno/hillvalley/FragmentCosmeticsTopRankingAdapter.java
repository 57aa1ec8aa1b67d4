/*
 * Fills the top-ranking product grid of FragmentCosmetics from the records a Firebase query
 * yields. FirebaseRecyclerAdapter calls onCreateViewHolder, which builds a cell in createItemView,
 * and onBindViewHolder, which hands the parsed ProductRecord to bindItem. bindItem sets the name,
 * image, badge and a CosmeticItemClickListener bound to that record on every call, replacing
 * whatever a recycled cell held. Rows appear only while the adapter listens to its query.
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
import app.listeners.CosmeticItemClickListener;
import app.listeners.CosmeticsProductClickHandler;
import app.listeners.CosmeticsProductClickListener;
import app.catalog.CategoryItem;
import app.catalog.ProductRecord;
import app.categories.CosmeticsCategoryAdapter;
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
 * Adapter of the top-ranking list of FragmentCosmetics. CosmeticItemClickListener reaches the fragment
 * through its fragment field.
 */
public class FragmentCosmeticsTopRankingAdapter extends FirebaseRecyclerAdapter<ProductRecord, AdminNewProductHolder> {
    /**
     * Public and final: listener classes in another package read this fragment from the adapter,
     * and it cannot change after construction.
     */
    public final FragmentCosmetics fragment;

    public FragmentCosmeticsTopRankingAdapter(FragmentCosmetics fragment, FirebaseRecyclerOptions options) {
        // options fixes the query and how each snapshot becomes a ProductRecord.
        super(options);
        this.fragment = fragment;
    }

    /**
     * Used only by onCreateViewHolder. RecyclerView adds the view to parent itself, so the view
     * must come back unattached.
     */
    public AdminNewProductHolder createItemView(ViewGroup parent)
    {
        View view = CommonUtils.inflateLayout(parent, R.layout.product_items_layout, parent, false);

        return new AdminNewProductHolder(view);
    }

    /**
     * Depends on the model alone, so the same record always produces the same cell wherever it
     * appears.
     */
    public void bindItem(AdminNewProductHolder viewHolder, ProductRecord model)
    {
        // A new builder on each call means no earlier row's text can leak into the name.
        viewHolder.productName.setText(CommonUtils.appendCapitalizedPrefix(model, 0, 1, new StringBuilder(), 1));

        // Picasso replaces any pending request on this recycled image view with the new one, and
        // the null callback adds no success or error handling.
        Picasso.get().load(model.getImage()).into(viewHolder.productImage, null);

        // Check if the model.getNewstate();
        if (model.getNewstate() != null)
        {
            // Only "new" shows the badge, and null or "old" hide it. Any other value
            // leaves the visibility this recycled holder had before.
            if(model.getNewstate().equals("new"))
            {
                // See the image product_new_image in the item
                viewHolder.productNewImage.setVisibility(View.VISIBLE);
            }
            else if(model.getNewstate().equals("old"))
            {
                // Hide the product_new_image
                viewHolder.productNewImage.setVisibility(View.GONE);
            }
        }
        else
        {
            // Hide the product_new_image
            viewHolder.productNewImage.setVisibility(View.GONE);
        }

        // Here, this is the adapter, not the fragment.
        viewHolder.productImage.setOnClickListener(new CosmeticItemClickListener(this, model));
    }

    /**
     * viewType is not used because the list has one cell type.
     */
    @Override
    public AdminNewProductHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        return createItemView(parent);
    }

    /**
     * position goes unused. FirebaseRecyclerAdapter has already looked up and parsed the record
     * for it.
     */
    @Override
    public void onBindViewHolder(AdminNewProductHolder viewHolder, int position, ProductRecord model)
    {
        bindItem(viewHolder, model);
    }
}
