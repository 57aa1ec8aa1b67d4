package app.listeners;

import android.content.Intent;
import android.view.View;

import app.catalog.ProductRecord;
import app.listeners2.ProductViewCounter;

import com.lorreno.hillvalley.FragmentGlassesFragment$8;
import com.lorreno.hillvalley.customers.LiaMainActivity;

/**
 * Opens the product screen for one catalog item after counting the view.
 */
public class GlassesClickListener implements View.OnClickListener {
    public final FragmentGlassesFragment$8 owner;
    public final ProductRecord item;

    public GlassesClickListener(FragmentGlassesFragment$8 fragmentGlassesFragment$8, ProductRecord product) {
        this.owner = fragmentGlassesFragment$8;
        this.item = product;
    }

    @Override
    public final void onClick(View v) {
        // The view is counted on every click, before navigation, and a new counter is created each
        // time.
        new ProductViewCounter().recordView(owner.fragment.getActivity(), item.getPid(), item.getCity(), item.getCategory());
        Intent i = new Intent(owner.fragment.getActivity(), LiaMainActivity.class);
        i.putExtra("pid", item.getPid());
        owner.fragment.startActivity(i);
    }
}
