package app.books.ui;

import android.content.Intent;
import android.view.View;

import app.listeners2.ProductViewCounter;
import app.catalog.ProductRecord;

import com.lorreno.hillvalley.BooksData.CategoryBooksActivity$6$1;
import com.lorreno.hillvalley.customers.LiaMainActivity;

/**
 * Counts a view for the book, then opens LiaMainActivity with its pid under "pid". Both steps use
 * the activity reached through the host.
 */
public class BooksCategoryOpenListener implements View.OnClickListener {
    public final CategoryBooksActivity$6$1 host;
    public final ProductRecord product;

    public BooksCategoryOpenListener(CategoryBooksActivity$6$1 owner, ProductRecord record) {
        host = owner;
        product = record;
    }

    @Override
    public void onClick(View v) {
        new ProductViewCounter().recordView(host.this$0.activity,
                product.getPid(), product.getCity(), product.getCategory());
        Intent intent = new Intent(host.this$0.activity, LiaMainActivity.class);
        intent.putExtra("pid", product.getPid());
        host.this$0.activity.startActivity(intent);
    }
}
