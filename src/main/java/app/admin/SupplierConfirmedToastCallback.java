package app.admin;

import android.widget.Toast;

import com.lorreno.hillvalley.liaadmin.LiaAdminSuppliersListActivity;

import c.e.a.a.m.d_2;
import c.e.a.a.m.h_2;

/**
 * Shows the toast whenever called. The task result is not inspected, so failures toast too.
 */
public class SupplierConfirmedToastCallback implements d_2<Void> {

    public final LiaAdminSuppliersListActivity activity;

    public SupplierConfirmedToastCallback(LiaAdminSuppliersListActivity activity)
    {
        this.activity = activity;
    }
    @Override
    public void a(h_2<Void> task)
    {
        Toast.makeText(activity, "Supplier confirmed successfully...", Toast.LENGTH_SHORT).show();
    }

}
