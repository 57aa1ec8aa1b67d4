/*
 * Click handler for a product in FragmentNewArrivalsProductsAdapter. It records a view of the
 * product through ProductViewCounter and then starts LiaMainActivity.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import app.catalog.ProductRecord;
import app.listeners2.ProductViewCounter;

import com.lorreno.hillvalley.FragmentNewArrivalsProductsAdapter;
import com.lorreno.hillvalley.customers.LiaMainActivity;

public class NewArrivalsItemOpener implements View.OnClickListener {
    public final FragmentNewArrivalsProductsAdapter owner;
    public final ProductRecord product;

    public NewArrivalsItemOpener(FragmentNewArrivalsProductsAdapter owner, ProductRecord product) {
        this.owner = owner;
        this.product = product;
    }

    @Override
    public void onClick(View v) {
        // Uses the host fragment's activity as context, which is null once the fragment is
        // detached.
        new ProductViewCounter().recordView(owner.fragment.getActivity(),
                product.getPid(),
                product.getCity(),
                product.getCategory());
        // This intent is started without any extras.
        Intent intent = new Intent(owner.fragment.getActivity(), LiaMainActivity.class);
        owner.fragment.startActivity(intent);
    }
}
