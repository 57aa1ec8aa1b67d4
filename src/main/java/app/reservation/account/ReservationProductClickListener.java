package app.reservation.account;

import android.content.Intent;
import android.view.View;

import app.catalog.ProductRecord;
import app.listeners2.ProductViewCounter;

import com.lorreno.hillvalley.ReservationsData.CategoryReservationsActivity$5$1;
import com.lorreno.hillvalley.customers.LiaMainActivity;
import com.lorreno.hillvalley.customers.LiaProductDetailsActivity;

/**
 * Opens a product from the reservations category list. Outer-activity fields are reached through
 * parent.this$1.this$0.
 */
public class ReservationProductClickListener implements View.OnClickListener {

    public final CategoryReservationsActivity$5$1 parent;
    public final ProductRecord product;

    public ReservationProductClickListener(CategoryReservationsActivity$5$1 parent, ProductRecord product) {
        this.parent = parent;
        this.product = product;
    }

    @Override
    public void onClick(View v) {
        // The view is logged before choosing a destination, so every click counts once regardless
        // of where it leads.
        new ProductViewCounter().recordView(parent.this$1.this$0, product.getPid(), product.getCity(), product.getCategory());
        // account must be non-null or equals throws. An account equal to "" opens LiaMainActivity,
        // otherwise LiaProductDetailsActivity, and pid is passed either way.
        if (parent.this$1.this$0.account.equals("")) {
            parent.this$1.this$0.intent = new Intent(parent.this$1.this$0, LiaMainActivity.class);
        } else {
            parent.this$1.this$0.intent = new Intent(parent.this$1.this$0, LiaProductDetailsActivity.class);
        }
        parent.this$1.this$0.intent.putExtra("pid", product.getPid());
        parent.this$1.this$0.startActivity(parent.this$1.this$0.intent);
    }
}
