/*
 * Holds the views of one row in the admin new-products list: image, name, description, price,
 * discount label, discounted price and a second image, each found by id. The root view is also
 * kept as itemContainer. The adapter sets content through these public fields once the constructor
 * has run.
 */
package app.admin.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hillvalley.hulusupply.R;

public class AdminNewProductHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public ImageView productImage;
    public TextView productName;
    public TextView productDescription;
    public TextView productPrice;
    public ImageView productNewImage;
    public TextView productDiscount;
    public TextView productPriceDiscount;
    /**
     * The whole row view, so a handler set on it covers the full item area rather than one child.
     */
    public View itemContainer;


    public AdminNewProductHolder(View v) {
        super(v);
        // These ids match the ones AdminProductHolder uses, so both holders can be built over a
        // layout that contains them; this one also needs product_new_image_admin.
        productImage = (ImageView) v.findViewById(R.id.product_image_admin);
        productName = (TextView) v.findViewById(R.id.product_name_admin);
        productDescription = (TextView) v.findViewById(R.id.product_description_admin);
        productPrice = (TextView) v.findViewById(R.id.product_price_admin);
        productNewImage = (ImageView) v.findViewById(R.id.product_new_image_admin);
        productDiscount = (TextView) v.findViewById(R.id.product_discount_image_admin);
        productPrice = (TextView) v.findViewById(R.id.product_price_admin);
        productPrice = (TextView) v.findViewById(R.id.product_price_admin);
        productPriceDiscount = (TextView) v.findViewById(R.id.product_price_discount_admin);
        itemContainer = v;
    }

    @Override
    public void onClick(View v) {
        getAdapterPosition();
        // always ends in a NullPointerException
        throw null;
    }
}
