package app.listeners2;

import android.content.Intent;
import android.view.View;

import com.lorreno.hillvalley.customers.AllStartActivity$7$1$1;
import com.lorreno.hillvalley.customers.LiaMainActivity;

import app.catalog.ProductRecord;

public class ProductOrderClickListener implements View.OnClickListener{

    public final AllStartActivity$7$1$1 activity;
    public final ProductRecord product;

    public ProductOrderClickListener(AllStartActivity$7$1$1 activity, ProductRecord product) {
        this.activity = activity;
        this.product = product;
    }

    @Override
    public void onClick(View v) {
        new ProductViewCounter().recordView(activity.this$1.this$0.context, product.getPid(), product.getCity(), product.getCategory());
        Intent intent = new Intent(activity.this$1.this$0.context, LiaMainActivity.class);
        activity.this$1.this$0.context.startActivity(intent);
    }
}
