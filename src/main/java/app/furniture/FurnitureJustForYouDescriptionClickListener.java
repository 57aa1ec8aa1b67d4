/*
 * Expands a just-for-you product's description in its row holder on tap.
 */
package app.furniture;

import android.view.View;

import app.catalog.ProductRecord;
import app.admin.holders.AdminHomeProductHolder;

import com.lorreno.hillvalley.Furniture.FurnitureJustForYouProductsAdapter;

public class FurnitureJustForYouDescriptionClickListener implements View.OnClickListener {
    public final ProductRecord product;
    public final AdminHomeProductHolder descriptionHolder;

    public FurnitureJustForYouDescriptionClickListener(FurnitureJustForYouProductsAdapter owner, ProductRecord product, AdminHomeProductHolder descriptionHolder) {
        this.product = product;
        this.descriptionHolder = descriptionHolder;
    }

    @Override
    public void onClick(View v) {
        // Shows the whole text of a long description
        if (product.getDescription().length() > 100) {
            // Replacement happens only past 100 characters: 101 shows the full text, while 100 or
            // fewer leave the holder's text untouched. A null description would throw on length().
            descriptionHolder.productDescription.setText(product.getDescription());
        }
    }
}
