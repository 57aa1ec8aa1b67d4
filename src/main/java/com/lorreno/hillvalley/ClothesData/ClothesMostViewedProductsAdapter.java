/*
 * Fills each row of the most-viewed clothes list with name, description, price, star and view
 * counts, image, the new badge and two click listeners. The rows come from the options that
 * ClothesMostViewedProductsListener builds, and that listener also starts and stops this adapter.
 * Each bind picks one of three price layouts: plain price, discounted price over a struck-through
 * original, or no price at all. String resources are read through parent.activity, so the listener
 * must hold its activity before the first bind.
 */
package com.lorreno.hillvalley.ClothesData;

import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import app.util.CommonUtils;
import app.catalog.ProductRecord;
import app.admin.holders.AdminHomeProductHolder;
import app.clothes.ClothesMostViewedClickListener;
import app.clothes.ClothesMostViewedDescriptionClickListener;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.database.Query;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.hillvalley.hulusupply.R;
import java.text.DecimalFormat;

/**
 * Product list adapter of {@link ClothesMostViewedActivity}, built by {@link
 * ClothesMostViewedProductsListener}. Its click listeners reach the screen through {@code
 * parent.activity}.
 */
public class ClothesMostViewedProductsAdapter extends FirebaseRecyclerAdapter<ProductRecord, AdminHomeProductHolder> {
    /**
     * The listener that built this adapter. Binds read string resources from its activity, and
     * each click listener is given this adapter, which gives it a way to reach the screen.
     */
    public final ClothesMostViewedProductsListener parent;

    /**
     * The options fix the query and how each row is parsed. No row is bound until startListening
     * is called, which the listener does right after it sets this adapter on the list.
     */
    public ClothesMostViewedProductsAdapter(ClothesMostViewedProductsListener outer, FirebaseRecyclerOptions options) {
        super(options);
        parent = outer;
    }

