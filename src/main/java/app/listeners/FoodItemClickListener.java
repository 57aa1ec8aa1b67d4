/*
 * Handles a tap on an item in the food grid adapter. It records the view through
 * ProductViewCounter with the item's pid, city and category, then opens LiaMainActivity with the
 * pid under "pid". The adapter's callback field supplies the activity context and starts the new
 * activity.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import app.catalog.ProductRecord;
import app.listeners2.ProductViewCounter;

import com.lorreno.hillvalley.FragmentFoodJustForYouAdapter;
import com.lorreno.hillvalley.customers.LiaMainActivity;

public class FoodItemClickListener implements View.OnClickListener {
    public final FragmentFoodJustForYouAdapter fragment;
    public final ProductRecord item;

    public FoodItemClickListener(FragmentFoodJustForYouAdapter fragment, ProductRecord item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        new ProductViewCounter().recordView(
                fragment.callback.getActivity(),
                item.getPid(),
                item.getCity(),
                item.getCategory()
        );
        Intent intent = new Intent(fragment.callback.getActivity(), LiaMainActivity.class);
        intent.putExtra("pid", item.getPid());
        fragment.callback.startActivity(intent);
    }
}
