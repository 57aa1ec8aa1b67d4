package app.supplier.listeners;

import android.net.Uri;

import com.lorreno.hillvalley.suppliers.LiaSupplierAddNewProductActivity;

/**
 * Both continuation and callback receive this listener so they can reach activity and service.
 */
public class ProductAddStartListener implements c.e.a.a.m.f_2 {

    @Override
    public void d(Object o) {
        // The continuation runs before ProductImageUploadCallback, which then starts the product
        // writes.
        c.e.a.a.m.h_2<Uri> urlTask = repository.p(null,
                new ProductImageUploadContinuation(this));
        urlTask.c(new ProductImageUploadCallback(this));
    }

    public final LiaSupplierAddNewProductActivity activity;

    public final c.e.b.t.b0 repository;

    public final c.e.b.t.i_2 service;

    public ProductAddStartListener(LiaSupplierAddNewProductActivity activity,
                            c.e.b.t.b0 repository, c.e.b.t.i_2 service) {
        this.activity = activity;
        this.repository = repository;
        this.service = service;
    }
}
