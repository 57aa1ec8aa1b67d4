/*
 * Binds product records from a Firebase query into cards for the just-for-you screen.
 * onCreateViewHolder inflates home_products_layout through createHolder, and onBindViewHolder
 * passes each record to bindProduct. bindProduct writes the name, description and price views,
 * loads the image with Picasso, sets the new badge and attaches the open and description
 * listeners. Unlike the other product lists, it hides the view and favourite counts on every bind.
 * String resources come from the activity given to the constructor, which the click listeners
 * reach through this adapter.
 */
package com.lorreno.hillvalley.BagsData;

import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.squareup.picasso.Picasso;
import app.catalog.ProductRecord;
import app.admin.holders.AdminHomeProductHolder;
import app.bags.ui.BagsJustForYouDescriptionListener;
import app.bags.ui.BagsJustForYouOpenListener;
import app.util.CommonUtils;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.hillvalley.hulusupply.R;
import java.text.DecimalFormat;

/**
 * Product list adapter of {@link BagsJustForYouActivity}. Its click listeners reach the screen
 * through {@code activity}.
 */
public class BagsJustForYouProductsAdapter extends FirebaseRecyclerAdapter<ProductRecord, AdminHomeProductHolder> {
    /**
     * Source of the price_equals and birrr strings on every bind, and the way back to the screen
     * for listeners given this adapter.
     */
    public final BagsJustForYouActivity activity;

    public BagsJustForYouProductsAdapter(BagsJustForYouActivity activity, FirebaseRecyclerOptions options) {
        super(options);
        this.activity = activity;
    }

