/*
 * Click handler that puts a product's full description into an AdminNewProductHolder's description
 * view when it exceeds 100 characters. The search-results adapter argument is accepted but not
 * stored.
 */
package app.listeners2;

import android.view.View;

import app.admin.holders.AdminNewProductHolder;
import app.catalog.ProductRecord;
import com.lorreno.hillvalley.customers.MainHuluSupplySearchResultsAdapter;

public class DescriptionClickListener2 implements View.OnClickListener {

    private final ProductRecord product;
    private final AdminNewProductHolder holder;

    public DescriptionClickListener2(MainHuluSupplySearchResultsAdapter owner, ProductRecord product, AdminNewProductHolder holder) {

        this.product = product;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // A description of exactly 100 characters does nothing. A null description throws here.
        if (product.getDescription().length() > 100) {
            holder.productDescription.setText(product.getDescription());
        }

    }
}
