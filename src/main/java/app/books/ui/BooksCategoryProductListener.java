/*
 * Handles a tap on a product in the book category list. It first records a view of the product's
 * pid, city and category, then opens a product screen with the pid as an extra. The activity is
 * reached through the adapter's listener and reused for the intent.
 */
package app.books.ui;

import android.content.Intent;
import android.view.View;

import app.listeners2.ProductViewCounter;
import app.catalog.ProductRecord;

import com.lorreno.hillvalley.BooksData.CategoryBooksActivity;
import com.lorreno.hillvalley.BooksData.CategoryBooksProductsAdapter;
import com.lorreno.hillvalley.customers.LiaMainActivity;
import com.lorreno.hillvalley.customers.LiaProductDetailsActivity;

public class BooksCategoryProductListener implements View.OnClickListener {
    public final CategoryBooksProductsAdapter host;
    public final ProductRecord product;

    @Override
    public void onClick(View v) {
        new ProductViewCounter().recordView(host.listener.activity,
                product.getPid(), product.getCity(), product.getCategory());
        CategoryBooksActivity activity = host.listener.activity;
        // An empty account string routes to LiaMainActivity and any other value routes to
        // LiaProductDetailsActivity. A null account throws, after the view has already been
        // recorded.
        activity.intent = activity.account.equals("")
                ? new Intent(activity, LiaMainActivity.class)
                : new Intent(activity, LiaProductDetailsActivity.class);
        activity.intent.putExtra("pid", product.getPid());
        activity.startActivity(activity.intent);
    }

    public BooksCategoryProductListener(CategoryBooksProductsAdapter owner, ProductRecord record) {
        host = owner;
        product = record;
    }
}
