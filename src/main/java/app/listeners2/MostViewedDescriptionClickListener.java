/*
 * Click handler that shows a product's full description in its AdminHomeProductHolder.
 */
package app.listeners2;

import android.view.View;

import com.lorreno.hillvalley.customers.MostViewedByCategoryStartAdapter;

import app.admin.holders.AdminHomeProductHolder;
import app.catalog.ProductRecord;

public class MostViewedDescriptionClickListener implements View.OnClickListener {
    public final AdminHomeProductHolder holder;
    public final ProductRecord product;

    public MostViewedDescriptionClickListener(MostViewedByCategoryStartAdapter activity$, ProductRecord product, AdminHomeProductHolder holder) {
        this.product = product;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        String expandText = product.getDescription();
        // Only descriptions longer than 100 characters are written, e.g. a 150-character text
        // replaces the view's content, while one of 100 or fewer leaves the view as it was.
        if (expandText.length() > 100) {
            holder.productDescription.setText(expandText);
        }
    }
}
