/*
 * Handles a tap on a product shown by PopularCategoriesDiscountedAdapter. It first records a view
 * through ProductViewCounter using the product's pid, city and category, then opens
 * LiaMainActivity with the pid passed as the "pid" extra.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import app.catalog.ProductRecord;
import app.listeners2.ProductViewCounter;

import com.lorreno.hillvalley.PopularCategoriesDiscountedAdapter;
import com.lorreno.hillvalley.customers.LiaMainActivity;

public class PopularCategoryClickListener implements View.OnClickListener {
    public final PopularCategoriesDiscountedAdapter owner;
    public final ProductRecord item;

    public PopularCategoryClickListener(PopularCategoriesDiscountedAdapter owner, ProductRecord item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // A new counter is created on each click, and the view is recorded before navigation
        // starts.
        ProductViewCounter viewCounter = new ProductViewCounter();
        viewCounter.recordView(
                owner.clickListener.getActivity(),
                item.getPid(),
                item.getCity(),
                item.getCategory()
        );

        // The adapter's clickListener supplies both the context and startActivity, so the launch
        // runs through that component.
        Intent intent = new Intent(owner.clickListener.getActivity(), LiaMainActivity.class);
        intent.putExtra("pid", item.getPid());
        owner.clickListener.startActivity(intent);
    }
}
