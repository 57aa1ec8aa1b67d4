package app.admin;

import com.lorreno.hillvalley.liaadmin.AdminCheckNewProductsActivity;

import c.e.a.a.m.d_2;
import c.e.a.a.m.h_2;

/**
 * Ignores its write's completion, success or failure. The activity argument is discarded.
 */
public class ProductSupplierStateCallback implements d_2<Void> {
    public ProductSupplierStateCallback(AdminCheckNewProductsActivity $owner) { }
    @Override public void a(h_2<Void> task) { }
}
