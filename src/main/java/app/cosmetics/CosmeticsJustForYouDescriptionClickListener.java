/*
 * When a just-for-you product's description is tapped, writes the product's full description into
 * its row's productDescription view.
 */
package app.cosmetics;

import android.view.View;

import app.admin.holders.AdminHomeProductHolder;
import app.catalog.ProductRecord;

import com.lorreno.hillvalley.CosmeticsData.CosmeticsJustForYouProductsAdapter;

public class CosmeticsJustForYouDescriptionClickListener implements View.OnClickListener {

    public final ProductRecord product;
    public final AdminHomeProductHolder holder;

    public CosmeticsJustForYouDescriptionClickListener(CosmeticsJustForYouProductsAdapter parent, ProductRecord product, AdminHomeProductHolder holder) {
        this.product = product;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // A 101-character description passes the check and is set. A 100-character one leaves the
        // view as it was. getDescription() must not return null, or length() throws.
        if(product.getDescription().length() > 100) {
            holder.productDescription.setText(product.getDescription());
        }
    }
}
