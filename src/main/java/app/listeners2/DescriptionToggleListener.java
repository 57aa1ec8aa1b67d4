/*
 * On a click, shows a product's full description in the holder's description view when that text
 * is longer than 100 characters.
 */
package app.listeners2;

import android.view.View;

import com.lorreno.hillvalley.customers.MultiRecyclerViewMostViewedAdapter;

import app.admin.holders.AdminNewProductHolder;
import app.catalog.ProductRecord;

public class DescriptionToggleListener implements View.OnClickListener
{
    public final ProductRecord product;
    public final AdminNewProductHolder holder;

    public DescriptionToggleListener(MultiRecyclerViewMostViewedAdapter outer, ProductRecord product, AdminNewProductHolder holder)
    {
        this.product = product;
        this.holder = holder;
    }

    @Override
    public void onClick(View v)
    {
        // A description of 100 characters or fewer is not touched, so the click then has no
        // effect.
        if (product.getDescription().length() > 100)
        {
            holder.productDescription.setText(product.getDescription());
        }
    }
}
