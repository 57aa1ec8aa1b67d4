package app.listeners2;

import android.content.Intent;
import android.view.View;

import com.lorreno.hillvalley.customers.MultiRecyclerViewActivity$12;
import com.lorreno.hillvalley.suppliers.SupplierDetailsActivity;

import app.catalog.Supplier;

public class SupplierClickListener implements View.OnClickListener
{
    public final Supplier supplier;
    public final MultiRecyclerViewActivity$12 activity;

    public SupplierClickListener(MultiRecyclerViewActivity$12 sh, Supplier sp)
    {
        this.activity = sh;
        this.supplier = sp;
    }

    @Override
    public void onClick(View view)
    {
        Intent intent = new Intent(activity.activity, SupplierDetailsActivity.class);
        intent.putExtra("email", supplier.getEmail());
        activity.activity.startActivity(intent);
    }
}
