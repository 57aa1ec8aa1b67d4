/*
 * Records a view of a most-viewed book product, then starts LiaMainActivity from the activity
 * reached through the adapter's listener.
 */
package app.books.ui;

import android.content.Intent;
import android.view.View;

import app.listeners2.ProductViewCounter;
import app.catalog.ProductRecord;

import com.lorreno.hillvalley.BooksData.BooksMostViewedProductsAdapter;
import com.lorreno.hillvalley.customers.LiaMainActivity;

public class BooksMostViewedOpenListener implements View.OnClickListener {
    public final BooksMostViewedProductsAdapter host;
    public final ProductRecord product;

    public BooksMostViewedOpenListener(BooksMostViewedProductsAdapter owner, ProductRecord record) {
        host = owner;
        product = record;
    }

    @Override
    public void onClick(View v) {
        // The view is recorded before the new screen starts, using the product's pid, city and
        // category.
        new ProductViewCounter().recordView(host.listener.activity,
                product.getPid(), product.getCity(), product.getCategory());
        // No extras are added, so the started screen receives no pid for the tapped product.
        Intent intent = new Intent(host.listener.activity, LiaMainActivity.class);
        host.listener.activity.startActivity(intent);
    }
}
