/*
 * Click handler for a favorites row. When the row is tapped, it puts the product's full
 * description into the holder's description view.
 */
package app.listeners2;

import android.view.View;

import app.catalog.ProductRecord;
import app.admin.holders.AdminNewProductHolder;

import com.lorreno.hillvalley.customers.LiaFavoritesAllProductsAdapter;

public class FavoritesDescriptionToggleListener implements View.OnClickListener {
    public final ProductRecord product;
    public final AdminNewProductHolder holder;

    public FavoritesDescriptionToggleListener(LiaFavoritesAllProductsAdapter host, ProductRecord product, AdminNewProductHolder holder) {
        this.product = product;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Text is replaced only when the description exceeds 100 characters. A description of 100
        // characters or fewer leaves the view as it was.
        if (product.getDescription().length() > 100)
            holder.productDescription.setText(product.getDescription());
    }
}
