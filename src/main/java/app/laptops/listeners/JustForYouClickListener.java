package app.laptops.listeners;

import android.content.Intent;
import android.view.View;

import app.catalog.ProductRecord;
import app.listeners2.ProductViewCounter;

import com.lorreno.hillvalley.LaptopsData.LaptopsJustForYouActivity$3;
import com.lorreno.hillvalley.customers.LiaMainActivity;

/**
 * Counts a view of the tapped product and opens LiaMainActivity with its id.
 */
public class JustForYouClickListener implements View.OnClickListener {
    public final LaptopsJustForYouActivity$3 owner;
    public final ProductRecord product;

    public JustForYouClickListener(LaptopsJustForYouActivity$3 activity, ProductRecord product) {
        owner = activity;
        this.product = product;
    }

    @Override
    public void onClick(View view) {
        // The activity is reached through owner.this$0 alone, one level less than in the other
        // laptop listeners.
        new ProductViewCounter().recordView(owner.this$0, product.getPid(), product.getCity(),
            product.getCategory());
        Intent intent = new Intent(owner.this$0, LiaMainActivity.class);
        // The product id is sent under the key "pid", the same key the category listener uses.
        intent.putExtra("pid", product.getPid());
        owner.this$0.startActivity(intent);
    }
}
