package app.listeners2;

import android.content.Intent;
import android.view.View;

import com.lorreno.hillvalley.customers.LiaMainActivity;
import com.lorreno.hillvalley.customers.MostViewedByCategoryActivity$25;

import app.catalog.ProductRecord;

public class MostViewedOpenClickListener implements View.OnClickListener {

    public final MostViewedByCategoryActivity$25 activity;
    public final ProductRecord product;

    public MostViewedOpenClickListener(MostViewedByCategoryActivity$25 activity, ProductRecord product) {
        this.activity = activity;
        this.product = product;
    }

    @Override
    public void onClick(View view) {
        new ProductViewCounter().recordView(activity.this$0, product.getPid(), product.getCity(), product.getCategory());
        Intent intent = new Intent(activity.this$0, LiaMainActivity.class);
        activity.this$0.startActivity(intent);
    }
}
