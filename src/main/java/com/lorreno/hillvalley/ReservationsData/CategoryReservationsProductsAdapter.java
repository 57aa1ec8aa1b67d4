/*
 * Turns ProductRecord rows into product_items_layout cards for the reservations category screen.
 * CategoryReservationsProductsListener supplies the instance that is kept in listener. FirebaseUI
 * calls onCreateViewHolder to inflate a card and onBindViewHolder to fill it with the capitalised
 * name, a Picasso image, a "new" badge from newstate and an image click handler. Unlike the
 * sibling adapters, the work is done inside the callbacks rather than in separate helper methods.
 */
package com.lorreno.hillvalley.ReservationsData;

import android.view.View;
import android.view.ViewGroup;
import app.util.CommonUtils;
import app.catalog.ProductRecord;
import app.admin.holders.AdminNewProductHolder;
import app.reservation.account.ReservationProductClickListener;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.squareup.picasso.Picasso;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.hillvalley.hulusupply.R;

/**
 * Product list adapter of {@link CategoryReservationsActivity}, built by {@link
 * CategoryReservationsProductsListener}. Its click listeners reach the screen through {@code
 * listener.activity}.
 */
public class CategoryReservationsProductsAdapter extends FirebaseRecyclerAdapter<ProductRecord, AdminNewProductHolder> {
    /**
     * Kept so that code holding this adapter, such as the click listener, can reach the listener
     * that built it.
     */
    public final CategoryReservationsProductsListener listener;

    public CategoryReservationsProductsAdapter(CategoryReservationsProductsListener outer, FirebaseRecyclerOptions options) {
        super(options);
        listener = outer;
    }

    @Override
    protected void onBindViewHolder(AdminNewProductHolder productViewHolder, int i, ProductRecord productRecord) {
        productViewHolder.productName.setText(CommonUtils.appendCapitalizedPrefix(productRecord, 0, 1, new StringBuilder(), 1));
        Picasso.get().load(productRecord.getImage()).into(productViewHolder.productImage, null);
        // A null newstate hides the badge, "new" shows it and "old"
        // hides it.
        if(productRecord.getNewstate() != null) {
            if (productRecord.getNewstate().equals("new")) {
                productViewHolder.productNewImage.setVisibility(View.VISIBLE);
            } else if (productRecord.getNewstate().equals("old")) {
                productViewHolder.productNewImage.setVisibility(View.GONE);
            }
        } else {
            productViewHolder.productNewImage.setVisibility(View.GONE);
        }

        // Set on every bind, so a recycled holder's image opens its
        // current record and not the one it showed before.
        productViewHolder.productImage.setOnClickListener(new ReservationProductClickListener(this, productRecord));
    }

    @Override
    public AdminNewProductHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = CommonUtils.inflateLayout(parent, R.layout.product_items_layout, parent, false);
        return new AdminNewProductHolder(view);
    }
}
