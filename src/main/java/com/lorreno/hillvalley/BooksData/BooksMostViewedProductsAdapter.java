/*
 * Binds each product record from a Firebase-backed list into a reused home_products_layout row.
 * onBindViewHolder fills the name and description, then picks one of four price layouts from the
 * integer discount and from whether the price string is exactly "0". It then sets the favorite and
 * view counts, chains the image load, toggles the new badge, and installs click listeners for the
 * current product. The listener field is the only way back to the owning activity: price and
 * currency strings come from listener.activity, and the click listeners receive this adapter.
 */
package com.lorreno.hillvalley.BooksData;

import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import app.catalog.ProductRecord;
import app.admin.holders.AdminHomeProductHolder;
import app.books.ui.BooksMostViewedDescriptionListener;
import app.books.ui.BooksMostViewedOpenListener;
import app.util.CommonUtils;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.hillvalley.hulusupply.R;
import java.text.DecimalFormat;

/**
 * Product list adapter of {@link BooksMostViewedActivity}, built by {@link
 * BooksMostViewedProductsListener}. Its click listeners reach the screen through {@code listener.activity}.
 */
public class BooksMostViewedProductsAdapter extends FirebaseRecyclerAdapter<ProductRecord, AdminHomeProductHolder> {
    /**
     * Set once in the constructor. onBindViewHolder reads listener.activity for every priced row,
     * so it needs a non-null listener whose activity is set.
     */
    public final BooksMostViewedProductsListener listener;

    public BooksMostViewedProductsAdapter(BooksMostViewedProductsListener outer, FirebaseRecyclerOptions options) {
        super(options);
        listener = outer;
    }

    @Override
    public AdminHomeProductHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The viewType argument is never consulted, so every row uses this one layout and holder
        // class.
        View view = CommonUtils.inflateLayout(viewGroup,R.layout.home_products_layout,viewGroup,false);
        return new AdminHomeProductHolder(view);
    }

    @Override
    public void onBindViewHolder(final AdminHomeProductHolder holder, int position, final ProductRecord product) {

        // Descriptions shorter than 100 by the returned length are shown
        // whole. Longer ones are cut to 100 characters plus "...More".
        int length = CommonUtils.setDescriptionTextAndGetLength(holder.productName,CommonUtils.appendCapitalizedPrefix(product,0,1,new StringBuilder(),1),product);
        if(length < 100)
            holder.productDescription.setText(product.getDescription());
        else
            holder.productDescription.setText(CommonUtils.appendDescriptionSlice(product,0,100,new StringBuilder(),"...More"));

        long discountValue = product.getDiscount();
        // The narrowing cast keeps only the low 32 bits. For example, a discount of 4294967296
        // becomes 0 here and takes the no-discount branch, while discountRatio below still uses
        // the full long.
        int discount = (int) discountValue;

        // All three price views are set in each branch because holders are
        // reused between products.
        if (discount == 0){
            // Only the exact string "0" means no price, and it hides the
            // price views.
            if (!product.getPrice().equals("0")) {
                holder.productPrice.setText(listener.activity.getString(R.string.price_equals) + product.getPrice() + listener.activity.getString(R.string.birrr));
                holder.productDiscount.setVisibility(View.GONE);
                holder.productPriceDiscount.setVisibility(View.GONE);
                holder.productPrice.setVisibility(View.VISIBLE);
            }
            if (product.getPrice().equals("0")) {
                holder.productDiscount.setVisibility(View.GONE);
                holder.productPriceDiscount.setVisibility(View.GONE);
                holder.productPrice.setVisibility(View.GONE);
            }
        }else if (discount != 0){

            if (!product.getPrice().equals("0")) {
                // "#.##" keeps at most two fraction digits and prints 12.0
                // as 12.
                DecimalFormat newFormat = new DecimalFormat("#.##");

                // Reached only when the price is not exactly "0". The string must then parse as a
                // double, for example "200" gives 200.0; any other text makes parseDouble throw
                // NumberFormatException and the bind fails.
                double price = Double.parseDouble(product.getPrice());
                // This is the percentage still paid. For example, a
                // discount of 25 gives 75.
                double discountRatio = 100L - discountValue;

                // The arithmetic and rounding are done inside formatRatio, which receives the
                // remaining percentage, the parsed price, 100.0 and the "#.##" format; its result
                // is shown as the sale price.
                String discountPrice1 = CommonUtils.formatRatio(discountRatio, price, discountRatio, 100.0, newFormat);

                holder.productPrice.setText(listener.activity.getString(R.string.price_equals) + discountPrice1 + listener.activity.getString(R.string.birrr));
                // The original price string is shown as stored, without the formatting applied to
                // the sale price.
                holder.productPriceDiscount.setText(listener.activity.getString(R.string.price_equals) + product.getPrice() + listener.activity.getString(R.string.birrr));
                holder.productDiscount.setVisibility(View.VISIBLE);
                // setDiscountText builds the badge text from the record and "%" on a fresh
                // StringBuilder and writes it into productDiscount.
                CommonUtils.setDiscountText(product,new StringBuilder(),"%",holder.productDiscount);
                // Strike through the original price
                holder.productPriceDiscount.setPaintFlags(holder.productPriceDiscount.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                holder.productPriceDiscount.setVisibility(View.VISIBLE);
                holder.productPrice.setVisibility(View.VISIBLE);
            }
            else if (product.getPrice().equals("0")) {
                holder.productDiscount.setVisibility(View.GONE);
                holder.productPriceDiscount.setVisibility(View.GONE);
                holder.productPrice.setVisibility(View.GONE);
            }
        }

        // The favorite count goes into starView; the views count and image load follow on the next
        // line.
        CommonUtils.setFavoriteNumberText(product,holder.starView);
        // The image load is chained on the value returned by
        // setViewsNumberText.
        CommonUtils.setViewsNumberText(product,holder.viewsView).load(product.getImage()).into(holder.productImage,null);

        // A null newstate hides the badge, and only "new" shows it.
        if (product.getNewstate() != null) {
            // A newstate other than "new" or "old" changes nothing, so a recycled holder keeps the
            // badge visibility of its previous product.
            if (product.getNewstate().equals("new")) {
                holder.productNewImage.setVisibility(View.VISIBLE);
            }
            else if (product.getNewstate().equals("old")) {
                holder.productNewImage.setVisibility(View.GONE);
            }
        }
        else
            holder.productNewImage.setVisibility(View.GONE);

        // Both listeners are set again on every bind because holders are recycled. Each new
        // listener holds this adapter and the current product, and it replaces the listener left
        // by the row's previous product.
        holder.productImage.setOnClickListener(new BooksMostViewedOpenListener(this,product));
        holder.productDescription.setOnClickListener(new BooksMostViewedDescriptionListener(this,product,holder));



    }
}
