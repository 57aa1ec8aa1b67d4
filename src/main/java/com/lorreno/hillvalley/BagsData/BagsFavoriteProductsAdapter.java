/*
 * Binds product records from a Firebase query into product cards for the favourites screen.
 * onCreateViewHolder inflates home_products_layout into an AdminHomeProductHolder, and
 * onBindViewHolder hands each record to bindProduct. bindProduct fills the name, description,
 * price views, counts, image and new badge, then attaches the open and description click
 * listeners. Strings are read through listener.activity, the screen of the listener that built
 * this adapter and later replaces it.
 */
package com.lorreno.hillvalley.BagsData;

import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import app.bags.ui.BagsFavoriteDescriptionListener;
import app.bags.ui.BagsFavoriteOpenListener;
import app.admin.holders.AdminHomeProductHolder;
import app.catalog.ProductRecord;
import app.util.CommonUtils;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.hillvalley.hulusupply.R;
import java.text.DecimalFormat;

/**
 * Product list adapter of {@link BagsFavoriteActivity}, built by {@link BagsFavoriteProductsListener}.
 * Its click listeners reach the screen through {@code listener.activity}.
 */
public class BagsFavoriteProductsAdapter extends FirebaseRecyclerAdapter<ProductRecord, AdminHomeProductHolder> {
    /**
     * Kept so bindProduct can load the price_equals and birrr strings through listener.activity on
     * every bind.
     */
    public final BagsFavoriteProductsListener listener;

    public BagsFavoriteProductsAdapter(BagsFavoriteProductsListener outer, FirebaseRecyclerOptions options) {
        super(options);
        listener = outer;
    }

    @Override
    public void onBindViewHolder(@NonNull AdminHomeProductHolder holder, int position, @NonNull ProductRecord product) {
        bindProduct(holder, product);
    }

    /**
     * Holders are recycled, so each price branch sets all three price views and the badge is
     * decided on every bind; a branch that skipped one would show the previous product's state.
     */
    public void bindProduct(AdminHomeProductHolder holder, ProductRecord currentProduct) {
        // len is the value setDescriptionTextAndGetLength returns after writing the name. With len
        // 120 the description becomes a 0 to 100 slice plus "...More"; with len 40 it is shown
        // whole.
        int len = CommonUtils.setDescriptionTextAndGetLength(holder.productName, CommonUtils.appendCapitalizedPrefix(currentProduct, 0, 1, new StringBuilder(), 1), currentProduct);
        holder.productDescription.setText(len < 100 ? currentProduct.getDescription() : CommonUtils.appendDescriptionSlice(currentProduct, 0, 100, new StringBuilder(), "...More"));
        long discount = currentProduct.getDiscount(); // discount of this product
        // The int cast means only the low 32 bits of discount pick this
        // branch, so 4294967296 counts as no discount.
        if ((int) discount == 0) { // means there is no discount
            // getPrice() must be non-null, since equals is called on it
            // directly. "0" marks a product whose price views are all
            // hidden.
            if (!currentProduct.getPrice().equals("0")) {
                holder.productPrice.setText(listener.activity.getString(R.string.price_equals) + currentProduct.getPrice() + listener.activity.getString(R.string.birrr));
                holder.productDiscount.setVisibility(View.GONE);
                holder.productPriceDiscount.setVisibility(View.GONE);
                holder.productPrice.setVisibility(View.VISIBLE);
            }
            if (currentProduct.getPrice().equals("0")) { // free product: hide the price views
                holder.productDiscount.setVisibility(View.GONE);
                holder.productPriceDiscount.setVisibility(View.GONE);
                holder.productPrice.setVisibility(View.GONE);
            }
        } else if (discount != 0) {
            // The price text must parse with Double.parseDouble below; text that is not a number
            // throws NumberFormatException out of bindProduct.
            if (!currentProduct.getPrice().equals("0")) {
                // discounted price
                DecimalFormat df = new DecimalFormat("#.##");

                // discount is a percent here: 15 passes 85 alongside
                // 100.0. "#.##" keeps at most two decimals, so 33.333
                // prints as 33.33.
                String price = CommonUtils.formatRatio((double) (100 - discount), Double.parseDouble(currentProduct.getPrice()), (double) (100 - discount), 100.0, df);
                holder.productPrice.setText(listener.activity.getString(R.string.price_equals) + price + listener.activity.getString(R.string.birrr));
                // The undiscounted price goes into productPriceDiscount, which gets the
                // strike-through below, while productPrice shows the reduced one.
                holder.productPriceDiscount.setText(listener.activity.getString(R.string.price_equals) + currentProduct.getPrice() + listener.activity.getString(R.string.birrr));

                holder.productDiscount.setVisibility(View.VISIBLE);
                // setDiscountText gets the record, a fresh builder and the "%" suffix and writes
                // into productDiscount, which was made visible just before.
                CommonUtils.setDiscountText(currentProduct, new StringBuilder(), "%", holder.productDiscount);
                // The flag is OR-ed in and never cleared. Every other
                // branch hides productPriceDiscount, so a recycled holder
                // shows no stale strike-through.
                holder.productPriceDiscount.setPaintFlags(holder.productPriceDiscount.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                holder.productPriceDiscount.setVisibility(View.VISIBLE);
                holder.productPrice.setVisibility(View.VISIBLE);
            } else if (currentProduct.getPrice().equals("0")) {
                holder.productDiscount.setVisibility(View.GONE);
                holder.productPriceDiscount.setVisibility(View.GONE);
                holder.productPrice.setVisibility(View.GONE);
            }

        }
        // The favourite count goes into starView and the view count into viewsView; the value that
        // call returns then loads the image URL into productImage with no callback.
        CommonUtils.setFavoriteNumberText(currentProduct, holder.starView);
        CommonUtils.setViewsNumberText(currentProduct, holder.viewsView).load(currentProduct.getImage())
                .into(holder.productImage, null);
        // "new" shows the badge, null or "old" hide it, and any other string leaves the recycled
        // holder's badge as it was.
        if (currentProduct.getNewstate() != null) {
            if (currentProduct.getNewstate().equals("new")) {
                holder.productNewImage.setVisibility(View.VISIBLE);
            } else if (currentProduct.getNewstate().equals("old")) {
                holder.productNewImage.setVisibility(View.GONE);
            }
        } else {
            holder.productNewImage.setVisibility(View.GONE);
        }
        // this is the anonymous adapter, not BagsFavoriteActivity.
        holder.productImage.setOnClickListener(new BagsFavoriteOpenListener(this, currentProduct));
        // Both listeners get the record bound now, so a recycled holder's clicks refer to the
        // latest product; the description listener also gets the holder.
        holder.productDescription.setOnClickListener(new BagsFavoriteDescriptionListener(this, currentProduct, holder));
    }

    @NonNull
    @Override
    public AdminHomeProductHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return inflateViewHolder(parent);
    }

    public AdminHomeProductHolder inflateViewHolder(ViewGroup parent) {
        // The view is inflated unattached (false) because RecyclerView attaches holder views
        // itself.
        return new AdminHomeProductHolder(CommonUtils.inflateLayout(parent, R.layout.home_products_layout, parent, false));
    }
}
