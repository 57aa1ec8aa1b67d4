/*
 * Opens the detail screen for one gift product when its item is tapped. It first records the view
 * with ProductViewCounter, using pid, city and category. It then starts LiaMainActivity with the
 * pid as the "pid" extra, reaching the activity and the launching fragment through the adapter's
 * callback field.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import app.catalog.ProductRecord;
import app.listeners2.ProductViewCounter;

import com.lorreno.hillvalley.FragmentGiftsJustForYouAdapter;
import com.lorreno.hillvalley.customers.LiaMainActivity;

public class GiftsItemClickListener implements View.OnClickListener {

    public final FragmentGiftsJustForYouAdapter giftsFragment;
    public final ProductRecord product;

    public GiftsItemClickListener(FragmentGiftsJustForYouAdapter giftsFragment, final ProductRecord product) {
        this.giftsFragment = giftsFragment;
        this.product = product;
    }

    @Override
    public void onClick(View v) {
        new ProductViewCounter().recordView(giftsFragment.callback.getActivity(), product.getPid(), product.getCity(), product.getCategory());
        Intent intent = new Intent(giftsFragment.callback.getActivity(), LiaMainActivity.class);
        intent.putExtra("pid", product.getPid());
        giftsFragment.callback.startActivity(intent);
    }
}
