/*
 * Opens a product from a supplier's product list. It first records a view through
 * ProductViewCounter using the product's pid, city and category. It then starts LiaMainActivity
 * with the pid as the "pid" extra. The context for both is the activity reached through the
 * adapter's nested listener fields.
 */
package app.supplier.listeners;

import android.content.Intent;
import android.view.View;

import app.catalog.ProductRecord;
import app.listeners2.ProductViewCounter;

import com.lorreno.hillvalley.customers.LiaMainActivity;
import com.lorreno.hillvalley.suppliers.SupplierDetailsProductsAdapter;

public class SupplierProductOpenClickListener implements View.OnClickListener {

    public final ProductRecord product;

    public final SupplierDetailsProductsAdapter owner;

    public SupplierProductOpenClickListener(SupplierDetailsProductsAdapter owner, ProductRecord product) {
        this.owner = owner;
        this.product = product;
    }

    @Override
    public void onClick(View v) {
        new ProductViewCounter().recordView(owner.listener.listener.activity,
                product.getPid(), product.getCity(), product.getCategory());
        Intent intent = new Intent(owner.listener.listener.activity, LiaMainActivity.class);
        intent.putExtra("pid",product.getPid());
        owner.listener.listener.activity.startActivity(intent);
    }
}
