/*
 * Handles a tap on a product in the refreshable book category list. It records a view of the
 * product, then opens LiaMainActivity with the pid as the "pid" extra. The activity is reached
 * through the adapter's listener reference.
 */
package app.books.ui;

import android.content.Intent;
import android.view.View;

import app.listeners2.ProductViewCounter;
import app.catalog.ProductRecord;

import com.lorreno.hillvalley.BooksData.CategoryBooksRefreshProductsAdapter;
import com.lorreno.hillvalley.customers.LiaMainActivity;

public class BooksCategoryOpenListener implements View.OnClickListener {
    public final CategoryBooksRefreshProductsAdapter host;
    public final ProductRecord product;

    public BooksCategoryOpenListener(CategoryBooksRefreshProductsAdapter owner, ProductRecord record) {
        host = owner;
        product = record;
    }

    @Override
    public void onClick(View v) {
        // The view is recorded first, so it is logged even if starting the next screen fails.
        new ProductViewCounter().recordView(host.listener.activity,
                product.getPid(), product.getCity(), product.getCategory());
        Intent intent = new Intent(host.listener.activity, LiaMainActivity.class);
        // Only the pid is passed on; city and category go to the view record alone.
        intent.putExtra("pid", product.getPid());
        host.listener.activity.startActivity(intent);
    }
}
