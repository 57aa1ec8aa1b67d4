/*
 * A tap on a product card in the most-viewed-by-category list puts the product's full description
 * into the holder's description view.
 */
package app.listeners2;

import android.view.View;

import app.admin.holders.AdminHomeProductHolder;
import app.catalog.ProductRecord;
import com.lorreno.hillvalley.customers.MostViewedByCategorySelectedAdapter;

public class DescriptionExpandListener implements View.OnClickListener {

    public final ProductRecord product;
    public final AdminHomeProductHolder holder;

    public DescriptionExpandListener(MostViewedByCategorySelectedAdapter parent, ProductRecord product, AdminHomeProductHolder holder) {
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
