/*
 * Click handler that expands a product's description in the row's holder when the row is tapped.
 */
package app.listeners2;

import android.view.View;

import app.catalog.ProductRecord;
import app.admin.holders.AdminNewProductHolder;

import com.lorreno.hillvalley.customers.AllCategoriesDetailsProductsAdapter;

public class AllCategoriesDescriptionToggleListener implements View.OnClickListener{
    public final AdminNewProductHolder holder;
    public final ProductRecord product;
    public AllCategoriesDescriptionToggleListener(AllCategoriesDetailsProductsAdapter host, ProductRecord product, AdminNewProductHolder holder) {
        this.product = product;
        this.holder = holder;
    }
    @Override
    public void onClick(View v) {
        // Only descriptions longer than 100 characters are replaced with the full text. At 100
        // characters or fewer, the click changes nothing.
        if (product.getDescription().length() > 100)
            holder.productDescription.setText(product.getDescription());
    }
}
