package app.listeners2;

import android.content.Intent;
import android.view.View;

import com.lorreno.hillvalley.customers.LiaMainActivity;
import com.lorreno.hillvalley.customers.MostViewedByCategoryActivity$1$1;

import app.catalog.ProductRecord;

public class MostViewedClickListener implements View.OnClickListener {

    public final MostViewedByCategoryActivity$1$1 activity;
    public final ProductRecord product;

    public MostViewedClickListener(MostViewedByCategoryActivity$1$1 activity, ProductRecord product) {
        this.activity = activity;
        this.product = product;
    }

    @Override
    public void onClick(View view) {
        new ProductViewCounter().recordView(activity.this$1.this$0, product.getPid(), product.getCity(), product.getCategory());
        Intent intent = new Intent(activity.this$1.this$0, LiaMainActivity.class);
        activity.this$1.this$0.startActivity(intent);
    }
}
