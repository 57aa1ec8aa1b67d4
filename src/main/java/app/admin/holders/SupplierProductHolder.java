/*
 * Holds the views of one product in a supplier's product list: image, name, description, price, a
 * status text and a delete button, each found once by id. Binding code fills the texts and image
 * and can attach the delete action to deleteButton.
 */
package app.admin.holders;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hillvalley.hulusupply.R;

public class SupplierProductHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public ImageView productImage;
    public TextView productName;
    public TextView productDescription;
    public TextView productPrice;
    public TextView productStatus;
    public Button deleteButton;


    public SupplierProductHolder(View v) {
        super(v);
        productImage = (ImageView) v.findViewById(R.id.product_image_supplier_all_products);
        productName = (TextView) v.findViewById(R.id.product_name_supplier_all_products);
        productDescription = (TextView) v.findViewById(R.id.product_description_supplier_all_products);
        productPrice = (TextView) v.findViewById(R.id.product_price_supplier_all_products);
        productStatus = (TextView) v.findViewById(R.id.product_status_supplier_all_products);
        // The view behind this id must be a Button, or the cast throws ClassCastException when the
        // holder is built.
        deleteButton = (Button) v.findViewById(R.id.delete_product_supplier_all_products);
    }

    @Override
    public void onClick(View v) {
        getAdapterPosition();
        // always ends in a NullPointerException
        throw null;
    }
}
