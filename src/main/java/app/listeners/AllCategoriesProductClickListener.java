/*
 * Records a view of the tapped product, then opens LiaMainActivity with the product's pid as an
 * extra. The adapter's host object supplies the activity context and starts the screen. A new
 * ProductViewCounter is made on each tap.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import app.catalog.ProductRecord;
import app.listeners2.ProductViewCounter;

import com.lorreno.hillvalley.AllCategoriesCulturalAdapter;
import com.lorreno.hillvalley.customers.LiaMainActivity;

public class AllCategoriesProductClickListener implements View.OnClickListener {

    public final ProductRecord product;
    public final AllCategoriesCulturalAdapter host;

    public AllCategoriesProductClickListener(AllCategoriesCulturalAdapter host, ProductRecord product) {
        this.host = host;
        this.product = product;
    }

    @Override
    public void onClick(View v) {
        ProductViewCounter productViewCounter = new ProductViewCounter();
        // The view is recorded before navigating, so every tap counts, repeated taps on one
        // product included.
        productViewCounter.recordView(host.host.getActivity(), product.getPid(), product.getCity(), product.getCategory());
        Intent intent = new Intent(host.host.getActivity(), LiaMainActivity.class);
        intent.putExtra("pid", product.getPid());
        host.host.startActivity(intent);
    }
}
