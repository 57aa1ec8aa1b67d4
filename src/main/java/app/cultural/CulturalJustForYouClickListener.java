package app.cultural;

import android.content.Intent;
import android.view.View;

import app.catalog.ProductRecord;
import app.listeners2.ProductViewCounter;

import com.lorreno.hillvalley.CulturalData.CulturalJustForYouActivity$3;
import com.lorreno.hillvalley.customers.LiaMainActivity;

public class CulturalJustForYouClickListener implements View.OnClickListener {

    public final CulturalJustForYouActivity$3 parent;
    public final ProductRecord product;

    public CulturalJustForYouClickListener(CulturalJustForYouActivity$3 parent, ProductRecord product) {
        this.parent = parent;
        this.product = product;
    }

    @Override
    public void onClick(View v) {
        // Host activity is one level up (this$0), not two as in the favorite and most-viewed
        // listeners.
        new ProductViewCounter().recordView(parent.this$0, product.getPid(), product.getCity(), product.getCategory());
        Intent intent = new Intent(parent.this$0, LiaMainActivity.class);
        // Passes the product id, unlike the favorite and most-viewed listeners.
        intent.putExtra("pid", product.getPid());
        parent.this$0.startActivity(intent);
    }
}
