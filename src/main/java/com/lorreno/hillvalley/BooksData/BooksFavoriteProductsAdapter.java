/*
 * Shows products from a Firebase query as a favorites list, one AdminHomeProductHolder per row
 * inflated from home_products_layout. FirebaseRecyclerAdapter calls onCreateViewHolder and
 * onBindViewHolder, which only forward to createViewHolder and populateViewHolder. Binding fills
 * the name, description, price and discount views, the star and view counts, the image and the new
 * badge. It then attaches open and description click listeners that receive this adapter and the
 * row's record. Label strings are read from listener.activity each time a row binds.
 */
package com.lorreno.hillvalley.BooksData;

import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import app.catalog.ProductRecord;
import app.admin.holders.AdminHomeProductHolder;
import app.books.ui.BooksFavoriteOpenListener;
import app.books.ui.BooksFavoriteDescriptionListener;
import app.util.CommonUtils;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.hillvalley.hulusupply.R;
import java.text.DecimalFormat;

/**
 * Product list adapter of {@link BooksFavoriteActivity}, built by {@link BooksFavoriteProductsListener}.
 * Its click listeners reach the screen through {@code listener.activity}.
 */
public class BooksFavoriteProductsAdapter extends FirebaseRecyclerAdapter<ProductRecord, AdminHomeProductHolder> {
    /**
     * Owner listener. Its activity supplies the string resources used below, and the click
     * listeners reach that activity through this adapter.
     */
    public final BooksFavoriteProductsListener listener;

    public BooksFavoriteProductsAdapter(BooksFavoriteProductsListener outer, FirebaseRecyclerOptions options) {
        super(options);
        listener = outer;
    }

    /**
     * Sets the row's views from model. Holders are recycled, so visibility is set in each price
     * case rather than left over from an earlier row.
     */
    public void populateViewHolder(AdminHomeProductHolder viewHolder, ProductRecord model) {
        // The int returned after the name is set decides the description. Below 100, the full
        // description is shown. At 100 or more, the text appendDescriptionSlice builds from bounds
        // 0 and 100 with the suffix ...More is shown.
        if (CommonUtils.setDescriptionTextAndGetLength(viewHolder.productName, CommonUtils.appendCapitalizedPrefix(model, 0, 1, new StringBuilder(), 1), model) < 100) {
            viewHolder.productDescription.setText(model.getDescription());
        } else {
            viewHolder.productDescription.setText(CommonUtils.appendDescriptionSlice(model, 0, 100, new StringBuilder(), "...More"));
        }
        //discount/price
        int discount = (int) model.getDiscount();
        // The switch sees the discount after the int cast, so if getDiscount returned 0.4 the row
        // would take case 0 and show the undiscounted price.
        switch (discount) {
            case 0:
                // The price is compared as a string, so only the exact text "0" hides the price
                // views; "0.00" would still be shown as a price.
                if (!model.getPrice().equals("0")) {
                    viewHolder.productPrice.setText(listener.activity.getString(R.string.price_equals) + model.getPrice() + listener.activity.getString(R.string.birrr));
                    viewHolder.productDiscount.setVisibility(View.GONE);
                    viewHolder.productPriceDiscount.setVisibility(View.GONE);
                    viewHolder.productPrice.setVisibility(View.VISIBLE);
                }
                if (model.getPrice().equals("0")) {
                    viewHolder.productDiscount.setVisibility(View.GONE);
                    viewHolder.productPriceDiscount.setVisibility(View.GONE);
                    viewHolder.productPrice.setVisibility(View.GONE);
                }
                break;
            default:
                // Discounted path: productPrice gets the value formatRatio returns, and
                // productPriceDiscount gets the raw price with a strike-through.
                if (!model.getPrice().equals("0")) {
                    DecimalFormat extra = new DecimalFormat("#.##");
                    // The price string must be numeric for Double.parseDouble. The #.## pattern
                    // passed to formatRatio allows at most two fraction digits.
                    viewHolder.productPrice.setText(listener.activity.getString(R.string.price_equals) + CommonUtils.formatRatio(100 - model.getDiscount(), Double.parseDouble(model.getPrice()), 100 - model.getDiscount(), (double) 100, extra) + listener.activity.getString(R.string.birrr));
                    viewHolder.productPriceDiscount.setText(listener.activity.getString(R.string.price_equals) + model.getPrice() + listener.activity.getString(R.string.birrr));
                    viewHolder.productDiscount.setVisibility(View.VISIBLE);
                    CommonUtils.setDiscountText(model, new StringBuilder(), "%", viewHolder.productDiscount);
                    // OR-ing in STRIKE_THRU_TEXT_FLAG keeps the view's other paint flags; this
                    // view is hidden in every non-discounted case.
                    viewHolder.productPriceDiscount.setPaintFlags(viewHolder.productPriceDiscount.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    viewHolder.productPriceDiscount.setVisibility(View.VISIBLE);
                    viewHolder.productPrice.setVisibility(View.VISIBLE);
                } else {
                    if (model.getPrice().equals("0")) {
                        viewHolder.productDiscount.setVisibility(View.GONE);
                        viewHolder.productPriceDiscount.setVisibility(View.GONE);
                        viewHolder.productPrice.setVisibility(View.GONE);
                    }
                }
        }
        // Star and view counts come from the record. The object setViewsNumberText returns then
        // loads the image URL into productImage with no callback.
        CommonUtils.setFavoriteNumberText(model, viewHolder.starView);
        CommonUtils.setViewsNumberText(model, viewHolder.viewsView)
                .load(model.getImage())
                .into(viewHolder.productImage, null);
        // A null newstate hides the badge, "new" shows it and "old" hides it. Any other value
        // leaves the badge as the recycled holder last had it.
        if(model.getNewstate() != null){
            if (model.getNewstate().equals("new")){
                viewHolder.productNewImage.setVisibility(View.VISIBLE);
            }else if(model.getNewstate().equals("old")){
                viewHolder.productNewImage.setVisibility(View.GONE);
            }
        }
        else {
            viewHolder.productNewImage.setVisibility(View.GONE);
        }

        // New listeners are set on every bind, so a recycled holder acts on this row's record; the
        // description listener also gets the holder.
        viewHolder.productImage.setOnClickListener(new BooksFavoriteOpenListener(this, model));
        viewHolder.productDescription.setOnClickListener(new BooksFavoriteDescriptionListener(this, model, viewHolder));

    }

    /**
     * Builds the only holder type this adapter uses.
     */
    public AdminHomeProductHolder createViewHolder(ViewGroup parent) {
        View view = CommonUtils.inflateLayout(parent, R.layout.home_products_layout, parent, false);
        return new AdminHomeProductHolder(view);
    }

    /**
     * There is a single view type, so viewType is ignored.
     */
    @Override
    public AdminHomeProductHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    /**
     * Binding depends only on the model, not on position.
     */
    @Override
    public void onBindViewHolder(AdminHomeProductHolder holder, int position, ProductRecord model) {
        populateViewHolder(holder, model);
    }
}
