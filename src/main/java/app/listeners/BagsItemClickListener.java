package app.listeners;

import android.content.Intent;
import android.view.View;

import app.catalog.ProductRecord;
import app.listeners2.ProductViewCounter;

import com.lorreno.hillvalley.FragmentBagsFragment$6;
import com.lorreno.hillvalley.customers.LiaMainActivity;

public class BagsItemClickListener implements View.OnClickListener {
    public final FragmentBagsFragment$6 fragment;
    public final ProductRecord item;

    public BagsItemClickListener(FragmentBagsFragment$6 fragment, ProductRecord item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // The view is recorded before the detail screen opens, with the same pid passed to both;
        // LiaMainActivity reads it as the "pid" extra.
        ProductViewCounter viewCounter = new ProductViewCounter();
        viewCounter.recordView(fragment.this$0.getActivity(), item.getPid(), item.getCity(), item.getCategory());
        Intent intent = new Intent(fragment.this$0.getActivity(), LiaMainActivity.class);
        intent.putExtra("pid", item.getPid());
        fragment.this$0.startActivity(intent);
    }
}
