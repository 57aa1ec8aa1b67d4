package app.listeners2;

import android.content.Intent;
import android.view.View;

import app.catalog.ProductData;
import com.lorreno.hillvalley.customers.LiaMainActivity;
import com.lorreno.hillvalley.customers.MainHuluSupplyActivity$3$1$1;

public class CartItemClickListener implements View.OnClickListener {
    private final MainHuluSupplyActivity$3$1$1 owner;
    private final ProductData product;

    public CartItemClickListener(MainHuluSupplyActivity$3$1$1 owner, ProductData product) {
        this.owner = owner;
        this.product = product;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(owner.outer.outer.activity, LiaMainActivity.class);
        intent.putExtra("pid", product.getPid());
        owner.outer.outer.activity.startActivity(intent);
    }
}
