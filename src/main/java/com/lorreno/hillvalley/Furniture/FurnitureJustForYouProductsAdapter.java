/*
 * Shows furniture products from a Firebase query as cards with name, a description picked by a
 * length check, a price with an optional discount, an image and a "new" badge. The favourite and
 * view count views and their icons are always hidden. onCreateViewHolder and onBindViewHolder only
 * delegate to createItemHolder and bindItem, which reads price labels from string resources
 * through activity. Taps on the image and on the description go to separate listeners, each built
 * with this adapter and the row's record.
 */
package com.lorreno.hillvalley.Furniture;

import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import app.admin.holders.AdminHomeProductHolder;
import app.catalog.ProductRecord;
import app.furniture.FurnitureJustForYouClickListener;
import app.furniture.FurnitureJustForYouDescriptionClickListener;
import app.util.CommonUtils;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.squareup.picasso.Picasso;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.hillvalley.hulusupply.R;
import java.text.DecimalFormat;

/**
 * Product list adapter of {@link FurnitureJustForYouActivity}. Its click listeners reach the
 * screen through {@code activity}.
 */
public class FurnitureJustForYouProductsAdapter extends FirebaseRecyclerAdapter<ProductRecord, AdminHomeProductHolder> {
    /**
     * Set once at construction and read by bindItem for the price labels on every bind.
     */
    public final FurnitureJustForYouActivity activity;

    public FurnitureJustForYouProductsAdapter(FurnitureJustForYouActivity activity, FirebaseRecyclerOptions<ProductRecord> options) {
        super(options);
        this.activity = activity;
    }

    public AdminHomeProductHolder createItemHolder(ViewGroup parent) {
        View homeProductsLayout = CommonUtils.inflateLayout(parent, R.layout.home_products_layout, parent, false);
        AdminHomeProductHolder mHolder = new AdminHomeProductHolder(homeProductsLayout);
        return mHolder;
    }

    public void bindItem(AdminHomeProductHolder holder, final ProductRecord model) {
        // The helper called for productName returns the number that is compared with 100. Under
        // 100 the whole description is shown; otherwise the text from appendDescriptionSlice with
        // bounds 0 and 100 and the suffix "...More" is shown.
        String productNameText = CommonUtils.setDescriptionTextAndGetLength(holder.productName, CommonUtils.appendCapitalizedPrefix(model, 0, 1, new StringBuilder(), 1), model) < 100  ? (model.getDescription()) : CommonUtils.appendDescriptionSlice(model, 0, 100, new StringBuilder(), "...More");
        holder.productDescription.setText(productNameText);

        long productDiscount = model.getDiscount();
        // Narrowing to int can wrap a discount outside the int range; for example, 4294967296
        // becomes 0 and is shown with no discount.
        int productDescriptionInt = (int) productDiscount;
        switch (productDescriptionInt) {
            case 0:
                // A price of exactly "0" hides the price, the old price and the discount; any
                // other text is shown as it is, between the resource labels.
                if(!model.getPrice().equals("0")){
                    holder.productPrice.setText(activity.getString(R.string.price_equals) + model.getPrice() + activity.getString(R.string.birrr));
                    holder.productDiscount.setVisibility(View.GONE);
                    holder.productPriceDiscount.setVisibility(View.GONE);
                    holder.productPrice.setVisibility(View.VISIBLE);
                }
                if(model.getPrice().equals("0")){
                    holder.productDiscount.setVisibility(View.GONE);
                    holder.productPriceDiscount.setVisibility(View.GONE);
                    holder.productPrice.setVisibility(View.GONE);
                }
                break;

            default:
                if(productDescriptionInt != 0){
                    if(!model.getPrice().equals("0")){
                        DecimalFormat mNumberDecimalFormat = new DecimalFormat("#.##");
                        // A price text that is not a number makes parseDouble throw
                        // NumberFormatException, and the rest of the bind does not run.
                        double mPercentValue=Double.parseDouble(model.getPrice()); //Value on which you need to apply this
                        // For example, a discount of 15 gives 85, which is handed with the parsed
                        // price and 100.0 to formatRatio. The "#.##" pattern prints at most two
                        // decimals with no trailing zeros.
                        double mPercentageValue = (100 - productDiscount) ;
                        String mFinalAnswer=CommonUtils.formatRatio(mPercentageValue, mPercentValue, mPercentageValue, 100.0, mNumberDecimalFormat);

                        holder.productPrice.setText(activity.getString(R.string.price_equals) + mFinalAnswer + activity.getString(R.string.birrr));
                        holder.productPriceDiscount.setText(activity.getString(R.string.price_equals) + model.getPrice() + activity.getString(R.string.birrr));
                        holder.productDiscount.setVisibility(View.VISIBLE);
                        CommonUtils.setDiscountText(model, new StringBuilder(), "%", holder.productDiscount);
                        // The flag is added but never cleared. The no-discount and zero-price
                        // paths hide this view, so a recycled holder does not show a stale
                        // struck-through price.
                        holder.productPriceDiscount.setPaintFlags(holder.productPriceDiscount.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        holder.productPriceDiscount.setVisibility(View.VISIBLE);
                        holder.productPrice.setVisibility(View.VISIBLE);
                    }
                    if(model.getPrice().equals("0")){
                        holder.productDiscount.setVisibility(View.GONE);
                        holder.productPriceDiscount.setVisibility(View.GONE);
                        holder.productPrice.setVisibility(View.GONE);
                    }
                }
        }
        Picasso.get().load(model.getImage()).into(holder.productImage, null);

        // The badge shows for "new" and is hidden for "old" or null. Any other value leaves the
        // visibility from the holder's previous bind.
        if(model.getNewstate()!=null){

            if(model.getNewstate().equals("new")){
                holder.productNewImage.setVisibility(View.VISIBLE);
            }else if(model.getNewstate().equals("old")){
                holder.productNewImage.setVisibility(View.GONE);
            }

        }else {
            holder.productNewImage.setVisibility(View.GONE);
        }

        // Listeners are set fresh on each bind so that a recycled holder acts on the current
        // record; the description listener is also given the holder.
        holder.productImage.setOnClickListener(new FurnitureJustForYouClickListener(this, model));
        holder.productDescription.setOnClickListener(new FurnitureJustForYouDescriptionClickListener(this, model, holder));
        // Hidden on every bind, and nothing in this adapter makes them visible again, so reused
        // holders keep them hidden too.
        holder.viewsView.setVisibility(View.GONE);
        holder.starView.setVisibility(View.GONE);
        holder.starImage.setVisibility(View.GONE);
        holder.eyeImage.setVisibility(View.GONE);

    }

    @Override
    public AdminHomeProductHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent);
    }

    @Override
    public void onBindViewHolder(AdminHomeProductHolder viewHolder, int position, ProductRecord model) {
        bindItem(viewHolder, model);
    }
}
