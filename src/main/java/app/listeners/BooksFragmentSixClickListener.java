/*
 * Opens the detail screen for a tapped product. The click first records a view of the item with
 * its pid, city and category through ProductViewCounter. It then starts LiaMainActivity through
 * the adapter's fragment field, passing the pid as an extra.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.catalog.ProductRecord;
import app.listeners2.ProductViewCounter;

import com.lorreno.hillvalley.FragmentBooksTopRankingAdapter;
import com.lorreno.hillvalley.customers.LiaMainActivity;

public class BooksFragmentSixClickListener implements View.OnClickListener {
	public final FragmentBooksTopRankingAdapter fragment;
	public final ProductRecord item;


	public BooksFragmentSixClickListener(
			FragmentBooksTopRankingAdapter fragment,
			ProductRecord item) {
		this.fragment = fragment;
		this.item = item;
	}

	@Override
	public void onClick(View v) {
		// The view is recorded before navigation, so it is counted even if starting the screen
		// fails.
		new ProductViewCounter()
				.recordView(fragment.fragment.getActivity(),
						item.getPid(),
						item.getCity(),
						item.getCategory());
		final Context contextInstance = fragment.fragment.getActivity();
		Intent intent = new Intent(contextInstance, LiaMainActivity.class);
		String pid = item.getPid();
		// The detail screen looks the product up under the "pid" key.
		intent.putExtra("pid", pid);
		fragment.fragment.startActivity(intent);
	}

}