    /**
     * This runs for every row that comes on screen, including when a recycled holder gets a new
     * model. Any view that is set for one model but not for another keeps the previous product's
     * state.
     */
    @Override
    protected void onBindViewHolder(@NonNull final AdminHomeProductHolder holder, int position, @NonNull final ProductRecord model) {

        // Visibility of every price view is reset on each bind because
        // holders are recycled.
        StringBuilder stringBuilder = new StringBuilder();
        StringBuilder stringBuilderDiscount = new StringBuilder();
        StringBuilder stringBuilderDesc = new StringBuilder();
        // o and i are only passed as arguments to appendCapitalizedPrefix below, and i goes in
        // twice; neither is used after that.
        int o=0;
        int i=1;


        // appendCapitalizedPrefix builds the name text in stringBuilder, and
        // setDescriptionTextAndGetLength writes it into productName. The length it returns, not
        // one measured here, chooses between the full and the cut description.
        int getDescriptionLength = CommonUtils.setDescriptionTextAndGetLength(holder.productName, CommonUtils.appendCapitalizedPrefix(model, o, i, stringBuilder, i), model);
        final int e4=100;
        // Below 100, the length returned above keeps the full description;
        // at 100 or more a slice from 0 with "...More" is shown.
        if(getDescriptionLength<e4)
        {
            holder.productDescription.setText(model.getDescription());
        }
        else
        {
            int n=0;
            // The slice runs from n = 0 to e4 = 100, is built in stringBuilderDesc and ends with
            // "...More".
            holder.productDescription.setText(CommonUtils.appendDescriptionSlice(model,n,e4,stringBuilderDesc,"...More"));

        }

        // The discount is read as a long here, and only its int cast takes part in the branch
        // test.
        long discountVal=model.getDiscount();

        // The cast only serves the zero test. A discount beyond int range
        // can wrap to 0 and show as undiscounted.
        int prodListDiscountAsInt=(int)discountVal;
        if(prodListDiscountAsInt==0) {
                // Only the exact string "0" hides the price; other zero
                // spellings take the priced path.
                if(!model.getPrice().equals("0"))
                {

                    // On this path the price is never parsed. With the text "250", the row shows
                    // price_equals, then "250", then birrr, and any text other than "0" is shown
                    // as stored.
                    holder.productPrice.setText(parent.activity.getString(R.string.price_equals) + model.getPrice() + parent.activity.getString(R.string.birrr));
                    holder.productDiscount.setVisibility(View.GONE);
                    holder.productPriceDiscount.setVisibility(View.GONE);
                    holder.productPrice.setVisibility(View.VISIBLE);
                }

                if(model.getPrice().equals("0"))
                {
                    holder.productDiscount.setVisibility(View.GONE);
                    holder.productPriceDiscount.setVisibility(View.GONE);
                    holder.productPrice.setVisibility(View.GONE);
                }

        } else if(prodListDiscountAsInt!=0) {


                if(!model.getPrice().equals("0"))
                {

                    // "#.##" gives at most two decimals and drops trailing
                    // zeros, e.g. 160.0 prints "160".
                    DecimalFormat df = new DecimalFormat("#.##");
                    // A non-numeric price throws NumberFormatException
                    // here, during binding, and does not reach the catch
                    // in onStart.
                    double prodListPriceAsDouble=Double.parseDouble(model.getPrice());
                    // percentage of the price left after the discount
                    long discountPrice=100-discountVal;

                    // A discount of 20 makes discountPrice 80, passed as
                    // first and third argument with 100 as fourth.
                    String formattedPrice=CommonUtils.formatRatio(discountPrice,prodListPriceAsDouble,discountPrice,100,df);

                    // The computed price takes the main price view, and the stored price text
                    // moves to productPriceDiscount below.
                    holder.productPrice.setText(parent.activity.getString(R.string.price_equals)+ formattedPrice + parent.activity.getString(R.string.birrr));

                    // The old price is shown exactly as stored, without parsing or formatting.
                    holder.productPriceDiscount.setText(parent.activity.getString(R.string.price_equals) + model.getPrice() + parent.activity.getString(R.string.birrr));
                    holder.productDiscount.setVisibility(View.VISIBLE);

                    // The discount label is built in stringBuilderDiscount with a "%" suffix and
                    // goes into productDiscount.
                    CommonUtils.setDiscountText(model,stringBuilderDiscount, "%",holder.productDiscount);

                    // The flag is only added. The no-discount branches
                    // hide this view instead of clearing it.
                    holder.productPriceDiscount.setPaintFlags(holder.productPriceDiscount.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                    holder.productPriceDiscount.setVisibility(View.VISIBLE);

                    holder.productPrice.setVisibility(View.VISIBLE);
                }

                else if(model.getPrice().equals("0"))
                {
                    // A price of "0" hides all three price views whether or not there is a
                    // discount.
                    holder.productDiscount.setVisibility(View.GONE);
                    holder.productPriceDiscount.setVisibility(View.GONE);
                    holder.productPrice.setVisibility(View.GONE);
                }
        }


        // Star and view counts are filled here, and their visibility is
        // not changed in this bind.
        CommonUtils.setFavoriteNumberText(model,holder.starView);

        // The value returned by setViewsNumberText is used to load
        // model.getImage() into productImage.
        CommonUtils.setViewsNumberText(model,holder.viewsView).load(model.getImage()).into(holder.productImage,null);


        // null and "old" hide the badge, and "new" shows it. Any other
        // value leaves it as the recycled holder had it.
        if(model.getNewstate()!=null)
        {
            // getNewstate() is read again for each comparison.
            if(model.getNewstate().equals("new"))
            {

                holder.productNewImage.setVisibility(View.VISIBLE);
            }
            else if(model.getNewstate().equals("old"))
            {
                holder.productNewImage.setVisibility(View.GONE);
            }
        }
        else{

            holder.productNewImage.setVisibility(View.GONE);
        }


        // Inside the anonymous adapter, this is the adapter, not the
        // activity.
        holder.productImage.setOnClickListener(new ClothesMostViewedClickListener(this, model));
        // The holder is passed along with the model, so the description listener can work on this
        // row's views.
        holder.productDescription.setOnClickListener(new ClothesMostViewedDescriptionClickListener(this, model, holder));

    }

    /**
     * Every row uses one layout, so viewType is ignored.
     */
    @NonNull
    @Override
    public AdminHomeProductHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Here parent is the ViewGroup argument, which hides the listener field of the same name.
        // The row is inflated with attach false because the RecyclerView attaches it itself.
        View view = CommonUtils.inflateLayout(parent, R.layout.home_products_layout, parent,false);
        AdminHomeProductHolder holder = new AdminHomeProductHolder(view);

        return holder;
    }
}
