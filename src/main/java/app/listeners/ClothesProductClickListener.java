/*
 * Handles a tap on one product in the clothes top-ranking list: it records a view of that product,
 * then opens LiaMainActivity with the product id under the "pid" extra.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import app.catalog.ProductRecord;
import app.listeners2.ProductViewCounter;

import com.lorreno.hillvalley.FragmentClothesTopRankingAdapter;
import com.lorreno.hillvalley.customers.LiaMainActivity;

public class ClothesProductClickListener implements View.OnClickListener {

    public final FragmentClothesTopRankingAdapter host;
    public final ProductRecord product;

    public ClothesProductClickListener(FragmentClothesTopRankingAdapter host, ProductRecord product) {
        this.host = host;
        this.product = product;
    }

    @Override
    public void onClick(View view) {
        // The view is counted before navigation starts, using the adapter's fragment's activity as
        // context and the product's id, city and category.
        new ProductViewCounter().recordView(host.fragment.getActivity(), product.getPid(), product.getCity(), product.getCategory());
        Intent liaIntent = new Intent(host.fragment.getActivity(), LiaMainActivity.class);
        liaIntent.putExtra("pid", product.getPid());
        host.fragment.startActivity(liaIntent);
    }
}
