/*
 * Records a view of a just-for-you furniture product through ProductViewCounter using its pid,
 * city and category, then starts LiaMainActivity with the pid as an extra.
 */
package app.furniture;

import android.content.Intent;
import android.view.View;

import app.catalog.ProductRecord;
import app.listeners2.ProductViewCounter;

import com.lorreno.hillvalley.Furniture.FurnitureJustForYouProductsAdapter;
import com.lorreno.hillvalley.customers.LiaMainActivity;

/**
 * Handles a click on a just-for-you product. The activity is reached through owner.activity, one
 * level up, not listener.activity.
 */
public class FurnitureJustForYouClickListener implements View.OnClickListener {
    public final FurnitureJustForYouProductsAdapter owner;
    public final ProductRecord product;

    public FurnitureJustForYouClickListener(FurnitureJustForYouProductsAdapter owner, ProductRecord product) {
        this.owner = owner;
        this.product = product;
    }

    @Override
    public void onClick(View v) {
        new ProductViewCounter().recordView(
                owner.activity,
                product.getPid(),
                product.getCity(),
                product.getCategory()
        );

        // The intent is kept local, not stored on the activity, and unlike the favorite and
        // most-viewed listeners it carries the pid to the main screen.
        Intent intent = new Intent(owner.activity, LiaMainActivity.class);
        intent.putExtra("pid", product.getPid());
        owner.activity.startActivity(intent);
    }
}
