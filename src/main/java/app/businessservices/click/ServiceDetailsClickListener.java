/*
 * Opens either a main screen or a service details screen for the tapped service entry. It reaches
 * the host activity through the adapter's listener chain and passes the service's email as the
 * only extra.
 */
package app.businessservices.click;

import android.content.Intent;
import android.view.View;

import app.catalog.ServiceData;

import com.lorreno.hillvalley.BusinessServicesData.CategoryBusinessServicesCompaniesAdapter;
import com.lorreno.hillvalley.customers.LiaMainActivity;
import com.lorreno.hillvalley.customers.LiaServiceDetailsActivity;

public class ServiceDetailsClickListener implements View.OnClickListener {

    public final CategoryBusinessServicesCompaniesAdapter outer;

    public final ServiceData account;


    public ServiceDetailsClickListener(CategoryBusinessServicesCompaniesAdapter outer, ServiceData account) {

        this.outer=outer;

        this.account = account;
    }

    @Override
    public void onClick(View v) {
        // The activity's account string picks the target: an empty string opens LiaMainActivity,
        // and any other value opens LiaServiceDetailsActivity.
        if(outer.listener.activity.account.equals("")) {
            outer.listener.activity.intent = new Intent(outer.listener.activity, LiaMainActivity.class);
        }else
        {
            outer.listener.activity.intent = new Intent(outer.listener.activity, LiaServiceDetailsActivity.class);
        }
        // The email is added to whichever intent was chosen, so both targets receive it under the
        // key "email".
        outer.listener.activity.intent.putExtra("email",account.getEmail());
        outer.listener.activity.startActivity(outer.listener.activity.intent);

    }
}
