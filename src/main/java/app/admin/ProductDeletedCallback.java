package app.admin;

import android.content.Intent;
import android.widget.Toast;

import com.lorreno.hillvalley.liaadmin.LiaAdminMaintainProductsActivity;
import com.lorreno.hillvalley.suppliers.SupplierProductCategoryActivity;

import c.e.a.a.m.d_2;
import c.e.a.a.m.h_2;

/**
 * After a product removal, returns to SupplierProductCategoryActivity whether or not the task
 * succeeded.
 */
public class ProductDeletedCallback implements d_2<Void> {

    public final LiaAdminMaintainProductsActivity activity;

    public ProductDeletedCallback(LiaAdminMaintainProductsActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void a(h_2<Void> task)
    {
        Intent intent = new Intent(activity, SupplierProductCategoryActivity.class);
        // Started before finish(), so the maintain screen leaves the back stack.
        activity.startActivity(intent);
        activity.finish();
        Toast.makeText(activity, "The Product Is Deleted Successfully.", Toast.LENGTH_SHORT).show();
    }

}
