package app.listeners;

import android.content.Intent;
import android.view.View;

import app.catalog.ProductRecord;
import app.listeners2.ProductViewCounter;

import com.lorreno.hillvalley.FragmentNewArrivals$3;
import com.lorreno.hillvalley.customers.LiaMainActivity;

/**
 * Records a view of the tapped product, then opens LiaMainActivity through the owning fragment.
 */
public class NewArrivalsItemOpener implements View.OnClickListener {
    public final FragmentNewArrivals$3 owner;
    public final ProductRecord product;

    public NewArrivalsItemOpener(FragmentNewArrivals$3 owner, ProductRecord product) {
        this.owner = owner;
        this.product = product;
    }

    @Override
    public void onClick(View v) {
        // Recording happens before the launch, so every tap is counted even when nothing else
        // changes.
        new ProductViewCounter().recordView(owner.this$0.getActivity(),
                product.getPid(),
                product.getCity(),
                product.getCategory());
        Intent intent = new Intent(owner.this$0.getActivity(), LiaMainActivity.class);
        owner.this$0.startActivity(intent);
    }
}
