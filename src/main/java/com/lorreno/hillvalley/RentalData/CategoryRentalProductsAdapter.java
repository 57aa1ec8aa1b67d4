/*
 * Turns ProductRecord rows of the rental category query into product_items_layout cards with a
 * description, prices, an image and a "new" badge. CategoryRentalProductsListener builds one per
 * non-empty load and is kept in listener, which supplies the activity used for string resources.
 * FirebaseUI's create and bind callbacks delegate to createViewHolder and bindProductHolder. The
 * price block has three outcomes. A price string of exactly "0" hides all price views. A zero
 * discount shows the plain price. A non-zero discount shows a reduced price next to the
 * struck-through original, with a percent badge.
 */
package com.lorreno.hillvalley.RentalData;

import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.util.CommonUtils;
import app.catalog.ProductRecord;
import app.admin.holders.AdminNewProductHolder;
import app.rental.account.RentalProductClickListener;
import app.rental.account.RentalProductDescriptionListener;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.squareup.picasso.Picasso;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.hillvalley.hulusupply.R;
import java.text.DecimalFormat;

/**
 * Product list adapter of {@link CategoryRentalActivity}, built by {@link
 * CategoryRentalProductsListener}. Its click listeners reach the screen through {@code listener.activity}.
 */
public class CategoryRentalProductsAdapter extends FirebaseRecyclerAdapter<ProductRecord, AdminNewProductHolder> {
    public final CategoryRentalProductsListener listener;

    public CategoryRentalProductsAdapter(CategoryRentalProductsListener outer, FirebaseRecyclerOptions options) {
        super(options);
        listener = outer;
    }

    public AdminNewProductHolder createViewHolder(ViewGroup parent) {
        // inflateLayout is static, as its direct calls on CommonUtils elsewhere show. Calling it
        // through a null CommonUtils reference therefore needs no instance and does not throw.
        View view = ((CommonUtils) null)
                .inflateLayout(parent, R.layout.product_items_layout, parent, false);
        return new AdminNewProductHolder(view);
    }

    // Fills one card: description, price and discount, image, "new"
    // badge and click handlers.
    public void bindProductHolder(AdminNewProductHolder holder, ProductRecord model) {
        TextView descriptionView;
        String description;
        // Long descriptions are cut to 100 characters
        if (((CommonUtils) null)
                .setDescriptionTextAndGetLength(holder.productName,
                        ((CommonUtils) null)
                                .appendCapitalizedPrefix(model, 0, 1, new StringBuilder(), 1), model) < 100) {
            descriptionView = holder.productDescription;
            description = model.getDescription();
        } else {
            descriptionView = holder.productDescription;
            // The slice is given the bounds 0 and 100 and the suffix "...More", which marks the
            // text as shortened.
            description = ((CommonUtils) null)
                    .appendDescriptionSlice(model, 0, 100, new StringBuilder(), "...More");
        }
        descriptionView.setText(description);

        // The discount is treated as a whole percentage. The int cast
        // serves only the zero test.
        long discount = model.getDiscount();
        int forDiscount = (int) discount;

        //if no discounts
        if (forDiscount == 0) {
            // Only the exact string "0" hides the price views. "0.0"
            // or "00" would be shown as a price.
            if (!model.getPrice().equals("0")) {
                StringBuilder sb = new StringBuilder();
                // For a price of "500", the text is the price_equals string, then 500, then the
                // birrr string, all read from the activity's resources.
                sb.append(listener.activity.getString(R.string.price_equals)).
                        append(model.getPrice()).append(listener.activity.getString(R.string.birrr));
                holder.productPrice.setText(sb);
                holder.productDiscount.setVisibility(View.GONE);
                holder.productPriceDiscount.setVisibility(View.GONE);
                holder.productPrice.setVisibility(View.VISIBLE);
            }

            if (model.getPrice().equals("0")) {
                holder.productDiscount.setVisibility(View.GONE);
                holder.productPriceDiscount.setVisibility(View.GONE);
                holder.productPrice.setVisibility(View.GONE);
            }
        } else if (forDiscount != 0) {
            if (!model.getPrice().equals("0")) {
                DecimalFormat df = new DecimalFormat("#.##");
                // A non-numeric price throws here. Binding happens
                // after the surrounding try has finished, so that
                // catch does not cover it.
                double price = Double.parseDouble(model.getPrice());
                // For example, a discount of 25 gives remaining 75.
                // This goes with the price, 100.0 and a "#.##" format
                // that keeps at most two decimals.
                double remaining = 100L - discount;
                // With price "200" and discount 25, price is 200.0 and remaining is 75.0.
                // formatRatio then receives 75.0, 200.0, 75.0, 100.0 and the two-decimal format,
                // and its result is shown after price_equals as the current price.
                String percentage = ((CommonUtils) null)
                        .formatRatio(remaining, price, remaining, 100.0, df);
                StringBuilder sb1 = new StringBuilder();
                sb1.append(listener.activity.getString(R.string.price_equals)).
                        append(percentage).append(listener.activity.getString(R.string.birrr));
                holder.productPrice.setText(sb1);

                StringBuilder sb2 = new StringBuilder();
                sb2.append(listener.activity.getString(R.string.price_equals)).
                        append(model.getPrice()).append(listener.activity.getString(R.string.birrr));
                // The original price goes into productPriceDiscount
                // and is struck through; productPrice holds the
                // reduced price.
                holder.productPriceDiscount.setText(sb2);

                holder.productDiscount.setVisibility(View.VISIBLE);
                ((CommonUtils) null)
                        .setDiscountText(model, new StringBuilder(), "%", holder.productDiscount);

                // OR-ing keeps the existing paint flags. The strike
                // flag is never cleared on recycled holders, but every
                // path that does not set it hides this view.
                holder.productPriceDiscount.setPaintFlags(holder.productPriceDiscount
                        .getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                holder.productPriceDiscount.setVisibility(View.VISIBLE);
                holder.productPrice.setVisibility(View.VISIBLE);
            } else if (model.getPrice().equals("0")) {
                // A discounted record whose price is exactly "0" shows no price or badge, the same
                // as an undiscounted one.
                holder.productDiscount.setVisibility(View.GONE);
                holder.productPriceDiscount.setVisibility(View.GONE);
                holder.productPrice.setVisibility(View.GONE);
            }

        }
        Picasso.get().load(model.getImage()).into(holder.productImage, null);
        // The badge shows only for "new". Null hides it. Any value
        // other than "new" or "old" keeps whatever visibility the
        // recycled view had.
        if (!(model.getNewstate() == null)) {
            if (model.getNewstate().equals("new")) {
                holder.productNewImage.setVisibility(View.VISIBLE);
            } else if (model.getNewstate().equals("old")) {
                holder.productNewImage.setVisibility(View.GONE);
            }
        } else {
            holder.productNewImage.setVisibility(View.GONE);
        }

        // Both listeners are replaced on every bind, so a recycled holder always acts on the
        // record it currently shows. The description listener also receives the holder itself.
        holder.productImage.setOnClickListener(new RentalProductClickListener(this, model));
        holder.productDescription.setOnClickListener(new RentalProductDescriptionListener(this, model, holder));
    }

    @Override
    public AdminNewProductHolder onCreateViewHolder(ViewGroup group, int viewType) {
        return createViewHolder(group);
    }

    @Override
    public void onBindViewHolder(AdminNewProductHolder holder, int position, ProductRecord model) {
        bindProductHolder(holder, model);
    }
}
