package app.books.ui;

import android.content.Intent;
import android.view.View;

import app.listeners2.ProductViewCounter;
import app.catalog.ProductRecord;

import com.lorreno.hillvalley.BooksData.BooksMostViewedActivity$1$1;
import com.lorreno.hillvalley.customers.LiaMainActivity;

/**
 * Click handler for a most-viewed book. It counts a view using the product's pid, city and
 * category, then starts LiaMainActivity from the outer activity.
 */
public class BooksMostViewedOpenListener implements View.OnClickListener {
    public final BooksMostViewedActivity$1$1 host;
    public final ProductRecord product;

    public BooksMostViewedOpenListener(BooksMostViewedActivity$1$1 owner, ProductRecord record) {
        host = owner;
        product = record;
    }

    @Override
    public void onClick(View v) {
        new ProductViewCounter().recordView(host.this$1.this$0,
                product.getPid(), product.getCity(), product.getCategory());
        Intent intent = new Intent(host.this$1.this$0, LiaMainActivity.class);
        host.this$1.this$0.startActivity(intent);
    }
}
