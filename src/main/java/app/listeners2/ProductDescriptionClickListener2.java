/*
 * Shows the full product description in an admin product holder when the description text is
 * tapped and the description runs past 100 characters.
 */
package app.listeners2;

import app.admin.holders.AdminProductHolder;

public class ProductDescriptionClickListener2 implements android.view.View.OnClickListener {
    public final app.catalog.ProductData product;
    public final AdminProductHolder holder;

    public ProductDescriptionClickListener2(com.lorreno.hillvalley.customers.MainHuluSupplyNewProductsAdapter owner, app.catalog.ProductData product, AdminProductHolder holder) {
        this.product = product;
        this.holder = holder;
    }

    @Override
    public void onClick(android.view.View v) // Handles description text click
    {
        // At 100 characters or fewer the click does nothing.
        if (product.getDescription().length() > 100)
            holder.productDescription.setText(product.getDescription());
    }

}
