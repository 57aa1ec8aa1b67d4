/*
 * Opens the detail screen for a product tapped in the electronics just-for-you adapter:
 * ProductViewCounter records a view first, then LiaMainActivity is started with the product id
 * under the "pid" extra. The adapter's host supplies both the context and the launch.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import app.catalog.ProductRecord;
import app.listeners2.ProductViewCounter;

import com.lorreno.hillvalley.FragmentElectronicsJustForYouAdapter;
import com.lorreno.hillvalley.customers.LiaMainActivity;

public class ElectronicsItemClickListener implements View.OnClickListener {
    public final FragmentElectronicsJustForYouAdapter fragment;
    public final ProductRecord item;

    public ElectronicsItemClickListener(FragmentElectronicsJustForYouAdapter fragment, ProductRecord item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        ProductViewCounter viewCounter = new ProductViewCounter();
        // The view is logged before navigation, keyed by product id, city and category.
        viewCounter.recordView(fragment.host.getActivity(), item.getPid(), item.getCity(), item.getCategory());
        Intent intent = new Intent(fragment.host.getActivity(), LiaMainActivity.class);
        intent.putExtra("pid", item.getPid());
        fragment.host.startActivity(intent);
    }
}
