package app.emergencyservices.click;

import android.content.Intent;
import android.view.View;

import app.catalog.ProductRecord;
import app.listeners2.ProductViewCounter;

import com.lorreno.hillvalley.EmergencyServicesData.CategoryEmergencyServicesActivity$5$1;
import com.lorreno.hillvalley.customers.LiaMainActivity;
import com.lorreno.hillvalley.customers.LiaProductDetailsActivity;

public class EmergencyProductClickListener implements View.OnClickListener {

    public final CategoryEmergencyServicesActivity$5$1 outer;

    public final ProductRecord product;


    public EmergencyProductClickListener(CategoryEmergencyServicesActivity$5$1 outer, ProductRecord product) {

        this.outer=outer;

        this.product = product;
    }

    @Override
    public void onClick(View v) {
        // The view is recorded on every click before the account check, so it counts whichever
        // screen opens.
        new ProductViewCounter().recordView(outer.this$1.this$0,product.getPid(),product.getCity(),product.getCategory());

        // account must be non-null, or equals throws NullPointerException. An empty account opens
        // LiaMainActivity; otherwise LiaProductDetailsActivity opens. Both get the "pid" extra.
        if(outer.this$1.this$0.account.equals("")) {
            outer.this$1.this$0.intent = new Intent(outer.this$1.this$0, LiaMainActivity.class);
        }else
        {
            outer.this$1.this$0.intent = new Intent(outer.this$1.this$0, LiaProductDetailsActivity.class);
        }
        outer.this$1.this$0.intent.putExtra("pid",product.getPid());
        outer.this$1.this$0.startActivity(outer.this$1.this$0.intent);

    }
}
