/*
 * Binds ProductRecord rows from a Firebase query into product_items_layout cards that show a name,
 * a shortened description, a price with an optional discount, an image and a new-item badge.
 * FirebaseRecyclerAdapter calls onCreateViewHolder and onBindViewHolder, which hand off to the
 * public inflateViewHolder and bindProduct. A tap on the image passes the product to
 * FavoriteItemClickListener. Rows arrive only while the adapter is listening, through
 * startListening() or a lifecycle owner in the options.
 */
package com.lorreno.hillvalley;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.listeners.FavoriteItemClickListener;
import app.listeners.LongDescriptionClickListener;
import app.admin.holders.AdminNewProductHolder;
import app.catalog.ProductRecord;
import app.util.CommonUtils;
import com.squareup.picasso.Picasso;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.hillvalley.hulusupply.R;

import java.text.DecimalFormat;

/**
 * Same row layout as FavoritesProductsAdapter, plus a shortened description that is wired to
 * LongDescriptionClickListener.
 */
public class FavoritesMostViewedAdapter extends FirebaseRecyclerAdapter<ProductRecord, AdminNewProductHolder> {


    /**
     * The library passes the row's record already parsed from its snapshot, so binding needs only
     * the holder and the product.
     */
    @Override
    public void onBindViewHolder(@NonNull AdminNewProductHolder holder, int position, @NonNull ProductRecord product) {
        bindProduct(holder, product);

    }

    public void bindProduct(AdminNewProductHolder holder, ProductRecord currentProduct) {
        // Fills the name view and returns an int that the next line treats as the description
        // length.
        int len = CommonUtils.setDescriptionTextAndGetLength(holder.productName, CommonUtils.appendCapitalizedPrefix(currentProduct, 0, 1, new StringBuilder(), 1), currentProduct);
        // Below 100 the whole description is shown; at 100 or more it is the slice
        // appendDescriptionSlice builds with bounds 0 and 100 and the "...More" suffix. For
        // example, a length of 99 shows the full text and a length of 100 shows the slice.
        holder.productDescription.setText(len < 100 ? currentProduct.getDescription() : CommonUtils.appendDescriptionSlice(currentProduct, 0, 100, new StringBuilder(), "...More"));
        long discount = currentProduct.getDiscount(); // discount of this product
        Context context = holder.itemView.getContext();
        // The price views depend on two tests: whether the discount is zero, and whether the price
        // string equals "0".
        if ((int) discount == 0) { // means there is no discount
            if (!currentProduct.getPrice().equals("0")) {
                // a priced product without a discount shows its plain price
                holder.productPrice.setText(context.getString(R.string.price_equals) + currentProduct.getPrice() + context.getString(R.string.birrr));
                // Holders are recycled, so both discount views are hidden explicitly in case an
                // earlier binding showed them.
                holder.productDiscount.setVisibility(View.GONE);
                holder.productPriceDiscount.setVisibility(View.GONE);
                holder.productPrice.setVisibility(View.VISIBLE);
            }
            if (currentProduct.getPrice().equals("0")) { // free product: hide the price views
                holder.productDiscount.setVisibility(View.GONE);
                holder.productPriceDiscount.setVisibility(View.GONE);
                holder.productPrice.setVisibility(View.GONE);
            }
        } else { // i.e., if (discount != 0)
            if (!currentProduct.getPrice().equals("0")) {
                // the discounted price is shown next to the struck-through original
                DecimalFormat df = new DecimalFormat("#.##");
                // The discounted price is price × (100 − discount) / 100, formatted with at most
                // two decimals and no trailing zeros. Price "250" with discount 10 gives 225.0,
                // shown as 225, and "99.99" with 15 gives 84.9915, shown as 84.99. A price string
                // that is not a number makes parseDouble throw NumberFormatException.
                holder.productPrice.setText(context.getString(R.string.price_equals) + df.format(Double.parseDouble(currentProduct.getPrice()) * (double) (100 - discount) / 100.0) + context.getString(R.string.birrr));
                // The original price goes into the second price view, which the paint flag below
                // strikes through.
                holder.productPriceDiscount.setText(context.getString(R.string.price_equals) + currentProduct.getPrice() + context.getString(R.string.birrr));
                CommonUtils.setDiscountText(currentProduct, new StringBuilder(), "%", holder.productDiscount);
                // OR-ing in the flag keeps the view's other paint flags.
                holder.productPriceDiscount.setPaintFlags(holder.productPriceDiscount.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                holder.productDiscount.setVisibility(View.VISIBLE);
                holder.productPriceDiscount.setVisibility(View.VISIBLE);
                holder.productPrice.setVisibility(View.VISIBLE);
            }
        }

        // Picasso loads the image asynchronously, and with a null callback no success or failure
        // is reported.
        Picasso.get().load(currentProduct.getImage()).into(holder.productImage, null);
        // The badge shows only for "new"; null or "old" hides it, and any other value leaves the
        // visibility this holder already had.
        if (currentProduct.getNewstate() != null) {
            if (currentProduct.getNewstate().equals("new")) {
                holder.productNewImage.setVisibility(View.VISIBLE);
            } else if (currentProduct.getNewstate().equals("old")) {
                holder.productNewImage.setVisibility(View.GONE);
            }
        } else {
            holder.productNewImage.setVisibility(View.GONE);
        }
        // New listeners are built on every bind, so a recycled holder's clicks refer to the
        // product bound now. The description listener receives the holder as well as the product.
        holder.productImage.setOnClickListener(new FavoriteItemClickListener(this, currentProduct));
        holder.productDescription.setOnClickListener(new LongDescriptionClickListener(this,currentProduct,holder));
    }

    @NonNull
    @Override
    public AdminNewProductHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is not consulted; every card uses the same layout.
        return inflateViewHolder(parent);
    }

    public AdminNewProductHolder inflateViewHolder(ViewGroup parent) {
        return new AdminNewProductHolder(CommonUtils.inflateLayout(parent, R.layout.product_items_layout, parent, false));
    }

    /**
     * Protected, so instances come from this package or a subclass, with options that carry the
     * query and the parsing into ProductRecord.
     */
    protected FavoritesMostViewedAdapter(FirebaseRecyclerOptions<ProductRecord> options) {
        super(options);
    }
}
