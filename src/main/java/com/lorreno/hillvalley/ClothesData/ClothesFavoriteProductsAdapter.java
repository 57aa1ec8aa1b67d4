/*
 * Binds favorite clothes rows into home_products_layout holders. Each row shows the name, a
 * description cut at 100, a price with an optional discount and a struck-through original,
 * favorite and view counts, the image and a new badge. FirebaseRecyclerAdapter calls
 * onCreateViewHolder and onBindViewHolder, which hand off to createHolder and bindHolder. Holders
 * are recycled, so every price branch sets the visibility of all three price views itself and no
 * row inherits another's state. String resources come from parent.activity, so the listener that
 * built this adapter must hold a live activity.
 */
package com.lorreno.hillvalley.ClothesData;

import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import app.admin.holders.AdminHomeProductHolder;
import app.catalog.ProductRecord;
import app.clothes.ClothesDescriptionClickListener;
import app.clothes.ClothesFavoriteClickListener;
import app.util.CommonUtils;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.hillvalley.hulusupply.R;
import java.text.DecimalFormat;

/**
 * Product list adapter of {@link ClothesFavoriteActivity}, built by {@link
 * ClothesFavoriteProductsListener}. Its click listeners reach the screen through {@code
 * parent.activity}.
 */
public class ClothesFavoriteProductsAdapter extends FirebaseRecyclerAdapter<ProductRecord, AdminHomeProductHolder> {
    /**
     * The building listener. bindHolder reads price_equals and birrr through parent.activity.
     */
    public final ClothesFavoriteProductsListener parent;

    public ClothesFavoriteProductsAdapter(ClothesFavoriteProductsListener outer, FirebaseRecyclerOptions<ProductRecord> options) {
        super(options);
        parent = outer;
    }

    @Override
    public AdminHomeProductHolder onCreateViewHolder(ViewGroup group,int viewType) {
        return createHolder(group);
    }

