/*
 * Click handler for an admin product holder that replaces the shown description with the product's
 * full text, but only for descriptions longer than 100 characters.
 */
package app.listeners;

import android.view.View;

import app.admin.holders.AdminNewProductHolder;
import app.catalog.ProductRecord;

import com.lorreno.hillvalley.FavoritesMostViewedAdapter;

public class LongDescriptionClickListener implements View.OnClickListener {
    public final ProductRecord product;
    public final AdminNewProductHolder holder;

    public LongDescriptionClickListener(FavoritesMostViewedAdapter owner, ProductRecord product, AdminNewProductHolder holder) {
        this.product = product;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Text of 100 characters or fewer is left as it is; getDescription() must not be null
        // here.
        if (product.getDescription().length() > 100) {
            holder.productDescription.setText(product.getDescription());
        }
    }
}
