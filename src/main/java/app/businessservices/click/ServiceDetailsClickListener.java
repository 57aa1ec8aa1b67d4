package app.businessservices.click;

import android.content.Intent;
import android.view.View;

import app.catalog.ServiceData;

import com.lorreno.hillvalley.BusinessServicesData.CategoryBusinessServicesActivity$5$1;
import com.lorreno.hillvalley.customers.LiaMainActivity;
import com.lorreno.hillvalley.customers.LiaServiceDetailsActivity;

public class ServiceDetailsClickListener implements View.OnClickListener {

    public final CategoryBusinessServicesActivity$5$1 outer;

    public final ServiceData account;


    public ServiceDetailsClickListener(CategoryBusinessServicesActivity$5$1 outer, ServiceData account) {

        this.outer=outer;

        this.account = account;
    }

    @Override
    public void onClick(View v) {
        // account must be non-null, or equals throws NullPointerException. An empty account opens
        // LiaMainActivity instead of LiaServiceDetailsActivity.
        if(outer.this$1.this$0.account.equals("")) {
            outer.this$1.this$0.intent = new Intent(outer.this$1.this$0, LiaMainActivity.class);
        }else
        {
            outer.this$1.this$0.intent = new Intent(outer.this$1.this$0, LiaServiceDetailsActivity.class);
        }
        // The email extra is attached on both branches, so either screen receives it.
        outer.this$1.this$0.intent.putExtra("email",account.getEmail());
        outer.this$1.this$0.startActivity(outer.this$1.this$0.intent);

    }
}
