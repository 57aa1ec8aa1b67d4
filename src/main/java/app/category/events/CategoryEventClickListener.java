/*
 * Handles a tap on an events-and-programs product. It records a view through ProductViewCounter,
 * then opens the main screen when the activity's account is empty or the product details screen
 * otherwise, passing the product id.
 */
package app.category.events;

import android.content.Intent;
import android.view.View;

import app.catalog.ProductRecord;
import app.listeners2.ProductViewCounter;

import com.lorreno.hillvalley.EventsandProgramsData.CategoryEventsandProgramsProductsAdapter;
import com.lorreno.hillvalley.customers.LiaMainActivity;
import com.lorreno.hillvalley.customers.LiaProductDetailsActivity;

public class CategoryEventClickListener implements View.OnClickListener {

    public final CategoryEventsandProgramsProductsAdapter owner;

    public final ProductRecord product;

    public CategoryEventClickListener(CategoryEventsandProgramsProductsAdapter owner, ProductRecord product) {
        this.owner = owner;
        this.product = product;
    }

    @Override
    public void onClick(View view) {

        // The view is counted before navigation, whichever screen then opens.
        new ProductViewCounter().recordView(owner.listener.activity,product.getPid(),product.getCity(),product.getCategory());

        // A null account makes equals throw NullPointerException after the view is recorded. The
        // chosen Intent replaces the activity's shared intent field.
        if (owner.listener.activity.account.equals(""))
            owner.listener.activity.intent = new Intent(owner.listener.activity, LiaMainActivity.class);
        else
            owner.listener.activity.intent = new Intent(owner.listener.activity, LiaProductDetailsActivity.class);
        owner.listener.activity.intent.putExtra("pid", product.getPid());
        owner.listener.activity.startActivity(owner.listener.activity.intent);
    }

}
