/*
 * Shows products as a most-viewed list on a cosmetics screen, using home_products_layout rows. The
 * adapter is built by a listener whose activity supplies the label strings. The framework
 * callbacks forward to one-argument overloads. Binding sets the name and description and the price
 * and discount views, then the star and view counts, the image, the new badge and two click
 * listeners. Unlike the just-for-you list, the counts stay visible.
 */
package com.lorreno.hillvalley.CosmeticsData;

import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import app.admin.holders.AdminHomeProductHolder;
import app.catalog.ProductRecord;
import app.cosmetics.CosmeticsMostViewedClickListener;
import app.cosmetics.CosmeticsMostViewedDescriptionClickListener;
import app.util.CommonUtils;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.hillvalley.hulusupply.R;
import java.text.DecimalFormat;

/**
 * Product list adapter of {@link CosmeticsMostViewedActivity}, built by {@link
 * CosmeticsMostViewedProductsListener}. Its click listeners reach the screen through {@code
 * listener.activity}.
 */
public class CosmeticsMostViewedProductsAdapter extends FirebaseRecyclerAdapter<ProductRecord, AdminHomeProductHolder> {
    /**
     * Owner listener. Its activity gives the string resources, and click listeners reach it
     * through this adapter.
     */
    public final CosmeticsMostViewedProductsListener listener;

    public CosmeticsMostViewedProductsAdapter(CosmeticsMostViewedProductsListener outer, FirebaseRecyclerOptions options) {
        super(options);
        listener = outer;
    }

    /**
     * An overload, not an override; every row gets the same home_products_layout holder.
     */
    public AdminHomeProductHolder onCreateViewHolder(ViewGroup parent) {
        View view = CommonUtils.inflateLayout(parent, R.layout.home_products_layout, parent, false);
        return new AdminHomeProductHolder(view);
    }

    /**
     * Rebinds all views from product each call, because holders are reused for different rows.
     */
    public void onBindViewHolder(AdminHomeProductHolder adminProductHolder, final ProductRecord product) {
        int length = CommonUtils.setDescriptionTextAndGetLength(adminProductHolder.productName,
                CommonUtils.appendCapitalizedPrefix(product, 0, 1, new StringBuilder(), 1), product);
        // A length under 100 shows the full description. Otherwise the text built from bounds 0
        // and 100 with "...More" is shown, and tapping it goes to the description listener below.
        if (length < 100) {
            adminProductHolder.productDescription.setText(product.getDescription());
        } else {
            adminProductHolder.productDescription.setText(CommonUtils.appendDescriptionSlice(product, 0, 100,
                    new StringBuilder(), "...More"));
        }

        // The int cast drops fractions. If getDiscount returned 0.5 the row would show as
        // undiscounted; 10.7 would show as discounted.
        int discount = (int) (product.getDiscount());
        if (discount == 0) {
            // A string compare: "0" hides the price, while "0.0" is displayed as a price.
            if (!(product.getPrice().equals("0"))) {
                adminProductHolder.productPrice.setText(listener.activity.getString(R.string.price_equals) + product.getPrice() + listener.activity.getString(R.string.birrr));
                adminProductHolder.productDiscount.setVisibility(View.GONE);
                adminProductHolder.productPriceDiscount.setVisibility(View.GONE);
                adminProductHolder.productPrice.setVisibility(View.VISIBLE);
            }
            // Evaluated independently of the test above; a price of exactly "0" hides the price,
            // old price and discount views.
            if ((product.getPrice().equals("0"))) {
                adminProductHolder.productDiscount.setVisibility(View.GONE);
                adminProductHolder.productPriceDiscount.setVisibility(View.GONE);
                adminProductHolder.productPrice.setVisibility(View.GONE);
            }

        } else if (discount != 0) {
            if (!(product.getPrice().equals("0"))) {
                DecimalFormat df = new DecimalFormat("#.##");
                // The price must parse as a double. With discount 15, sale is 85, and it goes to
                // formatRatio with cost, another 85, 100 and the #.## format.
                double cost = Double.parseDouble(product.getPrice());
                double sale = 100 - product.getDiscount();
                String total = CommonUtils.formatRatio(sale, cost, 100 - product.getDiscount(), 100, df);
                adminProductHolder.productPrice.setText(listener.activity.getString(R.string.price_equals) + total +
                        listener.activity.getString(R.string.birrr));
                adminProductHolder.productPriceDiscount.setText(listener.activity.getString(R.string.price_equals) +
                        product.getPrice() + listener.activity.getString(R.string.birrr));
                adminProductHolder.productDiscount.setVisibility(View.VISIBLE);
                CommonUtils.setDiscountText(product, new StringBuilder(), "%",
                        adminProductHolder.productDiscount);
                // Adds strike-through without clearing other paint flags; the struck view is
                // hidden in the undiscounted cases.
                adminProductHolder.productPriceDiscount.setPaintFlags(adminProductHolder.productPriceDiscount.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                adminProductHolder.productPriceDiscount.setVisibility(View.VISIBLE);
                adminProductHolder.productPrice.setVisibility(View.VISIBLE);
            }
            if ((product.getPrice().equals("0"))) {
                adminProductHolder.productDiscount.setVisibility(View.GONE);
                adminProductHolder.productPriceDiscount.setVisibility(View.GONE);
                adminProductHolder.productPrice.setVisibility(View.GONE);
            }

        }
        // Fills the star count, then uses the object returned by setViewsNumberText to load the
        // image into productImage.
        CommonUtils.setFavoriteNumberText(product, adminProductHolder.starView);
        CommonUtils.setViewsNumberText(product, adminProductHolder.viewsView)
                .load(product.getImage()).into(adminProductHolder.productImage, null);
        // Null or "old" hides the new badge and "new" shows it. Any other value leaves whatever
        // the recycled holder showed.
        if (product.getNewstate() != null) {
            if (product.getNewstate().equals("new")) {
                adminProductHolder.productNewImage.setVisibility(View.VISIBLE);
            } else if (product.getNewstate().equals("old")) {
                adminProductHolder.productNewImage.setVisibility(View.GONE);
            }
        } else {
            adminProductHolder.productNewImage.setVisibility(View.GONE);
        }
        // Listeners are replaced on each bind so they act on the current product; the description
        // listener also receives the holder.
        adminProductHolder.productImage.setOnClickListener(new CosmeticsMostViewedClickListener(this, product));
        adminProductHolder.productDescription.setOnClickListener(new CosmeticsMostViewedDescriptionClickListener(this,
                product, adminProductHolder));

    }

    /**
     * Forwards to the overload; viewType is unused since one layout serves all rows.
     */
    @Override
    public AdminHomeProductHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateViewHolder(parent);
    }

    /**
     * position is unused; only the record drives binding.
     */
    @Override
    public void onBindViewHolder(AdminHomeProductHolder holder, int position, ProductRecord model) {
        onBindViewHolder(holder, model);
    }
}
