/*
 * Binds product rows into home_products_layout holders for the Just For You list. Each row gets
 * the name, a description cut at 100, a price with an optional discount and a struck-through
 * original, the image and the new badge, and then the view and favorite counters are hidden.
 * Unlike the other two adapters, it is built straight from the activity. It binds inside
 * onBindViewHolder and inflates inside onCreateViewHolder, with no helper methods. The activity
 * field supplies string resources and is the context the click listeners reach through this
 * adapter.
 */
package com.lorreno.hillvalley.ClothesData;

import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import app.util.CommonUtils;
import app.catalog.ProductRecord;
import app.admin.holders.AdminHomeProductHolder;
import app.clothes.ClothesJustForYouClickListener;
import app.clothes.ClothesJustForYouDescriptionClickListener;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.database.Query;
import com.squareup.picasso.Picasso;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.hillvalley.hulusupply.R;
import java.text.DecimalFormat;

/**
 * Product list adapter of {@link ClothesJustForYouActivity}. Its click listeners reach the screen
 * through {@code activity}.
 */
public class ClothesJustForYouProductsAdapter extends FirebaseRecyclerAdapter<ProductRecord, AdminHomeProductHolder> {
    /**
     * Supplies price_equals and birrr on every bind, and the click listeners reach it through this
     * adapter.
     */
    public final ClothesJustForYouActivity activity;

    public ClothesJustForYouProductsAdapter(ClothesJustForYouActivity activity, FirebaseRecyclerOptions options) {
        super(options);
        this.activity = activity;
    }

    @Override
    protected void onBindViewHolder(@NonNull AdminHomeProductHolder holder, int position, @NonNull ProductRecord model) {

        // New builders on each bind keep text from an earlier row out of this one.
        StringBuilder stringBuilder = new StringBuilder();
        StringBuilder stringBuilderDesc = new StringBuilder();
        StringBuilder stringBuilderDiscount = new StringBuilder();

        // Passed to appendCapitalizedPrefix as 0, 1 and 1, the same values the other adapters pass
        // as literals.
        int o=0;
        int i=1;


        int getDescriptionLength = CommonUtils.setDescriptionTextAndGetLength(holder.productName, CommonUtils.appendCapitalizedPrefix(model, o, i, stringBuilder, i), model);
        final int e4=100;
        // The threshold applies to the length returned above. Below 100 the full
        // description is shown; at 100 or more a slice from 0 with the "...More" suffix
        // replaces it.
        if(getDescriptionLength<e4)
        {
            holder.productDescription.setText(model.getDescription());
        }
        else
        {
            // n and e4 give the slice bounds 0 and 100.
            int n=0;
            holder.productDescription.setText(CommonUtils.appendDescriptionSlice(model,n,e4,stringBuilderDesc,"...More"));

        }


        long discountVal=model.getDiscount();


        // The int cast is used only for the zero test, while the price math uses the long.
        // A discount beyond int range can wrap, e.g. 4294967296 casts to 0 and is shown as
        // undiscounted.
        int prodListDiscountAsInt=(int)discountVal;
        if(prodListDiscountAsInt==0) {
                // Only the exact string "0" hides the price; "0.0" or "00" take the priced
                // path.
                if(!model.getPrice().equals("0"))
                {

                    // The raw price string sits between the two resource strings, with no number
                    // formatting on this path.
                    holder.productPrice.setText(activity.getString(R.string.price_equals) + model.getPrice() + activity.getString(R.string.birrr));
                    holder.productDiscount.setVisibility(View.GONE);
                    holder.productPriceDiscount.setVisibility(View.GONE);
                    holder.productPrice.setVisibility(View.VISIBLE);
                }

                // This is a separate if, not an else. It tests the opposite condition, so exactly
                // one of the two applies.
                if(model.getPrice().equals("0"))
                {
                    holder.productDiscount.setVisibility(View.GONE);
                    holder.productPriceDiscount.setVisibility(View.GONE);
                    holder.productPrice.setVisibility(View.GONE);
                }

        } else if(prodListDiscountAsInt!=0) {


                if(!model.getPrice().equals("0"))
                {

                    // "#.##" keeps at most two decimals and drops trailing zeros: 160.0
                    // prints "160", 133.333 prints "133.33".
                    DecimalFormat df = new DecimalFormat("#.##");
                    // A non-numeric price throws NumberFormatException here, out of
                    // onBindViewHolder.
                    double prodListPriceAsDouble=Double.parseDouble(model.getPrice());
                    // percentage of the price left after the discount
                    long discountPrice=100-discountVal;

                    // With a discount of 20, discountPrice is 80 and goes in as both the
                    // first and third argument, with 100 as the fourth.
                    String formattedPrice=CommonUtils.formatRatio(discountPrice,prodListPriceAsDouble,discountPrice,100,df);

                    // productPrice shows the formatted discounted value, and productPriceDiscount
                    // below shows the original string.
                    holder.productPrice.setText(activity.getString(R.string.price_equals)+ formattedPrice + activity.getString(R.string.birrr));

                    holder.productPriceDiscount.setText(activity.getString(R.string.price_equals) + model.getPrice() + activity.getString(R.string.birrr));
                    holder.productDiscount.setVisibility(View.VISIBLE);

                    // stringBuilderDiscount is fresh on each bind and used only here.
                    CommonUtils.setDiscountText(model,stringBuilderDiscount, "%",holder.productDiscount);

                    // The strike-through flag is only ever added. The no-discount branches
                    // hide this view rather than clearing the flag.
                    holder.productPriceDiscount.setPaintFlags(holder.productPriceDiscount.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                    holder.productPriceDiscount.setVisibility(View.VISIBLE);

                    holder.productPrice.setVisibility(View.VISIBLE);
                }

                else if(model.getPrice().equals("0"))
                {
                    holder.productDiscount.setVisibility(View.GONE);
                    holder.productPriceDiscount.setVisibility(View.GONE);
                    holder.productPrice.setVisibility(View.GONE);
                }
        }


        // Loads with no callback, so failures are not reported to this code.
        Picasso.get().load(model.getImage()).into(holder.productImage,null);




        // null and "old" hide the badge, and "new" shows it. Any other value leaves the
        // badge as the recycled holder had it.
        if(model.getNewstate()!=null)
        {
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


        // Inside the anonymous adapter, this refers to the adapter, not the activity.
        holder.productImage.setOnClickListener(new ClothesJustForYouClickListener(this, model));
        // The holder goes along with the model, so the description handler gets this row's views.
        holder.productDescription.setOnClickListener(new ClothesJustForYouDescriptionClickListener(this, model, holder));

        // The counters and their icons are hidden on every bind. The favorites adapter fills the
        // same layout's views instead.
        holder.viewsView.setVisibility(View.GONE);
        holder.starView.setVisibility(View.GONE);
        holder.starImage.setVisibility(View.GONE);
        holder.eyeImage.setVisibility(View.GONE);

    }

    @NonNull
    @Override
    public AdminHomeProductHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Shares home_products_layout with the favorites adapter, which is why the counter views
        // exist here to be hidden.
        View view = CommonUtils.inflateLayout(parent, R.layout.home_products_layout, parent,false);
        AdminHomeProductHolder holder = new AdminHomeProductHolder(view);

        return holder;
    }
}