    public void bindHolder(AdminHomeProductHolder holder, ProductRecord model) {

        StringBuilder productName = new StringBuilder();

        StringBuilder productDescription = new StringBuilder();

        int summary = 0;
        // Descriptions whose reported length is 100 or more go through
        // appendDescriptionSlice(0, 100) with a "...More" suffix. Shorter
        // ones are shown whole.
        int summaryLimit = 100;

        // The returned number, not the description text, decides which branch below runs.
        summary = CommonUtils.setDescriptionTextAndGetLength(holder.productName,CommonUtils.appendCapitalizedPrefix(model,0,1,productName,1),model);

        if (summary < summaryLimit){
            holder.productDescription.setText(model.getDescription());
        }else {
            holder.productDescription.setText(CommonUtils.appendDescriptionSlice(model,0,summaryLimit,productDescription,"...More"));
        }
        // setDiscountText further down shows this value with a "%" suffix.
        long discount = model.getDiscount();

        // Narrowed to int only for the zero test. The price arithmetic
        // below uses the long.
        int discountPercent = (int) discount;

        if (discountPercent == 0){
            // Price is compared as a string, so only exactly "0" hides the
            // price views. "0.0" would still be shown.
            if (!model.getPrice().equals("0")){
                // The label is price_equals, then the raw price string, then birrr, with no number
                // formatting on this path.
                holder.productPrice.setText(parent.activity.getString(R.string.price_equals)+model.getPrice()+parent.activity.getString(R.string.birrr));
                holder.productDiscount.setVisibility(View.GONE);
                holder.productPriceDiscount.setVisibility(View.GONE);
                holder.productPrice.setVisibility(View.VISIBLE);
            }
            // This runs after the check above rather than as an else. Since it tests the opposite
            // condition, exactly one of the two applies.
            if (model.getPrice().equals("0")){
                holder.productDiscount.setVisibility(View.GONE);
                holder.productPriceDiscount.setVisibility(View.GONE);
                holder.productPrice.setVisibility(View.GONE);
            }
        }else{
            // Always true here, because the outer if already took the zero case.
            if (discountPercent != 0){

                if (!model.getPrice().equals("0")){
                    StringBuilder stringBuilder = new StringBuilder();

                    // Built on each bind; the pattern is the only configuration.
                    DecimalFormat df = new DecimalFormat("#.##");

                    String discountString = "";

                    // With a nonzero discount the price must be a numeric
                    // string, because Double.parseDouble throws otherwise.
                    double priceInt = Double.parseDouble(model.getPrice());

                    // For example, a discount of 25 gives a divider of 75.
                    // The "#.##" format prints at most two decimals
                    // without trailing zeros, so 150.0 prints "150" and
                    // 33.333 prints "33.33".
                    double divider = 100 - discount;

                    // The formatted result becomes the displayed discounted price.
                    discountString = CommonUtils.formatRatio(divider,priceInt,divider,100,df);

                    holder.productPrice.setText(parent.activity.getString(R.string.price_equals)+discountString+parent.activity.getString(R.string.birrr));
                    // The original price is shown beside the discounted
                    // one in productPriceDiscount.
                    holder.productPriceDiscount.setText(parent.activity.getString(R.string.price_equals)+model.getPrice()+parent.activity.getString(R.string.birrr));
                    holder.productDiscount.setVisibility(View.VISIBLE);

                    // Hands a fresh builder, the "%" suffix and productDiscount to setDiscountText
                    // for the badge made visible above.
                    CommonUtils.setDiscountText(model,stringBuilder,"%",holder.productDiscount);

                    // OR keeps the view's existing paint flags while
                    // adding strike-through to the original price.
                    holder.productPriceDiscount.setPaintFlags(holder.productPriceDiscount.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    holder.productPriceDiscount.setVisibility(View.VISIBLE);
                    // With this line, all three price views have an explicit state on the
                    // discounted path.
                    holder.productPrice.setVisibility(View.VISIBLE);
                }
                // A price of exactly "0" hides every price view, even when the discount is
                // nonzero.
                if (model.getPrice().equals("0")){
                    holder.productDiscount.setVisibility(View.GONE);
                    holder.productPriceDiscount.setVisibility(View.GONE);
                    holder.productPrice.setVisibility(View.GONE);
                }

            }
        }

        // Favorite and view counts are filled on every bind. The Just For You adapter hides these
        // views instead.
        CommonUtils.setFavoriteNumberText(model,holder.starView);
        // The image load is chained on the value setViewsNumberText returns, so that call must
        // keep returning the loader.
        CommonUtils.setViewsNumberText(model,holder.viewsView).load(model.getImage()).into(holder.productImage,null);

        // A value other than "new", "old" or null leaves the recycled badge unchanged.
        if (model.getNewstate()!=null){
        if (model.getNewstate().equals("new")){
            holder.productNewImage.setVisibility(View.VISIBLE);
        }else if (model.getNewstate().equals("old")){
            holder.productNewImage.setVisibility(View.GONE);
        }
    }else {
        holder.productNewImage.setVisibility(View.GONE);
    }

        // Both listeners receive the adapter (this) rather than the
        // activity.
        holder.productImage.setOnClickListener(new ClothesFavoriteClickListener(this, model));

        // The holder is passed along with the model, so the description handler gets this row's
        // views.
        holder.productDescription.setOnClickListener(new ClothesDescriptionClickListener(this, model,holder));

    }

    public AdminHomeProductHolder createHolder(ViewGroup parent){
        // The same layout is used by the Just For You adapter, so AdminHomeProductHolder finds the
        // same views in both lists.
        View view = CommonUtils.inflateLayout(parent,R.layout.home_products_layout,parent,false);

        return new AdminHomeProductHolder(view);
    }

    @Override
    public void onBindViewHolder(AdminHomeProductHolder holder, int position, ProductRecord model) {
        bindHolder(holder,model);
    }
}
