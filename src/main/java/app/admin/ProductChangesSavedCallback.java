package app.admin;

import android.content.Intent;
import android.widget.Toast;

import com.lorreno.hillvalley.liaadmin.LiaAdminMaintainProductsActivity;
import com.lorreno.hillvalley.suppliers.SupplierProductCategoryActivity;

import c.e.a.a.m.d_2;
import c.e.a.a.m.h_2;

/**
 * Reports saved changes and leaves for SupplierProductCategoryActivity.
 */
public class ProductChangesSavedCallback implements d_2<Void> {

    public final LiaAdminMaintainProductsActivity activity;

    public ProductChangesSavedCallback(LiaAdminMaintainProductsActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void a(h_2<Void> task)
    {
        // This runs only when task.m() is true. Otherwise the screen stays open with no message.
        if (task.m())
        {
            Toast.makeText(activity, "Changes applied successfully.", Toast.LENGTH_SHORT).show();

            Intent intent = new Intent(activity, SupplierProductCategoryActivity.class);
            activity.startActivity(intent);
            activity.finish();
        }
    }

}
