package app.rental.account;

import android.content.Intent;
import android.view.View;

import app.catalog.ProductRecord;
import app.listeners2.ProductViewCounter;

import com.lorreno.hillvalley.RentalData.CategoryRentalActivity$5$1;
import com.lorreno.hillvalley.customers.LiaMainActivity;
import com.lorreno.hillvalley.customers.LiaProductDetailsActivity;

/**
 * Opens a product from the rental category list. Outer-activity fields are reached through
 * parent.this$1.this$0.
 */
public class RentalProductClickListener implements View.OnClickListener {

    public final CategoryRentalActivity$5$1 parent;
    public final ProductRecord product;

    public RentalProductClickListener(CategoryRentalActivity$5$1 parent, ProductRecord product) {
        this.parent = parent;
        this.product = product;
    }

    @Override
    public void onClick(View v) {
        // The view is recorded first, so it is counted whichever screen opens next.
        new ProductViewCounter().recordView(parent.this$1.this$0, product.getPid(), product.getCity(), product.getCategory());
        // account must be non-null. An account equal to "" goes to LiaMainActivity, otherwise to
        // LiaProductDetailsActivity, with pid attached in both cases.
        if (parent.this$1.this$0.account.equals("")) {
            parent.this$1.this$0.intent = new Intent(parent.this$1.this$0, LiaMainActivity.class);
        } else {
            parent.this$1.this$0.intent = new Intent(parent.this$1.this$0, LiaProductDetailsActivity.class);
        }
        parent.this$1.this$0.intent.putExtra("pid", product.getPid());
        parent.this$1.this$0.startActivity(parent.this$1.this$0.intent);
    }
}
