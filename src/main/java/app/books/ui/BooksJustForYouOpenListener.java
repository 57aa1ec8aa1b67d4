package app.books.ui;

import android.content.Intent;
import android.view.View;

import app.listeners2.ProductViewCounter;
import app.catalog.ProductRecord;

import com.lorreno.hillvalley.BooksData.BooksJustForYouActivity$1;
import com.lorreno.hillvalley.customers.LiaMainActivity;

/**
 * Click handler for a "just for you" book. It counts a view first, then starts LiaMainActivity.
 */
public class BooksJustForYouOpenListener implements View.OnClickListener {
    public final ProductRecord product;
    public final BooksJustForYouActivity$1 host;

    public BooksJustForYouOpenListener(BooksJustForYouActivity$1 owner, ProductRecord record) {
        host = owner;
        product = record;
    }

    @Override
    public void onClick(View v) {
        new ProductViewCounter().recordView(host.this$0,
                product.getPid(), product.getCity(), product.getCategory());
        Intent intent = new Intent(host.this$0, LiaMainActivity.class);
        // The target reads the product's pid under the key "pid", so both sides must use the same
        // key.
        intent.putExtra("pid", product.getPid());
        host.this$0.startActivity(intent);
    }
}
