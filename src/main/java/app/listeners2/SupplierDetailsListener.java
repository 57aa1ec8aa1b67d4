/*
 * Handles a tap on a supplier in the favorite-suppliers-by-category list. The adapter's outer
 * activity is both the context for the intent and the activity that starts it.
 */
package app.listeners2;

import android.content.Intent;
import android.view.View;

import app.catalog.Supplier;
import com.lorreno.hillvalley.customers.FavoriteSuppliersByCategoryAdapter;
import com.lorreno.hillvalley.suppliers.SupplierDetailsActivity;

/** Opens supplier detail page with email extra. */
public class SupplierDetailsListener implements View.OnClickListener {
    public final FavoriteSuppliersByCategoryAdapter parent;
    public final Supplier supplier;

    public SupplierDetailsListener(FavoriteSuppliersByCategoryAdapter parent, Supplier supplier) {
        this.parent = parent;
        this.supplier = supplier;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(parent.outer, SupplierDetailsActivity.class);
        // The supplier is identified to the details screen only by the value getEmail returns.
        intent.putExtra("email", supplier.getEmail());
        parent.outer.startActivity(intent);
    }
}
