/*
 * Marks the watches card as selected on a FragmentShops screen by painting it gray and painting
 * the other ten category cards white.
 */
package app.listeners;

import android.graphics.Color;
import android.view.View;

import com.lorreno.hillvalley.FragmentShops;

public class ShopsTabClickListener2 implements View.OnClickListener {

	public final FragmentShops shops;
	
	public ShopsTabClickListener2 (FragmentShops shops) {
		this.shops = shops;
	}
	@Override
	public void onClick(View view) {	
		// Every card is reset on each click, so a card left gray by another tab returns to white;
		// a new card added to the screen needs its own reset here.
		shops.clothingCard.setCardBackgroundColor(Color.WHITE);
		shops.carCard.setCardBackgroundColor(Color.WHITE);
		shops.shoesCard.setCardBackgroundColor(Color.WHITE);
		shops.electronicsCard.setCardBackgroundColor(Color.WHITE);
        shops.eyeGlassesCard.setCardBackgroundColor(Color.WHITE);
        shops.watchesCard.setCardBackgroundColor(Color.GRAY);
        shops.cosmeticsCard.setCardBackgroundColor(Color.WHITE);
		shops.culturalCard.setCardBackgroundColor(Color.WHITE);
		shops.decoreCard.setCardBackgroundColor(Color.WHITE);
		shops.furnitureCard.setCardBackgroundColor(Color.WHITE);
		shops.giftsCard.setCardBackgroundColor(Color.WHITE);
	}

}
