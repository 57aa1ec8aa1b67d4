/*
 * Shows products from a Firebase query as cards in category_home_products_layout with only the
 * name and image visible. The recycler calls onCreateViewHolder, which hands off to createHolder
 * to inflate a card, and onBindViewHolder, which hands off to bindProduct to fill it. The activity
 * passed to the constructor is kept for the life of the adapter.
 */
package com.lorreno.hillvalley.CulturalData;

import android.view.View;
import android.view.ViewGroup;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import app.admin.holders.AdminHomeProductHolder;
import app.catalog.ProductRecord;
import app.cultural.CulturalJustForYouClickListener;
import app.util.CommonUtils;
import com.squareup.picasso.Picasso;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.hillvalley.hulusupply.R;

/**
 * Product list adapter of {@link CulturalJustForYouActivity}. Its click listeners reach the screen
 * through {@code activity}.
 */
public class CulturalJustForYouProductsAdapter extends FirebaseRecyclerAdapter<ProductRecord, AdminHomeProductHolder> {
    /**
     * Final and set only in the constructor, so every click listener built from this adapter sees
     * the same activity.
     */
    public final CulturalJustForYouActivity activity;

    public CulturalJustForYouProductsAdapter(CulturalJustForYouActivity activity, FirebaseRecyclerOptions<ProductRecord> options) {
        super(options);
        this.activity = activity;
    }

    public void bindProduct(AdminHomeProductHolder holder, final ProductRecord productRecord) {
        holder.productName.setText(CommonUtils.appendCapitalizedPrefix(productRecord, 0, 1, new StringBuilder(), 1));
        Picasso.get().load(productRecord.getImage()).into(holder.productImage, null);
        // Built anew on each bind from this adapter and the product, so a recycled card's tap
        // refers to the product it now shows.
        holder.productImage.setOnClickListener(new CulturalJustForYouClickListener(this, productRecord));
        // Every bind hides these four views again, so recycled holders never show
        // counts.
        holder.viewsView.setVisibility(View.GONE);
        holder.starView.setVisibility(View.GONE);
        holder.starImage.setVisibility(View.GONE);
        holder.eyeImage.setVisibility(View.GONE);
    }

    public AdminHomeProductHolder createHolder(ViewGroup viewGroup) {
        final View inflate = CommonUtils.inflateLayout(viewGroup, R.layout.category_home_products_layout, viewGroup, false);
        return new AdminHomeProductHolder(inflate);
    }

    @Override
    public AdminHomeProductHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return createHolder(viewGroup);
    }

    @Override
    public void onBindViewHolder(AdminHomeProductHolder viewHolder, int position, ProductRecord model) {
        // The position is unused; each row is filled from the model alone.
        bindProduct(viewHolder, model);
    }
}
