/*
 * Click handler for a product tile in the category gifts list. It records a view of the product,
 * then opens a screen that receives the product id in the "pid" extra.
 */
package app.gifts.listeners;

import android.content.Intent;
import android.view.View;

import app.catalog.ProductRecord;
import app.listeners2.ProductViewCounter;

import com.lorreno.hillvalley.GiftsData.CategoryGiftsProductsAdapter;
import com.lorreno.hillvalley.customers.LiaMainActivity;
import com.lorreno.hillvalley.customers.LiaProductDetailsActivity;

public class CategoryGiftsClickListener implements View.OnClickListener {
    public final CategoryGiftsProductsAdapter host;
    public final ProductRecord product;

    public CategoryGiftsClickListener(CategoryGiftsProductsAdapter host, ProductRecord product) {
        this.host = host;
        this.product = product;
    }

    @Override
    public void onClick(View v) {
        new ProductViewCounter().recordView(host.outer.activity, product.getPid(),product.getCity(),product.getCategory());
        // An empty account string sends the user to LiaMainActivity instead of the details screen.
        // The Intent is stored in the activity's launchIntent field, which the next two statements
        // fill and start.
        if (host.outer.activity.account.equals(""))
            host.outer.activity.launchIntent = new Intent(host.outer.activity, LiaMainActivity.class);
        else
            host.outer.activity.launchIntent = new Intent(host.outer.activity, LiaProductDetailsActivity.class);
        host.outer.activity.launchIntent.putExtra("pid", product.getPid());
        host.outer.activity.startActivity(host.outer.activity.launchIntent);
    }
}
