/*
 * Records a view of the tapped most-viewed gift, then opens LiaMainActivity with the product id in
 * the "pid" extra; the adapter's callback supplies both the context and the startActivity call.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import app.listeners2.ProductViewCounter;
import app.catalog.ProductRecord;

import com.lorreno.hillvalley.FragmentGiftsMostViewedAdapter;
import com.lorreno.hillvalley.customers.LiaMainActivity;

public class GiftOrderClickListener2 implements View.OnClickListener  {
	public final FragmentGiftsMostViewedAdapter fragment;
	public final ProductRecord gift;
	
	public GiftOrderClickListener2(FragmentGiftsMostViewedAdapter giftsFragment, ProductRecord giftRecord) {
		this.fragment = giftsFragment;
		this.gift = giftRecord;
	}
	
	@Override
	public void onClick(View view) {
        // Each tap counts a view, using the gift's pid, city and category, before navigation
        // starts; repeated taps count again.
        new ProductViewCounter().recordView(fragment.callback.getActivity(), gift.getPid(), gift.getCity(), gift.getCategory());
        Intent orderIntent = new Intent(fragment.callback.getActivity(),LiaMainActivity.class);
		orderIntent.putExtra("pid", gift.getPid());
		fragment.callback.startActivity(orderIntent);
	}
	
}
