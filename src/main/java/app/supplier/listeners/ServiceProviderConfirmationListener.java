package app.supplier.listeners;

import com.lorreno.hillvalley.suppliers.ServiceProviderRegisterActivity;

public class ServiceProviderConfirmationListener implements c.e.b.m.t {

    public final ServiceProviderRegisterActivity activity;

    public ServiceProviderConfirmationListener(ServiceProviderRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void d(c.e.b.m.b_2 dataSnapshot) {
        if (dataSnapshot.b() && dataSnapshot.a("confirmation").e() != null) {
            // Fills selectedValue, which SupplierRegisterCallback compares with the two admin
            // states. When b() is false, the old value stays.
            activity.selectedValue = dataSnapshot.a("confirmation")
                    .e().toString();
        }
    }

    @Override
    public void c(c.e.b.m.c_2 databaseError) {

    }
}
