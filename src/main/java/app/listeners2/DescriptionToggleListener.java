package app.listeners2;

import android.view.View;

import com.lorreno.hillvalley.customers.MultiRecyclerViewActivity$11;

import app.admin.holders.AdminNewProductHolder;
import app.catalog.ProductRecord;

public class DescriptionToggleListener implements View.OnClickListener
{
    public final ProductRecord product;
    public final AdminNewProductHolder holder;

    public DescriptionToggleListener(MultiRecyclerViewActivity$11 outer, ProductRecord product, AdminNewProductHolder holder)
    {
        this.product = product;
        this.holder = holder;
    }

    @Override
    public void onClick(View v)
    {
        if (product.getDescription().length() > 100)
        {
            holder.productDescription.setText(product.getDescription());
        }
    }
}
