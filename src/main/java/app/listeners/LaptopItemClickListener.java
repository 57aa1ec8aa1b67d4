/*
 * On click, records a product view through ProductViewCounter with the item's pid, city and
 * category, then opens LiaMainActivity with the pid in the "pid" extra. The adapter's fragment
 * field provides the context and starts the activity.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import app.catalog.ProductRecord;
import app.listeners2.ProductViewCounter;

import com.lorreno.hillvalley.FragmentLaptopsJustForYouAdapter;
import com.lorreno.hillvalley.customers.LiaMainActivity;

public class LaptopItemClickListener implements View.OnClickListener {

    public final FragmentLaptopsJustForYouAdapter fragment;
    public final ProductRecord item;

    public LaptopItemClickListener(FragmentLaptopsJustForYouAdapter fragment, ProductRecord item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // record the view
        new ProductViewCounter().recordView(fragment.fragment.getActivity(), item.getPid(), item.getCity(), item.getCategory());

        // open LiaMainActivity for the product
        final Intent intent = new Intent(fragment.fragment.getActivity(), LiaMainActivity.class);
        // Only the pid is passed on; city and category are used just for the view record.
        intent.putExtra("pid", item.getPid());
        // Requires the fragment to be attached, since getActivity() supplied the context and
        // Fragment.startActivity needs a host.
        fragment.fragment.startActivity(intent);
    }
}
