package app.listeners2;

import android.content.Intent;
import android.view.View;

import app.catalog.ProductRecord;
import com.lorreno.hillvalley.customers.LiaMainActivity;
import com.lorreno.hillvalley.customers.MostViewedByCategoryActivity$26$1;

public class MostViewedItemListener implements View.OnClickListener {

    public final MostViewedByCategoryActivity$26$1 parent;
    public final ProductRecord product;

    public MostViewedItemListener(MostViewedByCategoryActivity$26$1 parent, ProductRecord product) {
        this.parent = parent;
        this.product = product;
    }

    @Override
    public void onClick(View v) {
        new ProductViewCounter().recordView(parent.outer.activity, product.getPid(), product.getCity(), product.getCategory());
        Intent intent = new Intent(parent.outer.activity, LiaMainActivity.class);
        parent.outer.activity.startActivity(intent);
    }
}
