/*
 * Replaces the description shown in an admin home holder with a most-viewed product's full
 * description when the text is tapped and the description exceeds 100 characters.
 */
package app.clothes;

import app.admin.holders.AdminHomeProductHolder;
import app.catalog.ProductRecord;

import com.lorreno.hillvalley.ClothesData.ClothesMostViewedProductsAdapter;

public class ClothesMostViewedDescriptionClickListener implements android.view.View.OnClickListener {
    public final ProductRecord product;
    public final AdminHomeProductHolder holder;

    public ClothesMostViewedDescriptionClickListener(ClothesMostViewedProductsAdapter owner, ProductRecord product, AdminHomeProductHolder holder) {
        this.product = product;
        this.holder = holder;
    }

    @Override
    public void onClick(android.view.View v) // Handles description text click
    {
        // Descriptions of 100 characters or fewer stay as already displayed.
        if (product.getDescription().length() > 100)
            holder.productDescription.setText(product.getDescription());
    }
}
