/*
 * Binds ServiceData entries from a Firebase query into service_items_layout_small rows showing
 * name, group, address, town and a Picasso-loaded image. The RecyclerView callbacks forward to
 * createHolder and bindService; viewType and position are unused. Each bind attaches a
 * ServiceDetailsClickListener to the image, built from this adapter and the row's data.
 */
package com.lorreno.hillvalley.BusinessServicesData;

import android.view.View;
import android.view.ViewGroup;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import app.catalog.ServiceData;
import app.admin.holders.ServiceCompanyHolder;
import app.businessservices.click.ServiceDetailsClickListener;
import app.util.CommonUtils;
import com.squareup.picasso.Picasso;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.hillvalley.hulusupply.R;

/**
 * Product list adapter of {@link CategoryBusinessServicesActivity}, built by {@link
 * CategoryBusinessServicesCompaniesListener}. Its click listeners reach the screen through {@code
 * listener.activity}.
 */
public class CategoryBusinessServicesCompaniesAdapter extends FirebaseRecyclerAdapter<ServiceData, ServiceCompanyHolder> {
    /**
     * CategoryBusinessServicesCompaniesListener builds a new adapter on each successful load, so
     * this points at the listener whose query filled the list.
     */
    public final CategoryBusinessServicesCompaniesListener listener;

    public CategoryBusinessServicesCompaniesAdapter(CategoryBusinessServicesCompaniesListener outer, FirebaseRecyclerOptions options) {
        super(options);
        listener = outer;
    }

    public void bindService(ServiceCompanyHolder holder, ServiceData serviceData) {
        holder.serviceCompanyName.setText(serviceData.getName());
        // The service field shows the group value, the child the listener's query filters on with
        // equalTo(activity.category), so every row in this list carries the same text here.
        holder.serviceCompanyService.setText(serviceData.getGroup());
        holder.serviceCompanyAddress.setText(serviceData.getAddress());
        holder.serviceCompanyCity.setText(serviceData.getTown());
        Picasso.get()
                .load(serviceData.getImage())
                .into(holder.serviceCompanyImage, null);
        // A new listener per bind replaces the old one, so a tap on a recycled row opens the
        // service bound last.
        holder.serviceCompanyImage.setOnClickListener(new ServiceDetailsClickListener(this, serviceData));

    }

    public ServiceCompanyHolder createHolder(ViewGroup parent) {
        View view = CommonUtils.inflateLayout(parent, R.layout.service_items_layout_small, parent, false);
        return new ServiceCompanyHolder(view);
    }

    // Delegates view creation to createHolder.
    @Override
    public ServiceCompanyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent);
    }

    @Override
    public void onBindViewHolder(ServiceCompanyHolder holder, int position, ServiceData model) {
        // The model is a ServiceData, matching the class given to the
        // parser in CategoryBusinessServicesCompaniesListener.
        bindService(holder, model);
    }
}
