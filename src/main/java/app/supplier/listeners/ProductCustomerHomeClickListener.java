/*
 * Click handler for a product adapter's home control. It starts LiaMainActivity from the adapter's
 * activity with no extras or flags, and the current screen is not finished.
 */
package app.supplier.listeners;

import android.content.Intent;
import android.view.View;

import com.lorreno.hillvalley.customers.LiaMainActivity;
import com.lorreno.hillvalley.suppliers.SupplierShowProductToCustomerAdapter;

public class ProductCustomerHomeClickListener implements View.OnClickListener {
    public final SupplierShowProductToCustomerAdapter owner;

    public ProductCustomerHomeClickListener(SupplierShowProductToCustomerAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        Intent homeIntent = new Intent(owner.activity, LiaMainActivity.class);
        owner.activity.startActivity(homeIntent);
    }
}
