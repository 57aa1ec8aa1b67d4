/*
 * On click, marks the clothing card gray and sets the ten other category cards of FragmentShops
 * white, so only clothing stands out.
 */
package app.listeners;

import android.graphics.Color;
import android.view.View;

import com.lorreno.hillvalley.FragmentShops;

public class ShopsSelectListener implements View.OnClickListener {

    public final FragmentShops shops;

    public ShopsSelectListener(final FragmentShops shops) {
        this.shops = shops;
    }

    @Override
    public void onClick(View v) {

        // Each card is set explicitly, so the card that was gray before is cleared whatever it
        // was. A new card must be added to this list to be cleared too.
        this.shops.clothingCard.setCardBackgroundColor(Color.GRAY);
        this.shops.carCard.setCardBackgroundColor(Color.WHITE);
        this.shops.shoesCard.setCardBackgroundColor(Color.WHITE);
        this.shops.electronicsCard.setCardBackgroundColor(Color.WHITE);
        this.shops.eyeGlassesCard.setCardBackgroundColor(Color.WHITE);
        this.shops.watchesCard.setCardBackgroundColor(Color.WHITE);
        this.shops.cosmeticsCard.setCardBackgroundColor(Color.WHITE);
        this.shops.culturalCard.setCardBackgroundColor(Color.WHITE);
        this.shops.decoreCard.setCardBackgroundColor(Color.WHITE);
        this.shops.furnitureCard.setCardBackgroundColor(Color.WHITE);
        this.shops.giftsCard.setCardBackgroundColor(Color.WHITE);

    }
}
