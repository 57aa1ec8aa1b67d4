/*
 * Binds product records from a Firebase query into cards for the most-viewed screen.
 * onCreateViewHolder inflates home_products_layout via createHolder, and onBindViewHolder sends
 * each record to bindProduct. bindProduct fills the name and description, picks a price layout
 * from the discount, writes the favourite and view counts, loads the image, sets the new badge and
 * attaches the open and description listeners. String resources are read through
 * listener.activity, the screen of the listener that created this adapter and later replaces it.
 */
package com.lorreno.hillvalley.BagsData;

import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import app.catalog.ProductRecord;
import app.admin.holders.AdminHomeProductHolder;
import app.bags.ui.BagsMostViewedDescriptionListener;
import app.bags.ui.BagsMostViewedOpenListener;
import app.util.CommonUtils;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.hillvalley.hulusupply.R;
import java.text.DecimalFormat;

/**
 * Product list adapter of {@link BagsMostViewedActivity}, built by {@link
 * BagsMostViewedProductsListener}. Its click listeners reach the screen through {@code listener.activity}.
 */
public class BagsMostViewedProductsAdapter extends FirebaseRecyclerAdapter<ProductRecord, AdminHomeProductHolder> {
    /**
     * Held so binds can read strings from listener.activity; listeners given this adapter reach
     * the screen the same way.
     */
    public final BagsMostViewedProductsListener listener;

    public BagsMostViewedProductsAdapter(BagsMostViewedProductsListener outer, FirebaseRecyclerOptions options) {
        super(options);
        listener = outer;
    }

