/*
 * Shows ProductRecord rows as product_items_layout cards with a name, a discount number and an
 * image. FirebaseUI's onCreateViewHolder and onBindViewHolder delegate to createViewHolder and
 * bindItem. The ZoomableGridFragment passed in is kept in clickListener. Each image click goes to
 * a PopularCategoryClickListener built from this adapter and the record.
 */
package com.lorreno.hillvalley;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.util.CommonUtils;
import app.catalog.ProductRecord;
import app.admin.holders.AdminNewProductHolder;
import app.listeners.ZoomableGridFragment;
import app.listeners.PopularCategoryClickListener;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.hillvalley.hulusupply.R;
import com.squareup.picasso.Picasso;

/**
 * Binds Firebase ProductRecord entries to product_items_layout cards.
 */
public class PopularCategoriesDiscountedAdapter extends FirebaseRecyclerAdapter<ProductRecord, AdminNewProductHolder> {
    /**
     * Holds the ZoomableGridFragment given to the constructor. PopularCategoryClickListener
     * receives the adapter and can reach the fragment through this public field.
     */
    public final ZoomableGridFragment clickListener;

    public PopularCategoriesDiscountedAdapter(ZoomableGridFragment gridFragment, FirebaseRecyclerOptions<ProductRecord> options) {
        super(options);

        this.clickListener = gridFragment;
    }

    /**
     * Runs on every bind, including for recycled holders. The image click listener is replaced
     * each time, so it always refers to the product at this position. Picasso is given no
     * callback, so load failures are not reported here.
     */
    public void bindItem(AdminNewProductHolder holder,
                            ProductRecord product) {

        holder.productName.setText(CommonUtils.appendCapitalizedPrefix(product,
                0, 1, new StringBuilder(), 1));

        // The discount is written as the bare number from getDiscount, with no percent sign or
        // other formatting.
        holder.productDiscount.setText(String.valueOf(product.getDiscount()));

        // picasso call..
        Picasso.get().load(product.getImage())
                .into(holder.productImage, null);

        // onClickListener
        holder.productImage.setOnClickListener(new PopularCategoryClickListener(this, product));

    }

    /**
     * Shares its name with RecyclerView.Adapter's final createViewHolder but takes only the
     * parent, so it is an overload, not an override.
     */
    public AdminNewProductHolder createViewHolder( ViewGroup parent) {

        return new AdminNewProductHolder(CommonUtils.inflateLayout(parent, R.layout.product_items_layout,
                parent,
                false));
    }

    @NonNull
    @Override
    public AdminNewProductHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull AdminNewProductHolder holder, int position, @NonNull ProductRecord profile) {

        // FirebaseUI passes the record already parsed for this position. Binding is delegated to
        // bindItem.
        bindItem(holder,
                profile);
    }


}
