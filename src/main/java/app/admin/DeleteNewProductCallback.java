package app.admin;

import android.widget.Toast;

import com.hillvalley.hulusupply.R;
import com.lorreno.hillvalley.liaadmin.LiaAdminDeleteNewProductsActivity;

import c.e.a.a.m.d_2;
import c.e.a.a.m.h_2;

/**
 * Shows the deleted toast whenever called. The task result is not checked, so a failed removal
 * also reports success.
 */
public class DeleteNewProductCallback implements d_2<Void> {
    public final LiaAdminDeleteNewProductsActivity activity;
    public DeleteNewProductCallback(LiaAdminDeleteNewProductsActivity activity) { this.activity = activity; }
    @Override public void a(h_2<Void> task)
    {
        Toast.makeText(activity, R.string.deleted_success, Toast.LENGTH_SHORT).show();
    }
}
