/*
 * Click handler that shows a rental product's full description in the holder's description view,
 * but only when that description is longer than 100 characters; shorter texts leave the view
 * untouched.
 */
package app.rental.account;

import android.view.View;

import app.admin.holders.AdminNewProductHolder;
import app.catalog.ProductRecord;

import com.lorreno.hillvalley.RentalData.CategoryRentalProductsAdapter;

public class RentalProductDescriptionListener implements View.OnClickListener {

    public final ProductRecord product;
    public final AdminNewProductHolder holder;

    public RentalProductDescriptionListener(CategoryRentalProductsAdapter parent, ProductRecord product, AdminNewProductHolder holder) {
        this.product = product;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // A description of exactly 100 characters is left as it is.
        if (product.getDescription().length() > 100) {
            holder.productDescription.setText(product.getDescription());
        }
    }
}
