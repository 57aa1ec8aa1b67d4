/*
 * Click handler that writes a product's full description into an AdminHomeProductHolder's
 * description view, but only when the description is longer than 100 characters. The adapter
 * argument is accepted but not stored.
 */
package app.listeners2;

import android.view.View;

import app.admin.holders.AdminHomeProductHolder;
import app.catalog.ProductRecord;
import com.lorreno.hillvalley.customers.LiaCategoryFavoriteProductsAdapter;

public class DescriptionClickListener implements View.OnClickListener {

    private final ProductRecord product;
    private final AdminHomeProductHolder holder;

    public DescriptionClickListener(LiaCategoryFavoriteProductsAdapter owner, ProductRecord product, AdminHomeProductHolder holder) {

        this.product = product;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // Descriptions of 100 characters or fewer leave the view untouched. A null description
        // throws here.
        if (product.getDescription().length() > 100) {
            holder.productDescription.setText(product.getDescription());
        }
    }
}
