/*
 * Fills each row of the cosmetics favourite list with name, description cut at 100 characters,
 * price, star and view counts, image, the new badge and two click listeners. Rows come from the
 * options that CosmeticsFavoriteProductsListener builds, and that listener sets, starts and stops
 * this adapter. The price layout depends on the truncated discount and on the exact price text
 * "0". String resources are read through listener.activity.
 */
package com.lorreno.hillvalley.CosmeticsData;

import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import app.catalog.ProductRecord;
import app.admin.holders.AdminHomeProductHolder;
import app.util.CommonUtils;
import app.cosmetics.CosmeticsFavoriteClickListener;
import app.cosmetics.CosmeticsFavoriteDescriptionClickListener;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.hillvalley.hulusupply.R;
import java.text.DecimalFormat;

/**
 * Product list adapter of {@link CosmeticsFavoriteActivity}, built by {@link
 * CosmeticsFavoriteProductsListener}. Its click listeners reach the screen through {@code
 * listener.activity}.
 */
public class CosmeticsFavoriteProductsAdapter extends FirebaseRecyclerAdapter<ProductRecord, AdminHomeProductHolder> {
    /**
     * The listener that built this adapter; its activity supplies string resources, and click
     * listeners can reach the screen through it.
     */
    public final CosmeticsFavoriteProductsListener listener;

    public CosmeticsFavoriteProductsAdapter(CosmeticsFavoriteProductsListener outer, FirebaseRecyclerOptions<ProductRecord> options) {
        super(options);
        listener = outer;
    }

    @Override
    public void onBindViewHolder(@NonNull final AdminHomeProductHolder holder, final int position, @NonNull final ProductRecord model)
    {
        // Long descriptions are cut to 100 characters
        int descriptionSize = CommonUtils.setDescriptionTextAndGetLength(holder.productName,CommonUtils.appendCapitalizedPrefix(model,0,1,new StringBuilder(),1),model);
        // Example: a returned length of 99 shows the whole description, while 100 shows the slice.
        if (descriptionSize < 100)
        {
            holder.productDescription.setText(model.getDescription());
        }
        else if (descriptionSize >= 100)
        {
            // The slice covers positions 0 to 100 and ends with "...More", built in a fresh
            // StringBuilder.
            holder.productDescription.setText(CommonUtils.appendDescriptionSlice(model,0,100,new StringBuilder(),"...More"));
        }
        // The cast truncates, so a discount of 0.5 counts as 0 and the
        // product shows no discount.
        int discount = (int)model.getDiscount();
        if (discount == 0)
        {
            // Price is compared as text. Only exactly "0" hides all price
            // views, so "0.0" would still be shown as a price.
            if (!model.getPrice().equals("0"))
            {
                // On this path the price text is shown as stored without parsing, for example
                // price_equals, then "250", then birrr.
                holder.productPrice.setText(listener.activity.getString(R.string.price_equals) + model.getPrice() + listener.activity.getString(R.string.birrr));
                holder.productDiscount.setVisibility(View.GONE);
                holder.productPriceDiscount.setVisibility(View.GONE);
                holder.productPrice.setVisibility(View.VISIBLE);
            }
            // This is a separate if rather than an else, but it tests the opposite condition, so
            // exactly one of the two blocks runs.
            if (model.getPrice().equals("0"))
            {
                holder.productDiscount.setVisibility(View.GONE);
                holder.productPriceDiscount.setVisibility(View.GONE);
                holder.productPrice.setVisibility(View.GONE);
            }
        }
        else if (discount != 0)
        {
            if (!model.getPrice().equals("0"))
            {
                // "#.##" gives at most two decimals and drops trailing
                // zeros: 90.0 prints as "90" and 12.5 as "12.5".
                DecimalFormat decimalFormat = new DecimalFormat("#.##");
                // Double.parseDouble throws on a non-numeric price. That
                // happens during binding, outside the try in onStart.
                String formattedPrice = CommonUtils.formatRatio((100 - model.getDiscount()),Double.parseDouble(model.getPrice()),(100 - model.getDiscount()),100.0,decimalFormat);

                // Example: for a discount of 20 and price "250", formatRatio gets 80, 250.0, 80,
                // 100.0 and the two-decimal format, and its result becomes the shown price.
                holder.productPrice.setText(listener.activity.getString(R.string.price_equals) + formattedPrice + listener.activity.getString(R.string.birrr));
                // The old price stays as stored text and is shown struck through next to the new
                // one.
                holder.productPriceDiscount.setText(listener.activity.getString(R.string.price_equals) +model.getPrice() + listener.activity.getString(R.string.birrr));
                holder.productDiscount.setVisibility(View.VISIBLE);
                // The discount label is built with a "%" suffix into productDiscount.
                CommonUtils.setDiscountText(model,new StringBuilder(),"%",holder.productDiscount);
                // The original price is shown struck through
                holder.productPriceDiscount.setPaintFlags(holder.productPriceDiscount.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                holder.productPriceDiscount.setVisibility(View.VISIBLE);
                holder.productPrice.setVisibility(View.VISIBLE);
            }
            // A price of "0" hides all three views even when a discount exists.
            if (model.getPrice().equals("0"))
            {
                holder.productDiscount.setVisibility(View.GONE);
                holder.productPriceDiscount.setVisibility(View.GONE);
                holder.productPrice.setVisibility(View.GONE);
            }
        }

        // The star count is filled, and its visibility is not changed in this bind.
        CommonUtils.setFavoriteNumberText(model,holder.starView);

        // The value returned by setViewsNumberText loads the product image into productImage with
        // no callback.
        CommonUtils.setViewsNumberText(model,holder.viewsView).load(model.getImage()).into(holder.productImage, null);

        // "new" shows the badge, while "old" or null hides it. Any other
        // value keeps the recycled view's state.
        if (model.getNewstate() != null)
        {
            if (model.getNewstate().equals("new")) {holder.productNewImage.setVisibility(View.VISIBLE);}
            else if (model.getNewstate().equals("old")) {holder.productNewImage.setVisibility(View.GONE);}
        }
        else {holder.productNewImage.setVisibility(View.GONE);}
        // New listeners are made on each bind, so a recycled holder's clicks go to the model bound
        // now.
        holder.productImage.setOnClickListener(new CosmeticsFavoriteClickListener(this,model));
        // The holder is passed so the description listener can reach this row's views.
        holder.productDescription.setOnClickListener(new CosmeticsFavoriteDescriptionClickListener(this,model,holder));
    }
    @Override
    public AdminHomeProductHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        // viewType is ignored because every row uses home_products_layout.
        return createHolder(parent);
    }
    public AdminHomeProductHolder createHolder(ViewGroup viewGroup)
    {
        // The row is inflated with attach false, and the RecyclerView attaches it.
        View productLayout =CommonUtils.inflateLayout(viewGroup,R.layout.home_products_layout,viewGroup,false);
        return new AdminHomeProductHolder(productLayout);
    }
}
