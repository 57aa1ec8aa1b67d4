/*
 * Holds a cart row's name, price and quantity text views, looked up once by id, and keeps the
 * row's root view itself as cartItemButton, which covers the whole item.
 */
package app.admin.holders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hillvalley.hulusupply.R;

public class CartProductHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public TextView productName;
    public TextView productPrice;
    public TextView productQuantity;
    public View cartItemButton;


    /**
     * The inflated row must contain the three cart ids, or the matching fields stay null.
     */
    public CartProductHolder(View v) {
        super(v);
        productName = (TextView) v.findViewById(R.id.cart_product_name);
        productPrice = (TextView) v.findViewById(R.id.cart_product_price);
        productQuantity = (TextView) v.findViewById(R.id.cart_product_quantity);
        cartItemButton = v;
    }

    @Override
    public void onClick(View v) {
        getAdapterPosition();
        // always ends in a NullPointerException
        throw null;
    }
}
