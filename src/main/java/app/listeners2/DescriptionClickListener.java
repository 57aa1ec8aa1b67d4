package app.listeners2;

import android.view.View;

import app.admin.holders.AdminHomeProductHolder;
import app.catalog.ProductRecord;
import com.lorreno.hillvalley.customers.LiaCategoryFavoriteActivity$1$1;

public class DescriptionClickListener implements View.OnClickListener {

    private final ProductRecord product;
    private final AdminHomeProductHolder holder;

    public DescriptionClickListener(LiaCategoryFavoriteActivity$1$1 owner, ProductRecord product, AdminHomeProductHolder holder) {

        this.product = product;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        if (product.getDescription().length() > 100) {
            holder.productDescription.setText(product.getDescription());
        }
    }
}
