/*
 * Opens a supplier's detail screen when a supplier row is clicked, with the supplier's email in
 * the "email" extra.
 */
package app.listeners2;

import android.content.Intent;
import android.view.View;

import com.lorreno.hillvalley.customers.MultiRecyclerViewSuppliersAdapter;
import com.lorreno.hillvalley.suppliers.SupplierDetailsActivity;

import app.catalog.Supplier;

public class SupplierClickListener implements View.OnClickListener
{
    public final Supplier supplier;
    /**
     * Holds the adapter, not an activity; the context used to start the screen is the adapter's
     * own activity field.
     */
    public final MultiRecyclerViewSuppliersAdapter activity;

    public SupplierClickListener(MultiRecyclerViewSuppliersAdapter sh, Supplier sp)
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
