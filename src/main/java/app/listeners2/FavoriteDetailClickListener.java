package app.listeners2;

import android.content.Intent;
import android.view.View;

import app.catalog.ProductRecord;
import com.lorreno.hillvalley.customers.LiaMainActivity;
import com.lorreno.hillvalley.customers.MainHuluSupplyActivity$29$1;

public class FavoriteDetailClickListener implements View.OnClickListener {
    private final MainHuluSupplyActivity$29$1 owner;
    private final ProductRecord product;

    public FavoriteDetailClickListener(MainHuluSupplyActivity$29$1 owner, ProductRecord product) {
        this.owner = owner;
        this.product = product;
    }

    @Override
    public void onClick(View v) {
        new ProductViewCounter().recordView(owner.outer.activity, product.getPid(),
                product.getCity(), product.getCategory());
        Intent intent = new Intent(owner.outer.activity, LiaMainActivity.class);
        intent.putExtra("pid", product.getPid());
        owner.outer.activity.startActivity(intent);
    }
}
