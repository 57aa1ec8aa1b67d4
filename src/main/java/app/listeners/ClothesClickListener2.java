package app.listeners;

import android.content.Intent;
import android.view.View;

import app.catalog.ProductRecord;
import app.listeners2.ProductViewCounter;

import com.lorreno.hillvalley.FragmentClothesFragment$8;
import com.lorreno.hillvalley.customers.LiaMainActivity;

/**
 * Opens the product screen for one catalog item after counting the view.
 */
public class ClothesClickListener2 implements View.OnClickListener {
    public final FragmentClothesFragment$8 owner;
    public final ProductRecord item;

    public ClothesClickListener2(FragmentClothesFragment$8 fragmentClothesFragment$8, ProductRecord product) {
        this.owner = fragmentClothesFragment$8;
        this.item = product;
    }

    @Override
    public final void onClick(View v) {
        // The view is counted on every click, before navigation, and a new counter is created each
        // time.
        new ProductViewCounter().recordView(owner.this$0.getActivity(), item.getPid(), item.getCity(), item.getCategory());
        Intent i = new Intent(owner.this$0.getActivity(), LiaMainActivity.class);
        i.putExtra("pid", item.getPid());
        owner.this$0.startActivity(i);
    }
}
