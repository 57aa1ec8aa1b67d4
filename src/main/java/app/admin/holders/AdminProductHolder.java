/*
 * Holds the views of one admin product row, found once by id in the constructor: image, name,
 * description, price, discount label and discounted price. Callers read the public fields to fill
 * the row; unlike AdminNewProductHolder it keeps no reference to the root view or to a second
 * image.
 */
package app.admin.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hillvalley.hulusupply.R;

public class AdminProductHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public ImageView productImage;
    public TextView productName;
    public TextView productDescription;
    public TextView productPrice;
    public TextView productDiscount;
    public TextView productPriceDiscount;


    /**
     * The layout passed in must carry all six ids, or the matching fields stay null.
     */
    public AdminProductHolder(View v) {
        super(v);
        productImage = (ImageView) v.findViewById(R.id.product_image_admin);
        productName = (TextView) v.findViewById(R.id.product_name_admin);
        productDescription = (TextView) v.findViewById(R.id.product_description_admin);
        productPrice = (TextView) v.findViewById(R.id.product_price_admin);
        productDiscount = (TextView) v.findViewById(R.id.product_discount_image_admin);
        productPriceDiscount = (TextView) v.findViewById(R.id.product_price_discount_admin);
    }

    @Override
    public void onClick(View v) {
        getAdapterPosition();
        // always ends in a NullPointerException
        throw null;
    }
}
