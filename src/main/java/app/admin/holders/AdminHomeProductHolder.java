/*
 * Holds the views of one product tile in the admin home list: image, name, description, price,
 * discounted price, discount label, a second image, and star and view counts with their icons. The
 * constructor resolves each view once by id from the inflated row, and the adapter reads and
 * writes the public fields when it binds a product.
 */
package app.admin.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hillvalley.hulusupply.R;

public class AdminHomeProductHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public ImageView productImage;
    public TextView productDiscount;
    public TextView productName;
    public TextView productDescription;
    public TextView productPrice;
    public TextView productPriceDiscount;
    public ImageView productNewImage;
    public TextView starView;
    public TextView viewsView;
    public ImageView starImage;
    public ImageView eyeImage;

    /**
     * Each lookup is cast to its field type, so an id bound to a different view class in the
     * layout throws ClassCastException here, while an absent id leaves the field null.
     */
    public AdminHomeProductHolder(View v) {
        super(v);
        productImage = (ImageView) v.findViewById(R.id.product_image_admin_home);
        // productDiscount and productNewImage use ids without the _home suffix, the same ids
        // AdminNewProductHolder looks up, unlike the other fields here.
        productDiscount = (TextView) v.findViewById(R.id.product_discount_image_admin);
        productName = (TextView) v.findViewById(R.id.product_name_admin_home);
        productDescription = (TextView) v.findViewById(R.id.product_description_admin_home);
        productPrice = (TextView) v.findViewById(R.id.product_price_admin_home);
        productPriceDiscount = (TextView) v.findViewById(R.id.product_price_discount_admin_home);
        productNewImage = (ImageView) v.findViewById(R.id.product_new_image_admin);
        starView = (TextView) v.findViewById(R.id.star_all_view_home);
        viewsView = (TextView) v.findViewById(R.id.views_all_view_home);
        starImage = (ImageView) v.findViewById(R.id.star_all);
        eyeImage = (ImageView) v.findViewById(R.id.eye_all);
    }

    @Override
    public void onClick(View v) {
        getAdapterPosition();
        // always ends in a NullPointerException
        throw null;
    }
}
