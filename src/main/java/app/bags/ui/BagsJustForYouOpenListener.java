package app.bags.ui;

import android.content.Intent;
import android.view.View;

import app.listeners2.ProductViewCounter;
import app.catalog.ProductRecord;

import com.lorreno.hillvalley.BagsData.BagsJustForYouActivity$1;
import com.lorreno.hillvalley.customers.LiaMainActivity;

/**
 * Click handler for a "just for you" product. It counts a view first, then starts LiaMainActivity.
 */
public class BagsJustForYouOpenListener implements View.OnClickListener {
    public final ProductRecord product;
    public final BagsJustForYouActivity$1 host;

    public BagsJustForYouOpenListener(BagsJustForYouActivity$1 owner, ProductRecord record) {
        host = owner;
        product = record;
    }

    @Override
    public void onClick(View v) {
        new ProductViewCounter().recordView(host.this$0,
                product.getPid(), product.getCity(), product.getCategory());
        Intent intent = new Intent(host.this$0, LiaMainActivity.class);
        // The target reads the product's pid under the key "pid", so both sides must use the same
        // key.
        intent.putExtra("pid", product.getPid());
        host.this$0.startActivity(intent);
    }
}
