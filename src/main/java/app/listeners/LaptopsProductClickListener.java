/*
 * Handles a tap on a product item in two steps: it first records a view of the product through
 * ProductViewCounter, then opens LiaMainActivity with the product's pid in the "pid" extra.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import app.catalog.ProductRecord;
import app.listeners2.ProductViewCounter;

import com.lorreno.hillvalley.FragmentLaptopsFavoritesAdapter;
import com.lorreno.hillvalley.customers.LiaMainActivity;

public class LaptopsProductClickListener implements View.OnClickListener {
    public final FragmentLaptopsFavoritesAdapter fragment;
    public final ProductRecord product;

    public LaptopsProductClickListener(FragmentLaptopsFavoritesAdapter fragment, ProductRecord product) {
        this.fragment = fragment;
        this.product = product;
    }

    @Override
    public void onClick(View v) {
        // The view is recorded before navigating, using the activity of the adapter's fragment
        // field, so that fragment must still be attached when clicked.
        new ProductViewCounter().recordView(fragment.fragment.getActivity(), product.getPid(), product.getCity(), product.getCategory());
        Intent intent = new Intent(fragment.fragment.getActivity(), LiaMainActivity.class);
        intent.putExtra("pid", product.getPid());
        fragment.fragment.startActivity(intent);
    }
}
