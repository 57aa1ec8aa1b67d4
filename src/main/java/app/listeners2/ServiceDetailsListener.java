package app.listeners2;

import app.catalog.ServiceData;
import com.lorreno.hillvalley.customers.LiaServiceDetailsActivity;

public class ServiceDetailsListener implements c.e.b.m.t {
    private final LiaServiceDetailsActivity activity;

    public ServiceDetailsListener(LiaServiceDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void d(c.e.b.m.b_2 snapshot) {
        if (snapshot.b()) {
            activity.provider = c.e.b.m.x.z0.n.a_2.b(snapshot.a.c_4.getValue(), ServiceData.class);
            activity.serviceName.setText(activity.provider.getName());
            activity.companyDescription.setText(activity.provider.getCompanydescription());
            activity.serviceCategory.setText(activity.provider.getGroup());
            activity.serviceDescription.setText(activity.provider.getDescription());
            activity.companyPhone.setText(activity.provider.getPhone());
            activity.companyAddress.setText(activity.provider.getAddress());
            activity.companyCity.setText(activity.provider.getTown());

            c.h.a.u.d().e(activity.provider.getImage()).a(activity.serviceImage, null);
        }
    }

    @Override
    public void c(c.e.b.m.c_2 error) {

    }
}
