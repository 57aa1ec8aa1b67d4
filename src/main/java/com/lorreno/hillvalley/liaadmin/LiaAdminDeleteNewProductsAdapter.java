/*
 * Shows ProductData entries as product cards with a capitalized name, the description, a localized
 * price label and an image loaded by Picasso. The adapter reaches the activity through the check
 * listener that built it, both for string resources and to record a product id on the activity.
 * Each bind installs a DeleteNewProductClickListener that holds this adapter and the row's pid.
 */
package com.lorreno.hillvalley.liaadmin;

import android.view.View;
import android.view.ViewGroup;

import app.admin.DeleteNewProductClickListener;
import app.admin.holders.AdminProductHolder;
import app.catalog.ProductData;
import app.util.CommonUtils;

import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.squareup.picasso.Picasso;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.hillvalley.hulusupply.R;

/**
 * The grid adapter built by LiaAdminDeleteNewProductsCheckListener: one card per confirmed New entry,
 * each handed to DeleteNewProductClickListener.
 */
public class LiaAdminDeleteNewProductsAdapter extends FirebaseRecyclerAdapter<ProductData, AdminProductHolder> {
    /**
     * The listener that created this adapter. Its activity field is the only route to the screen's
     * resources and to selectedProductId.
     */
    public final LiaAdminDeleteNewProductsCheckListener listener;

    public LiaAdminDeleteNewProductsAdapter(LiaAdminDeleteNewProductsCheckListener check, FirebaseRecyclerOptions<ProductData> options) {
        super(options);
        listener = check;
    }

    /**
     * Runs on every bind, including rebinds of recycled holders, so each view is overwritten here.
     * getPname() must be non-null and at least one character long, because substring(0, 1) throws
     * StringIndexOutOfBoundsException on an empty string.
     */
    public void bindProduct(final AdminProductHolder holder, final ProductData products) {
        // Upper-cases only the first character, so "sugar" becomes "Sugar" and
        // the rest is kept as typed.
        String pNm=products.getPname().substring(0, 1).toUpperCase() +
                products.getPname().substring(1);
        holder.productName.setText(pNm);
        holder.productDescription.setText(products.getDescription());

        // Both parts of the label come from string resources, so they follow
        // the locale applied in onCreate.
        holder.productPrice.setText(listener.activity.
                getString(R.string.price_equals) +
                products.getPrice()+ listener.activity.
                getString(R.string.birrr));

        // Picasso loads asynchronously, and the null callback means success and failure are not
        // observed. A later load into the same ImageView replaces a pending one from the holder's
        // previous row.
        Picasso.get().load(products.getImage()).into(holder.productImage, null);

        //remember the Product Id of the bound item
        listener.activity.selectedProductId = products.getPid();

        // The listener is given the adapter (this) and this row's product id.
        holder.itemView.setOnClickListener(new DeleteNewProductClickListener(this, products.getPid()));
    }

    public AdminProductHolder inflateViewHolder(ViewGroup parent) {
        // Every card uses product_items_layout whatever the viewType.
        View view = CommonUtils.inflateLayout(parent, R.layout.product_items_layout, parent, false);
        AdminProductHolder holder = new AdminProductHolder(view);
        return holder;
    }

    @Override
    public AdminProductHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(AdminProductHolder holder, int position, ProductData model) {
        bindProduct(holder, model);
    }
}
