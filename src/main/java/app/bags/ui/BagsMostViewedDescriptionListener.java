/*
 * Replaces a most-viewed bag's shortened description with the full text when its row is tapped,
 * writing into the holder's description view.
 */
package app.bags.ui;

import android.view.View;

import app.admin.holders.AdminHomeProductHolder;
import app.catalog.ProductRecord;

import com.lorreno.hillvalley.BagsData.BagsMostViewedProductsAdapter;

public class BagsMostViewedDescriptionListener implements View.OnClickListener {
    public final ProductRecord product;
    public final AdminHomeProductHolder descriptionView;
    
    public BagsMostViewedDescriptionListener(BagsMostViewedProductsAdapter owner, ProductRecord record, AdminHomeProductHolder holder) {
        product = record;
        descriptionView = holder;
    }
    
    @Override
    public void onClick(View v) {
        // The text is replaced only when the description is over 100 characters; for example, 101
        // characters are shown and 80 are left alone. A null description throws.
        if (product.getDescription().length() > 100) {
            descriptionView.productDescription.setText(product.getDescription());
        }
    }
}
