/*
 * Concrete FirebaseRecyclerAdapter whose two overrides only delegate, onCreateViewHolder to
 * inflateViewHolder and onBindViewHolder to bindProduct, so the public helpers hold all the work.
 * Each bound card shows the name, the description, a price line and a Picasso-loaded image, and
 * the whole card carries the click listener.
 */
package com.lorreno.hillvalley.liaadmin;

import android.view.View;
import android.view.ViewGroup;

import app.admin.ConfirmProductClickListener;
import app.admin.holders.AdminNewProductHolder;
import app.catalog.ProductRecord;
import app.util.CommonUtils;

import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.squareup.picasso.Picasso;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.hillvalley.hulusupply.R;

/**
 * The grid adapter of AdminCheckNewProductsActivity: binds each unconfirmed product and hands it
 * to ConfirmProductClickListener, which reaches the screen through activity.
 */
public class AdminCheckNewProductsAdapter extends FirebaseRecyclerAdapter<ProductRecord, AdminNewProductHolder> {
    /**
     * Final; fixed at construction, with no null check.
     */
    public final AdminCheckNewProductsActivity activity;

    public AdminCheckNewProductsAdapter(AdminCheckNewProductsActivity activity, FirebaseRecyclerOptions<ProductRecord> options) {
        super(options);
        this.activity = activity;
    }

    // Inside this anonymous class, this is the adapter, not the activity, so the click listener
    // receives the adapter together with the record.
    public void bindProduct(final AdminNewProductHolder admliholder, final ProductRecord admliproducts) {
      // Name and description are set unchanged, with no truncation, unlike the customer cards.
      admliholder.productName.setText(admliproducts.getPname());
      admliholder.productDescription.setText(admliproducts.getDescription());
      // A price of 250 shows as "Price = 250Birr", with no space before the currency.
      admliholder.productPrice.setText(CommonUtils.newBuilderWith("Price = ")
              .append(admliproducts.getPrice())
              .append("Birr")
              .toString());
      // The null callback leaves load outcomes unobserved.
      Picasso.get().load(admliproducts.getImage()).into(admliholder.productImage, null);

      //set OnClickListener on the item view
      admliholder.itemView.setOnClickListener(new ConfirmProductClickListener(
              this,
              admliproducts
      ));
    }

    /**
     * Builds one holder per created row from product_items_layout; it is public, so it can also be
     * called directly.
     */
    public AdminNewProductHolder inflateViewHolder(ViewGroup parent) {
      View view = CommonUtils.inflateLayout(parent, R.layout.product_items_layout, parent, false);
      AdminNewProductHolder holder = new AdminNewProductHolder(view);
      return holder;
    }

    /**
     * viewType is ignored, so every row uses the same layout.
     */
    @Override
    public AdminNewProductHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return inflateViewHolder(parent);
    }

    /**
     * position is unused; all data comes from the model record.
     */
    @Override
    public void onBindViewHolder(AdminNewProductHolder holder, int position, ProductRecord model) {
      bindProduct(holder, model);
    }
}
