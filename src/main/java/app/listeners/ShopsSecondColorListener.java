/*
 * Marks one category card as selected in the shops fragment. The click resets all eleven cards to
 * white and gives furnitureCard a gray background. This clears whichever card was highlighted
 * before.
 */
package app.listeners;

import android.graphics.Color;
import android.view.View;

import com.lorreno.hillvalley.FragmentShops;

public class ShopsSecondColorListener implements View.OnClickListener {
	public final FragmentShops shops;


	public ShopsSecondColorListener(FragmentShops shops) {
		this.shops = shops;
	}

	@Override
	public void onClick(View v) {
		shops.carCard.setCardBackgroundColor(Color.WHITE);
		shops.clothingCard.setCardBackgroundColor(Color.WHITE);
		shops.shoesCard.setCardBackgroundColor(Color.WHITE);
		shops.electronicsCard.setCardBackgroundColor(Color.WHITE);
		shops.eyeGlassesCard.setCardBackgroundColor(Color.WHITE);
		shops.watchesCard.setCardBackgroundColor(Color.WHITE);
		shops.cosmeticsCard.setCardBackgroundColor(Color.WHITE);
		shops.culturalCard.setCardBackgroundColor(Color.WHITE);
		shops.decoreCard.setCardBackgroundColor(Color.WHITE);
		// This is the only card set gray here, while the first color listener grays decoreCard
		// instead.
		shops.furnitureCard.setCardBackgroundColor(Color.GRAY);
		shops.giftsCard.setCardBackgroundColor(Color.WHITE);
	}

}
