package app.supplier.listeners;

import android.content.Intent;
import android.view.View;

import com.lorreno.hillvalley.customers.LiaMainActivity;
import com.lorreno.hillvalley.suppliers.SupplierShowProductToCustomerActivity$1;

public class ProductCustomerHomeClickListener implements View.OnClickListener {
    public final SupplierShowProductToCustomerActivity$1 owner;

    public ProductCustomerHomeClickListener(SupplierShowProductToCustomerActivity$1 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // No flags are set, so the current screen stays on the back stack beneath LiaMainActivity.
        Intent homeIntent = new Intent(owner.activity, LiaMainActivity.class);
        owner.activity.startActivity(homeIntent);
    }
}
