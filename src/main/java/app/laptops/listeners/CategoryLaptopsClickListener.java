package app.laptops.listeners;

import android.content.Intent;
import android.view.View;

import app.catalog.ProductRecord;
import app.listeners2.ProductViewCounter;

import com.lorreno.hillvalley.LaptopsData.CategoryLaptopsActivity$5$1;
import com.lorreno.hillvalley.customers.LiaMainActivity;
import com.lorreno.hillvalley.customers.LiaProductDetailsActivity;

/**
 * Opens a product screen when a laptop in a category list is tapped. The view is counted first,
 * before any screen starts.
 */
public class CategoryLaptopsClickListener implements View.OnClickListener {
    public final CategoryLaptopsActivity$5$1 owner;
    public final ProductRecord product;

    public CategoryLaptopsClickListener(CategoryLaptopsActivity$5$1 activity, ProductRecord product) {
        owner = activity;
        this.product = product;
    }

    @Override
    public void onClick(View view) {
        // Counting runs on every tap, whichever screen follows, so each tap adds one view.
        new ProductViewCounter().recordView(owner.this$1.this$0, product.getPid(), product.getCity(),
            product.getCategory());
        // An empty account string opens LiaMainActivity. Any other value opens
        // LiaProductDetailsActivity. A null account makes equals throw here.
        if (owner.this$1.this$0.account.equals("")) {
            owner.this$1.this$0.intent =
                new Intent(owner.this$1.this$0, LiaMainActivity.class);
        } else {
            owner.this$1.this$0.intent =
                new Intent(owner.this$1.this$0, LiaProductDetailsActivity.class);
        }
        // Both targets get the same "pid" extra, so either screen can find the tapped product.
        owner.this$1.this$0.intent.putExtra("pid", product.getPid());
        owner.this$1.this$0.startActivity(owner.this$1.this$0.intent);
    }
}
