package app.supplier.listeners;

import android.net.Uri;

import com.lorreno.hillvalley.suppliers.SupplierHomeActivity;

/**
 * Both continuation and callback receive this listener so they can reach activity and service.
 */
public class SupplierHomeStartListener implements c.e.a.a.m.f_2 {

    @Override
    public void d(Object o) {
        // The continuation runs before SupplierHomeImageUploadCallback, which writes the new image
        // to the supplier record.
        c.e.a.a.m.h_2<Uri> urlTask = repository.p(null,
                new SupplierHomeImageContinuation(this));
        urlTask.c(new SupplierHomeImageUploadCallback(this));
    }

    public final SupplierHomeActivity activity;

    public final c.e.b.t.b0 repository;

    public final c.e.b.t.i_2 service;

    public SupplierHomeStartListener(SupplierHomeActivity activity,
                            c.e.b.t.b0 repository, c.e.b.t.i_2 service) {
        this.activity = activity;
        this.repository = repository;
        this.service = service;
    }
}
