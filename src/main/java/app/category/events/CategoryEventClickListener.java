package app.category.events;

import android.content.Intent;
import android.view.View;

import app.catalog.ProductRecord;
import app.listeners2.ProductViewCounter;

import com.lorreno.hillvalley.EventsandProgramsData.CategoryEventsandProgramsActivity$5$1;
import com.lorreno.hillvalley.customers.LiaMainActivity;
import com.lorreno.hillvalley.customers.LiaProductDetailsActivity;

/**
 * Counts a view of the bound product, then opens a screen for it.
 */
public class CategoryEventClickListener implements View.OnClickListener {

    public final CategoryEventsandProgramsActivity$5$1 owner;

    public final ProductRecord product;

    public CategoryEventClickListener(CategoryEventsandProgramsActivity$5$1 owner, ProductRecord product) {
        this.owner = owner;
        this.product = product;
    }

    @Override
    public void onClick(View view) {

        // Counted on every tap, before the account check.
        new ProductViewCounter().recordView(owner.this$1.this$0,product.getPid(),product.getCity(),product.getCategory());

        // An empty account opens LiaMainActivity instead of product details; a null account
        // throws. Both targets get "pid".
        if (owner.this$1.this$0.account.equals(""))
            owner.this$1.this$0.intent = new Intent(owner.this$1.this$0, LiaMainActivity.class);
        else
            owner.this$1.this$0.intent = new Intent(owner.this$1.this$0, LiaProductDetailsActivity.class);
        owner.this$1.this$0.intent.putExtra("pid", product.getPid());
        owner.this$1.this$0.startActivity(owner.this$1.this$0.intent);
    }

}