    // Holders are recycled, so each branch sets the visibility of every price view itself;
    // otherwise the previous product's layout would show through.
    public void bindProduct(AdminHomeProductHolder adminHomeProductHolder, final ProductRecord productRecord) {
        // The length returned after writing the name picks the branch. Under 100 the whole
        // description is shown; at 100 or more, a 0 to 100 slice followed by "...More".
        if(CommonUtils.setDescriptionTextAndGetLength(adminHomeProductHolder.productName,
                CommonUtils.appendCapitalizedPrefix(productRecord,0,1,
                        new StringBuilder(),1 ),productRecord)<100)
            adminHomeProductHolder.productDescription.setText(productRecord.getDescription());
        else
            adminHomeProductHolder.productDescription.setText(CommonUtils
                    .appendDescriptionSlice(productRecord,0,100,new StringBuilder(), "...More"));
        // Read once as a long; the switch below and the subtraction in the discount branch both
        // use this copy.
        long discount=productRecord.getDiscount();
        // The long discount is narrowed to int only to switch on it. 0 means no discount,
        // and any other value takes the discount layout.
        switch ((int)discount){
            case 0:
                // Only the exact string "0" means no price, so "0.00" still counts as a
                // price.
                if(!productRecord.getPrice().equals("0")){
                    // The shown price is the stored text unchanged, between the price_equals and
                    // birrr strings.
                    adminHomeProductHolder.productPrice.setText(activity.getString(R.string.price_equals)+
                            productRecord.getPrice() + activity.getString(R.string.birrr));
                    adminHomeProductHolder.productDiscount.setVisibility(View.GONE);
                    adminHomeProductHolder.productPriceDiscount.setVisibility(View.GONE);
                    adminHomeProductHolder.productPrice.setVisibility(View.VISIBLE);
                }
                // With price "0" all three price views are hidden, so the card shows no
                // price at all.
                if(productRecord.getPrice().equals("0")){
                    adminHomeProductHolder.productDiscount.setVisibility(View.GONE);
                    adminHomeProductHolder.productPriceDiscount.setVisibility(View.GONE);
                    adminHomeProductHolder.productPrice.setVisibility(View.GONE);
                }
                break;
            // Any other low 32-bit value, negative included, lands here; a discount of -10 gives
            // 110 as the percentage still paid.
            default:
                if(!productRecord.getPrice().equals("0")) {
                    // "#.##" keeps at most two decimals and drops trailing zeros: 960.0
                    // prints "960" and 959.5 prints "959.5".
                    DecimalFormat decimalFormat=new DecimalFormat("#.##");
                    // The price is stored as text and must parse as a decimal here, for
                    // example "1200" or "1200.50".
                    double orderPrice= Double.parseDouble(productRecord.getPrice());
                    // The percentage still paid: a discount of 20 gives 80.
                    double discountValue=100L-discount;
                    // formatRatio gets the paid percentage twice, the parsed price and 100.0, and
                    // its text becomes the shown price. With discount 20 and price "1200" the
                    // inputs are 80, 1200.0, 80 and 100.0.
                    String discondUnitText=CommonUtils.formatRatio(discountValue,orderPrice,discountValue,100.0,decimalFormat);
                    adminHomeProductHolder.productPrice.setText(activity.getString(R.string.price_equals)
                            +discondUnitText+activity.getString(R.string.birrr));
                    // The original price goes into the struck-through view, while
                    // productPrice above holds the discounted text.
                    adminHomeProductHolder.productPriceDiscount.setText(activity.getString(R.string.price_equals) +
                            productRecord.getPrice()+ activity.getString(R.string.birrr));
                    adminHomeProductHolder.productDiscount.setVisibility(View.VISIBLE);
                    // setDiscountText writes into productDiscount from the record with a "%"
                    // suffix, after that view was made visible.
                    CommonUtils.setDiscountText(productRecord,new StringBuilder(),"%",adminHomeProductHolder.productDiscount);
                    // The flag is OR'd in so other paint flags stay. It is never cleared;
                    // every path without a discount hides this view instead.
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

        // Each bind starts a Picasso load of the record's image into productImage, whatever the
        // price branch was, with no callback for success or failure.
        Picasso.get().load(productRecord.getImage()).into(adminHomeProductHolder.productImage,null);
        // "new" shows the badge, and null or "old" hide it. Any other value leaves the
        // badge as the recycled holder last had it.
        if(productRecord.getNewstate()!=null){
            if(productRecord.getNewstate().equals("new")){
                adminHomeProductHolder.productNewImage.setVisibility(View.VISIBLE);
            }else if(productRecord.getNewstate().equals("old"))
                adminHomeProductHolder.productNewImage.setVisibility(View.GONE);
        }else{
            adminHomeProductHolder.productNewImage.setVisibility(View.GONE);
        }
        // Inside the anonymous adapter, this is the adapter, not the activity, so both
        // listeners receive the adapter.
        adminHomeProductHolder.productImage.setOnClickListener(new BagsJustForYouOpenListener(this,productRecord));
        adminHomeProductHolder.productDescription.setOnClickListener(new BagsJustForYouDescriptionListener(this,productRecord,adminHomeProductHolder));
        // This list shows no view or favourite counts, so their text and icons are hidden
        // on every bind.
        adminHomeProductHolder.viewsView.setVisibility(View.GONE);
        adminHomeProductHolder.starView.setVisibility(View.GONE);
        adminHomeProductHolder.starImage.setVisibility(View.GONE);
        adminHomeProductHolder.eyeImage.setVisibility(View.GONE);


    }

    // RecyclerView attaches holder views itself, so the inflated view must come back
    // unattached to viewGroup.
    public AdminHomeProductHolder createHolder(ViewGroup viewGroup) {
        View v= CommonUtils.inflateLayout(viewGroup,R.layout.home_products_layout,viewGroup,false);
        // The holder wraps the inflated view; bindProduct later fills the fields of this holder.
        AdminHomeProductHolder adminHomeProductHolder=new AdminHomeProductHolder(v);
        return adminHomeProductHolder;
    }

    // Delegates to createHolder; the view type i is not used.
    @Override
    public AdminHomeProductHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createHolder(viewGroup);
    }

    // Delegates to bindProduct; the position i is not used, only the record.
    @Override
    public void onBindViewHolder(AdminHomeProductHolder adminHomeProductHolder, int i, ProductRecord productRecord) {
        bindProduct(adminHomeProductHolder, productRecord);
    }
}
