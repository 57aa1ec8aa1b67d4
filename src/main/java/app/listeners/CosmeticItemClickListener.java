package app.listeners;

import android.content.Intent;
import android.view.View;

import app.catalog.ProductRecord;
import app.listeners2.ProductViewCounter;

import com.lorreno.hillvalley.FragmentCosmetics$6;
import com.lorreno.hillvalley.customers.LiaMainActivity;

public class CosmeticItemClickListener implements View.OnClickListener {

    public final FragmentCosmetics$6 fragment;
    public final ProductRecord item;

    public CosmeticItemClickListener(FragmentCosmetics$6 fragment, ProductRecord item) {
        this.fragment = fragment;
        this.item = item;
    }

    /**
     * The view is counted before the product screen opens, using the same pid that travels in the
     * "pid" extra. City and category come from the record.
     */
    @Override
    public void onClick(View v) {
        // record the view
        new ProductViewCounter().recordView(fragment.this$0.getActivity(), item.getPid(), item.getCity(), item.getCategory());

        // open LiaMainActivity for the product
        final Intent intent = new Intent(fragment.this$0.getActivity(), LiaMainActivity.class);
        intent.putExtra("pid", item.getPid());
        fragment.this$0.startActivity(intent);
    }
}
