/*
 * Shows one service record in LiaServiceDetailsActivity. It maps the snapshot to ServiceData,
 * stores it in the activity's provider field, copies its name, descriptions, category, phone,
 * address and town into the matching text views, and then loads its image with Picasso.
 */
package app.listeners2;

import app.catalog.ServiceData;
import com.lorreno.hillvalley.customers.LiaServiceDetailsActivity;

public class ServiceDetailsListener implements com.google.firebase.database.ValueEventListener {
    private final LiaServiceDetailsActivity activity;

    public ServiceDetailsListener(LiaServiceDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataChange(com.google.firebase.database.DataSnapshot snapshot) {
        if (snapshot.exists()) {
            // provider is replaced on every data change, so other activity code sees the latest
            // record. A missing snapshot keeps the previous record.
            activity.provider = snapshot.getValue(ServiceData.class);
            activity.serviceName.setText(activity.provider.getName());
            activity.companyDescription.setText(activity.provider.getCompanydescription());
            activity.serviceCategory.setText(activity.provider.getGroup());
            activity.serviceDescription.setText(activity.provider.getDescription());
            activity.companyPhone.setText(activity.provider.getPhone());
            activity.companyAddress.setText(activity.provider.getAddress());
            activity.companyCity.setText(activity.provider.getTown());

            // getImage() is used as the URL loaded into serviceImage, with no completion callback.
            com.squareup.picasso.Picasso.get().load(activity.provider.getImage()).into(activity.serviceImage, null);
        }
    }

    @Override
    public void onCancelled(com.google.firebase.database.DatabaseError error) {

    }
}
