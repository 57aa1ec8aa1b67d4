package app.supplier.listeners;

import com.lorreno.hillvalley.suppliers.ServiceProviderHomeActivity;

import c.e.a.a.m.f_2;
import c.e.b.t.b0;
import c.e.b.t.i_2;

/**
 * Fields are public so the continuation and URL listener can read them.
 */
public class ServiceProviderImageUploadSuccessListener implements f_2 {

    public final ServiceProviderHomeActivity activity;
    public final b0 task;
    public final i_2 reference;

    public ServiceProviderImageUploadSuccessListener(ServiceProviderHomeActivity activity,
                                               b0 task, i_2 reference) {
        this.activity = activity;
        this.task = task;
        this.reference = reference;
    }

    @Override
    public void d(Object o) {
        // ServiceProviderImageContinuation runs first, then ServiceProviderImageUrlListener.
        task.p(null, new ServiceProviderImageContinuation(this))
                .c(new ServiceProviderImageUrlListener(this));
    }

}
