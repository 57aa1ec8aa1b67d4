/*
 * Click handler that shows a product's whole description in the holder when a supply category row
 * is tapped.
 */
package app.listeners2;

import android.view.View;

import app.catalog.ProductRecord;
import app.admin.holders.AdminNewProductHolder;

import com.lorreno.hillvalley.customers.MainHuluSupplyCategoryAdapter;

public class HuluSupplyDescriptionToggleListener implements View.OnClickListener {
    public final ProductRecord product;
    public final AdminNewProductHolder holder;

    public HuluSupplyDescriptionToggleListener(MainHuluSupplyCategoryAdapter host, ProductRecord product, AdminNewProductHolder holder) {
        this.product = product;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The description is swapped in only when it is longer than 100 characters. Shorter
        // descriptions are left untouched by the click.
        if (product.getDescription().length() > 100)
            holder.productDescription.setText(product.getDescription());
    }
}
