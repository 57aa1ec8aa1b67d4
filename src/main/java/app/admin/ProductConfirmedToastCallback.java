package app.admin;

import android.widget.Toast;

import com.lorreno.hillvalley.liaadmin.AdminCheckNewProductsActivity;

import c.e.a.a.m.d_2;
import c.e.a.a.m.h_2;

/**
 * Shows the confirmation toast whenever called. The task's result is not inspected, so failures
 * toast too.
 */
public class ProductConfirmedToastCallback implements d_2<Void> {
    public final AdminCheckNewProductsActivity activity;
    public ProductConfirmedToastCallback(AdminCheckNewProductsActivity activity) { this.activity = activity; }
    @Override public void a(h_2<Void> task)
    {
        Toast.makeText(activity, "Product item confirmed successfully...", Toast.LENGTH_SHORT).show();
    }
}
