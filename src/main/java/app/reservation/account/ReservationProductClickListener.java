/*
 * Reacts to a tap on a product in the reservations category list by recording a view for it and
 * then starting either LiaMainActivity or LiaProductDetailsActivity, with the product id passed as
 * "pid". Every activity field it uses is read through the adapter's listener.
 */
package app.reservation.account;

import android.content.Intent;
import android.view.View;

import app.catalog.ProductRecord;
import app.listeners2.ProductViewCounter;

import com.lorreno.hillvalley.ReservationsData.CategoryReservationsProductsAdapter;
import com.lorreno.hillvalley.customers.LiaMainActivity;
import com.lorreno.hillvalley.customers.LiaProductDetailsActivity;

/**
 * Opens a product from the reservations category list. Outer-activity fields are reached through
 * parent.listener.activity.
 */
public class ReservationProductClickListener implements View.OnClickListener {

    public final CategoryReservationsProductsAdapter parent;
    public final ProductRecord product;

    public ReservationProductClickListener(CategoryReservationsProductsAdapter parent, ProductRecord product) {
        this.parent = parent;
        this.product = product;
    }

    @Override
    public void onClick(View v) {
        new ProductViewCounter().recordView(parent.listener.activity, product.getPid(), product.getCity(), product.getCategory());
        // The target screen depends only on whether account is the empty string, and it is stored
        // in the activity's shared intent field before the screen starts.
        if (parent.listener.activity.account.equals("")) {
            parent.listener.activity.intent = new Intent(parent.listener.activity, LiaMainActivity.class);
        } else {
            parent.listener.activity.intent = new Intent(parent.listener.activity, LiaProductDetailsActivity.class);
        }
        parent.listener.activity.intent.putExtra("pid", product.getPid());
        parent.listener.activity.startActivity(parent.listener.activity.intent);
    }
}
