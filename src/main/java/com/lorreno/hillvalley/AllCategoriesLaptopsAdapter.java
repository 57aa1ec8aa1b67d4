/*
 * Presents ProductRecord rows from a Firebase query in the horizontal product item layout.
 * RecyclerView calls onCreateViewHolder, which inflates a row through createProductViewHolder. It
 * then calls onBindViewHolder per position, which sends the parsed record to bindProductItem. That
 * method fills the name, image and new badge, and hands image taps to
 * AllCategoriesSecondClickListener.
 */
package com.lorreno.hillvalley;

import android.view.View;
import android.view.ViewGroup;

import app.admin.holders.AdminNewProductHolder;
import app.catalog.ProductRecord;
import app.listeners.AllCategoriesSecondClickListener;
import app.listeners.CategoriesFragment;
import app.util.CommonUtils;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.squareup.picasso.Picasso;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.hillvalley.hulusupply.R;

/**
 * Shows product records in the horizontal item layout. Tapping an image hands the record to
 * AllCategoriesSecondClickListener.
 */
public class AllCategoriesLaptopsAdapter extends FirebaseRecyclerAdapter<ProductRecord, AdminNewProductHolder> {

	/**
	 * The fragment given at construction. It is public and final, so code holding this adapter,
	 * such as the listener built in bindProductItem, can reach it.
	 */
	public final CategoriesFragment host;
	public AllCategoriesLaptopsAdapter(CategoriesFragment host, FirebaseRecyclerOptions options) {
		super(options);
		this.host = host;
	}

	@Override
	public void onBindViewHolder(AdminNewProductHolder holder, int position, ProductRecord model) {
		bindProductItem(holder, model);
	}
	public AdminNewProductHolder createProductViewHolder(ViewGroup parent) {
		View v = CommonUtils.inflateLayout(parent, R.layout.product_items_layout_horizontal, parent, false);
		return new AdminNewProductHolder(v);
	}
	public void bindProductItem(AdminNewProductHolder holder, ProductRecord productRecord) {


		// The label is the result of CommonUtils.appendCapitalizedPrefix on the record with a
		// fresh StringBuilder, so each bind starts from empty text.
		holder.productName.setText(CommonUtils.appendCapitalizedPrefix(productRecord, 0, 1, new StringBuilder(), 1));

		// Binding the same ImageView again cancels the request still loading for its former
		// record, so scrolling fast cannot leave a stale image. The null callback means load
		// errors are not reported.
		Picasso
		.get()
		.load(productRecord.getImage())
		.into(holder.productImage, null);

		// Holders are recycled, so the badge must be set on every bind. A newstate other than
		// "new" or "old" keeps the previous row's setting.
		if(productRecord.getNewstate() != null){
			if(productRecord.getNewstate().equals("new")){
				holder.productNewImage.setVisibility(View.VISIBLE);
			}else if(productRecord.getNewstate().equals("old")){
				holder.productNewImage.setVisibility(View.GONE);
			}
		}else{
			holder.productNewImage.setVisibility(View.GONE);
		}
		// Replaced on each bind so a recycled image opens the record it now shows.
		holder.productImage.setOnClickListener(new AllCategoriesSecondClickListener(this, productRecord));
	}

	@Override
	public AdminNewProductHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return createProductViewHolder(parent);
	}
}