    // Holders are recycled, so every price branch sets the visibility of all
    // three price views and the badge is set on each bind.
    public void bindProduct(AdminHomeProductHolder adminHomeProductHolder, final ProductRecord productRecord) {
        // Under 100 the whole description is shown; at 100 or more, a 0 to 100
        // slice followed by "...More".
        if(CommonUtils.setDescriptionTextAndGetLength(adminHomeProductHolder.productName,
                CommonUtils.appendCapitalizedPrefix(productRecord,0,1,
                        new StringBuilder(),1 ),productRecord)<100)
            adminHomeProductHolder.productDescription.setText(productRecord.getDescription());
        else
            adminHomeProductHolder.productDescription.setText(CommonUtils
                    .appendDescriptionSlice(productRecord,0,100,new StringBuilder(), "...More"));

        // Switched on as an int, so only the low 32 bits choose between the plain and discount
        // layouts, while the subtraction below uses the full long.
        long discount=productRecord.getDiscount();
        switch ((int)discount){
            case 0:
                // Only the exact string "0" means no price, so "0.00" still
                // counts as a price and is shown.
                if(!productRecord.getPrice().equals("0")){
                    adminHomeProductHolder.productPrice.setText(listener.activity.getString(R.string.price_equals)+
                            productRecord.getPrice() + listener.activity.getString(R.string.birrr));
                    adminHomeProductHolder.productDiscount.setVisibility(View.GONE);
                    adminHomeProductHolder.productPriceDiscount.setVisibility(View.GONE);
                    adminHomeProductHolder.productPrice.setVisibility(View.VISIBLE);
                }
                if(productRecord.getPrice().equals("0")){
                    adminHomeProductHolder.productDiscount.setVisibility(View.GONE);
                    adminHomeProductHolder.productPriceDiscount.setVisibility(View.GONE);
                    adminHomeProductHolder.productPrice.setVisibility(View.GONE);
                }
                break;
            // Any nonzero value, negative included, takes the discount layout. A discount of 25
            // with price "800" passes 75, 800.0, 75 and 100.0 to formatRatio.
            default:
                if(!productRecord.getPrice().equals("0")) {
                    // "#.##" keeps at most two decimals and drops trailing
                    // zeros: 960.0 prints "960".
                    DecimalFormat decimalFormat=new DecimalFormat("#.##");
                    // The price text must parse as a double; anything else throws
                    // NumberFormatException out of bindProduct.
                    double orderPrice= Double.parseDouble(productRecord.getPrice());
                    // The percentage still paid: a discount of 25 gives 75.
                    double discountValue=100L-discount;
                    String discondUnitText=CommonUtils.formatRatio(discountValue,orderPrice,discountValue,100.0,decimalFormat);
                    adminHomeProductHolder.productPrice.setText(listener.activity.getString(R.string.price_equals)
                            +discondUnitText+listener.activity.getString(R.string.birrr));
                    // The original price text goes into the struck-through view, while
                    // productPrice above has the formatted discounted one.
                    adminHomeProductHolder.productPriceDiscount.setText(listener.activity.getString(R.string.price_equals) +
                            productRecord.getPrice()+ listener.activity.getString(R.string.birrr));
                    adminHomeProductHolder.productDiscount.setVisibility(View.VISIBLE);
                    CommonUtils.setDiscountText(productRecord,new StringBuilder(),"%",adminHomeProductHolder.productDiscount);
                    // The flag is OR'd in and never cleared; the paths without
                    // a discount hide this view instead.
                    adminHomeProductHolder.productPriceDiscount.setPaintFlags(adminHomeProductHolder.productPriceDiscount.getPaintFlags() |
                            Paint.STRIKE_THRU_TEXT_FLAG);
                    adminHomeProductHolder.productPriceDiscount.setVisibility(View.VISIBLE);
                    adminHomeProductHolder.productPrice.setVisibility(View.VISIBLE);
                }
                else if(productRecord.getPrice().equals("0")){
                    adminHomeProductHolder.productDiscount.setVisibility(View.GONE);
                    adminHomeProductHolder.productPriceDiscount.setVisibility(View.GONE);
                    adminHomeProductHolder.productPrice.setVisibility(View.GONE);
                }
                break;
        }
        // Unlike the "just for you" list, the counts are filled in here, and
        // starView and viewsView keep their layout visibility.
        CommonUtils.setFavoriteNumberText(productRecord,adminHomeProductHolder.starView);
        // The image load is chained on the value setViewsNumberText returns,
        // so that helper must keep returning an object that takes e(...) and
        // a(...).
        CommonUtils.setViewsNumberText(productRecord,adminHomeProductHolder.viewsView)
                .load(productRecord.getImage()).into(adminHomeProductHolder.productImage,null);
        // "new" shows the badge and null or "old" hide it; any other value
        // leaves the recycled holder's badge as it was.
        if(productRecord.getNewstate()!=null){
            if(productRecord.getNewstate().equals("new")){
                adminHomeProductHolder.productNewImage.setVisibility(View.VISIBLE);
            }else if(productRecord.getNewstate().equals("old"))
                adminHomeProductHolder.productNewImage.setVisibility(View.GONE);
        }else{
            adminHomeProductHolder.productNewImage.setVisibility(View.GONE);
        }
        // this is the adapter here, not the activity.
        adminHomeProductHolder.productImage.setOnClickListener(new BagsMostViewedOpenListener(this,productRecord));
        // The description listener also receives the holder, unlike the image listener.
        adminHomeProductHolder.productDescription.setOnClickListener(new BagsMostViewedDescriptionListener(this,productRecord,adminHomeProductHolder));

    }

    // RecyclerView attaches holder views itself, so the view must come back
    // unattached to viewGroup.
    public AdminHomeProductHolder createHolder(ViewGroup viewGroup) {
        View v= CommonUtils.inflateLayout(viewGroup,R.layout.home_products_layout,viewGroup,false);
        AdminHomeProductHolder adminHomeProductHolder=new AdminHomeProductHolder(v);
        return adminHomeProductHolder;
    }

    @Override
    public AdminHomeProductHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The view type is ignored; every row uses the same layout.
        return createHolder(viewGroup);
    }

    @Override
    public void onBindViewHolder(AdminHomeProductHolder adminHomeProductHolder, int i, ProductRecord productRecord) {
        // The position is ignored; only the record decides what is shown.
        bindProduct(adminHomeProductHolder, productRecord);
    }
}
