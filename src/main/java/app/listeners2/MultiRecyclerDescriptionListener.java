/*
 * A tap on a product card in the multi-recycler favorites list puts the product's full description
 * into the holder's description view.
 */
package app.listeners2;

import android.view.View;

import app.admin.holders.AdminNewProductHolder;
import app.catalog.ProductRecord;
import com.lorreno.hillvalley.customers.MultiRecyclerViewFavoritesAdapter;

public class MultiRecyclerDescriptionListener implements View.OnClickListener {

    public final ProductRecord product;
    public final AdminNewProductHolder holder;

    public MultiRecyclerDescriptionListener(MultiRecyclerViewFavoritesAdapter parent, ProductRecord product, AdminNewProductHolder holder) {
        this.product = product;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Only descriptions longer than 100 characters are rewritten; an 80-character description
        // is left as shown. getDescription must not return null here.
        if (product.getDescription().length() > 100) {
            holder.productDescription.setText(product.getDescription());
        }
    }
}
