package app.supplier.listeners;

import com.lorreno.hillvalley.suppliers.LiaSupplierAddNewServiceActivity;

import c.e.a.a.m.f_2;
import c.e.b.t.b0;
import c.e.b.t.i_2;

/**
 * Fields are public so ImageUrlContinuation and ServiceImageUrlListener can read them.
 */
public class ImageUploadSuccessListener implements f_2 {

    public final LiaSupplierAddNewServiceActivity activity;
    public final b0 task;
    public final i_2 reference;

    public ImageUploadSuccessListener(LiaSupplierAddNewServiceActivity activity,
                                      b0 task, i_2 reference) {
        this.activity = activity;
        this.task = task;
        this.reference = reference;
    }

    @Override
    public void d(Object o) {
        // ImageUrlContinuation runs first, then ServiceImageUrlListener.
        task.p(null, new ImageUrlContinuation(this))
                .c(new ServiceImageUrlListener(this));
    }

}
