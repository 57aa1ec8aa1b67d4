/*
 * Shows cart records in CartProductHolder rows and keeps a running cart total in the activity's
 * totalPrice. The constructor zeroes that total. onBindViewHolder first takes off what an earlier
 * bind of the same position added. bindCartItem then fills the row, adds price times quantity, and
 * rewrites totalPriceView. The amount each bind adds is stored per position in boundLineTotals,
 * which keeps the total from growing when a row is rebound on scroll.
 */
package com.lorreno.hillvalley.customers;

import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

import app.util.CommonUtils;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.database.DatabaseReference;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.hillvalley.hulusupply.R;
import app.admin.holders.CartProductHolder;
import com.shop.app.listener.CartItemClickListener;
import com.shop.app.model.CartRecord;

/**
 * Adapter showing the products in the customer's cart and adding their prices to the total price.
 */
public class LiaCartItemsAdapter extends FirebaseRecyclerAdapter<CartRecord, CartProductHolder> {
    public final LiaCartActivity activity;
    public final DatabaseReference cartListRef;
    /**
     * Maps each position to what its last bind added to totalPrice. For example, position 2 with
     * price "25" and quantity "3" stores 75.0, and a rebind of 2 first takes 75.0 off.
     */
    private final Map<Integer, Double> boundLineTotals = new HashMap<>();

    /**
     * Assigns the data of a cart record to the views of its holder.
     * @param carRecordViewHolder specifies views declared and creates to be retrieved.
     * @param cartRecord specifies the current product record of a customer.
     */
    public void bindCartItem(CartProductHolder carRecordViewHolder, CartRecord cartRecord) {
        // Quantity and price are shown as their stored strings after the localized labels, and the
        // price is followed by R.string.birrr.
        carRecordViewHolder.productQuantity.setText(activity.getString(R.string.quantity_equals) + cartRecord.getQuantity());
        carRecordViewHolder.productPrice.setText(activity.getString(R.string.price_equals) + cartRecord.getPrice() + activity.getString(R.string.birrr));
        carRecordViewHolder.productName.setText(cartRecord.getPname());

        // Taking each product into account and calculating the total price.
        double product_single_price = Double.parseDouble(cartRecord.getPrice());
        // Price and quantity are stored as strings and must parse as numbers. For example, price
        // "25" and quantity "3" give 75.0.
        double product_quantity = Double.parseDouble(cartRecord.getQuantity());
        // Both parses run before the total changes, so a price or quantity that is not a number
        // throws out of the bind without adding anything.
        double product_total_price = product_quantity * product_single_price;


        // Each bind adds this line to the activity total. y takes back what an earlier bind of the
        // same position added.
        activity.totalPrice = activity.totalPrice + product_total_price;


        String totalPriceTemp = String.valueOf(activity.totalPrice);

        // The total text is refreshed on every bind, so it shows the sum reached so far.
        activity.totalPriceView.setText(activity.getString(R.string.total_price_equals) + totalPriceTemp + activity.getString(R.string.birrr));

        /**
         * Sets onClick listener function in order to handle user clicks on the button.
         *
         */
        carRecordViewHolder.cartItemButton.setOnClickListener(new CartItemClickListener(this, cartRecord));

    }

    /**
     * Keeps the activity so the adapter can read its strings and update its total and total view.
     */
    public LiaCartItemsAdapter(LiaCartActivity activity, FirebaseRecyclerOptions<CartRecord> options, DatabaseReference cartListRef) {
        super(options);
        this.activity = activity;
        // The shared total restarts at zero for each new adapter, which then counts only its own
        // bound rows.
        this.activity.totalPrice = 0;
        this.cartListRef = cartListRef;
    }

    /**
     * Inflates the layout of a single cart item.
     * @param parent The view group holds the views for a certain product.
     * @return current view with all its items.
     */
    public CartProductHolder createCartViewHolder(ViewGroup parent) {
        View view = CommonUtils.inflateLayout(parent,R.layout.cart_items_layout,parent,false);

        return new CartProductHolder(view);
    }

    @Override
    public CartProductHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createCartViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(CartProductHolder carRecordViewHolder, int position, CartRecord cartRecord) {
        // Removing the earlier amount first means a rebind replaces that line in the total instead
        // of counting it twice.
        Double previousLineTotal = boundLineTotals.get(position);
        if (previousLineTotal != null) {
            activity.totalPrice = activity.totalPrice - previousLineTotal;
        }
        // The line amount is taken as the change in totalPrice across bindCartItem, so
        // bindCartItem does not have to return it.
        double totalBeforeBind = activity.totalPrice;
        bindCartItem(carRecordViewHolder, cartRecord);
        boundLineTotals.put(position, activity.totalPrice - totalBeforeBind);
    }
}
