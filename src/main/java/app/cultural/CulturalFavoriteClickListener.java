package app.cultural;

import android.content.Intent;
import android.view.View;

import app.catalog.ProductRecord;
import app.listeners2.ProductViewCounter;

import com.lorreno.hillvalley.CulturalData.CulturalFavoriteActivity$3$1;
import com.lorreno.hillvalley.customers.LiaMainActivity;

public class CulturalFavoriteClickListener implements View.OnClickListener {

    public final CulturalFavoriteActivity$3$1 parent;
    public final ProductRecord product;

    public CulturalFavoriteClickListener(CulturalFavoriteActivity$3$1 parent, ProductRecord product) {
        this.parent = parent;
        this.product = product;
    }

    @Override
    public void onClick(View v) {
        // The view is recorded first, then LiaMainActivity opens.
        new ProductViewCounter().recordView(parent.this$1.this$0, product.getPid(), product.getCity(), product.getCategory());
        // No "pid" extra is added here, unlike CulturalJustForYouClickListener, so the product is
        // not passed on.
        Intent intent = new Intent(parent.this$1.this$0, LiaMainActivity.class);
        parent.this$1.this$0.startActivity(intent);
    }
}
