/*
 * Handles a tap on one product in the glasses main grid: it records a view of that product, then
 * opens LiaMainActivity with the product id in the "pid" extra.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import app.catalog.ProductRecord;
import app.listeners2.ProductViewCounter;

import com.lorreno.hillvalley.FragmentGlassesJustForYouAdapter;
import com.lorreno.hillvalley.customers.LiaMainActivity;

public class GlassesProductClickListener implements View.OnClickListener {

    public final FragmentGlassesJustForYouAdapter host;
    public final ProductRecord product;

    public GlassesProductClickListener(FragmentGlassesJustForYouAdapter host, ProductRecord product) {
        this.host = host;
        this.product = product;
    }

    @Override
    public void onClick(View view) {
        // The view count comes first and uses the adapter's fragment's activity as context, plus
        // the product's id, city and category.
        new ProductViewCounter().recordView(host.fragment.getActivity(), product.getPid(), product.getCity(), product.getCategory());
        Intent liaIntent = new Intent(host.fragment.getActivity(), LiaMainActivity.class);
        liaIntent.putExtra("pid", product.getPid());
        host.fragment.startActivity(liaIntent);
    }
}
