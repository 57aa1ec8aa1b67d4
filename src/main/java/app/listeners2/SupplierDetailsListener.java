package app.listeners2;

import android.content.Intent;
import android.view.View;

import app.catalog.Supplier;
import com.lorreno.hillvalley.customers.FavoriteSuppliersByCategoryActivity$1;
import com.lorreno.hillvalley.suppliers.SupplierDetailsActivity;

/** Opens supplier detail page with email extra. */
public class SupplierDetailsListener implements View.OnClickListener {
    public final FavoriteSuppliersByCategoryActivity$1 parent;
    public final Supplier supplier;

    public SupplierDetailsListener(FavoriteSuppliersByCategoryActivity$1 parent, Supplier supplier) {
        this.parent = parent;
        this.supplier = supplier;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(parent.outer, SupplierDetailsActivity.class);
        intent.putExtra("email", supplier.getEmail());
        parent.outer.startActivity(intent);
    }
}
