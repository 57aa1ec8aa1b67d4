/*
 * Opens the detail screen for one product when its item view is tapped. It first records a view
 * through ProductViewCounter with the product's pid, city and category. It then starts
 * LiaMainActivity with the pid under the "pid" extra. The activity and the starting fragment are
 * both reached through the adapter's fragment field.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import app.catalog.ProductRecord;
import app.listeners2.ProductViewCounter;

import com.lorreno.hillvalley.FragmentFurnitureJustForYouAdapter;
import com.lorreno.hillvalley.customers.LiaMainActivity;

public class FurnitureItemClickListener implements View.OnClickListener {

    public final FragmentFurnitureJustForYouAdapter furnitureFragment;
    public final ProductRecord product;

    public FurnitureItemClickListener(FragmentFurnitureJustForYouAdapter furnitureFragment, final ProductRecord product) {
        this.furnitureFragment = furnitureFragment;
        this.product = product;
    }

    @Override
    public void onClick(View v) {
        new ProductViewCounter().recordView(furnitureFragment.fragment.getActivity(), product.getPid(), product.getCity(), product.getCategory());
        Intent intent = new Intent(furnitureFragment.fragment.getActivity(), LiaMainActivity.class);
        intent.putExtra("pid", product.getPid());
        furnitureFragment.fragment.startActivity(intent);
    }
}
