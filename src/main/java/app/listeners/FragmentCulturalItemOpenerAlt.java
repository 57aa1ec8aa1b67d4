/*
 * Click handler for a product in FragmentCulturalMostViewedAdapter. It records the view with the
 * product's id, city and category, then opens LiaMainActivity for that product.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import app.catalog.ProductRecord;
import app.listeners2.ProductViewCounter;

import com.lorreno.hillvalley.FragmentCulturalMostViewedAdapter;
import com.lorreno.hillvalley.customers.LiaMainActivity;

public class FragmentCulturalItemOpenerAlt implements View.OnClickListener {
    public final FragmentCulturalMostViewedAdapter owner;
    public final ProductRecord product;

    public FragmentCulturalItemOpenerAlt(FragmentCulturalMostViewedAdapter owner, ProductRecord product) {
        this.owner = owner;
        this.product = product;
    }

    @Override
    public void onClick(View v) {
        // Needs an attached fragment, since getActivity() supplies the context here and for the
        // Intent.
        new ProductViewCounter().recordView(owner.fragment.getActivity(),
                product.getPid(),
                product.getCity(),
                product.getCategory());
        Intent intent = new Intent(owner.fragment.getActivity(), LiaMainActivity.class);
        // The product id reaches LiaMainActivity as the pid extra.
        intent.putExtra("pid", product.getPid());
        owner.fragment.startActivity(intent);
    }
}
