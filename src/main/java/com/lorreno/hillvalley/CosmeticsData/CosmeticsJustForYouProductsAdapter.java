/*
 * Shows products as a "just for you" list on a cosmetics screen, using rows inflated from
 * home_products_layout. The framework callbacks forward to one-argument overloads of
 * onCreateViewHolder and onBindViewHolder. Binding sets the name and description, chooses price
 * views from the discount and price, and loads the image with Picasso. It also sets the new badge
 * and two click listeners, then hides the view and star counts and their icons. Label strings come
 * from the activity passed to the constructor.
 */
package com.lorreno.hillvalley.CosmeticsData;

import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import app.admin.holders.AdminHomeProductHolder;
import app.catalog.ProductRecord;
import app.cosmetics.CosmeticsJustForYouClickListener;
import app.cosmetics.CosmeticsJustForYouDescriptionClickListener;
import app.util.CommonUtils;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.squareup.picasso.Picasso;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.hillvalley.hulusupply.R;
import java.text.DecimalFormat;

/**
 * Product list adapter of {@link CosmeticsJustForYouActivity}. Its click listeners reach the
 * screen through {@code activity}.
 */
public class CosmeticsJustForYouProductsAdapter extends FirebaseRecyclerAdapter<ProductRecord, AdminHomeProductHolder> {
    /**
     * Screen that supplies the price label strings; the click listeners reach it through this
     * adapter.
     */
    public final CosmeticsJustForYouActivity activity;

    public CosmeticsJustForYouProductsAdapter(CosmeticsJustForYouActivity activity, FirebaseRecyclerOptions options) {
        super(options);
        this.activity = activity;
    }

    /**
     * An overload, not an override; it builds the only holder type from home_products_layout.
     */
    public AdminHomeProductHolder onCreateViewHolder(ViewGroup parent) {
        View view = CommonUtils.inflateLayout(parent, R.layout.home_products_layout, parent, false);
        return new AdminHomeProductHolder(view);
    }

    /**
     * Every view is set from product on each call, because holders are recycled across rows.
     */
    public void onBindViewHolder(AdminHomeProductHolder adminProductHolder, final ProductRecord product) {
        int length = CommonUtils.setDescriptionTextAndGetLength(adminProductHolder.productName,
                CommonUtils.appendCapitalizedPrefix(product, 0, 1, new StringBuilder(), 1), product);
        // A returned length below 100 shows the whole description. At 100 or more, the text built
        // from bounds 0 and 100 plus the ...More suffix is shown.
        if (length < 100) {
            adminProductHolder.productDescription.setText(product.getDescription());
        } else {
            adminProductHolder.productDescription.setText(CommonUtils.appendDescriptionSlice(product, 0, 100,
                    new StringBuilder(), "...More"));
        }

        // The cast truncates. If getDiscount returned 4.9 the check would see 4 and take the
        // discounted path, while 0.9 would count as no discount.
        int discount = (int) (product.getDiscount());
        if (discount == 0) {
            if (!(product.getPrice().equals("0"))) {
                adminProductHolder.productPrice.setText(activity.getString(R.string.price_equals) + product.getPrice() + activity.getString(R.string.birrr));
                adminProductHolder.productDiscount.setVisibility(View.GONE);
                adminProductHolder.productPriceDiscount.setVisibility(View.GONE);
                adminProductHolder.productPrice.setVisibility(View.VISIBLE);
            }
            // This is a second, separate test, not an else. Only the exact string "0" hides all
            // three price views.
            if ((product.getPrice().equals("0"))) {
                adminProductHolder.productDiscount.setVisibility(View.GONE);
                adminProductHolder.productPriceDiscount.setVisibility(View.GONE);
                adminProductHolder.productPrice.setVisibility(View.GONE);
            }

        } else if (discount != 0) {
            if (!(product.getPrice().equals("0"))) {
                DecimalFormat df = new DecimalFormat("#.##");
                // The price string must be numeric or parseDouble throws NumberFormatException.
                double cost = Double.parseDouble(product.getPrice());
                // sale is 100 minus the discount, so a discount of 20 gives 80. It is passed to
                // formatRatio with the same difference, cost, 100 and the #.## format.
                double sale = 100 - product.getDiscount();
                String total = CommonUtils.formatRatio(sale, cost, 100 - product.getDiscount(), 100, df);
                adminProductHolder.productPrice.setText(activity.getString(R.string.price_equals) + total +
                        activity.getString(R.string.birrr));
                adminProductHolder.productPriceDiscount.setText(activity.getString(R.string.price_equals) +
                        product.getPrice() + activity.getString(R.string.birrr));
                adminProductHolder.productDiscount.setVisibility(View.VISIBLE);
                CommonUtils.setDiscountText(product, new StringBuilder(), "%",
                        adminProductHolder.productDiscount);
                // Strikes through the original price while keeping its other paint flags; this
                // view is hidden whenever there is no discount.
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
        // Picasso loads the image URL with no callback. No star or view counts are filled in,
        // because those views are hidden at the end.
        Picasso.get().load(product.getImage()).into(adminProductHolder.productImage, null);
        // "new" shows the badge, and "old" or null hides it. Other values leave the recycled
        // holder's badge unchanged.
        if (product.getNewstate() != null) {
            if (product.getNewstate().equals("new")) {
                adminProductHolder.productNewImage.setVisibility(View.VISIBLE);
            } else if (product.getNewstate().equals("old")) {
                adminProductHolder.productNewImage.setVisibility(View.GONE);
            }
        } else {
            adminProductHolder.productNewImage.setVisibility(View.GONE);
        }
        // New listeners on each bind make taps on a recycled row act on this row's product; the
        // description listener also gets the holder.
        adminProductHolder.productImage.setOnClickListener(new CosmeticsJustForYouClickListener(this, product));
        adminProductHolder.productDescription.setOnClickListener(new CosmeticsJustForYouDescriptionClickListener(this,
                product, adminProductHolder));
        // Hides both counts and the star and eye icons on every row, so this list shows no view or
        // favorite numbers.
        adminProductHolder.viewsView.setVisibility(View.GONE);
        adminProductHolder.starView.setVisibility(View.GONE);
        adminProductHolder.starImage.setVisibility(View.GONE);
        adminProductHolder.eyeImage.setVisibility(View.GONE);
    }

    @Override
    public AdminHomeProductHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Forwards to the one-argument method; viewType is ignored because one layout serves
        // every row.
        return onCreateViewHolder(parent);
    }

    /**
     * position is unused; binding depends only on the record.
     */
    @Override
    public void onBindViewHolder(AdminHomeProductHolder holder, int position, ProductRecord model) {
        onBindViewHolder(holder, model);
    }
}
