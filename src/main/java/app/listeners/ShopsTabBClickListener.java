/*
 * Highlights the eyeglasses card on FragmentShops by turning it gray and setting the other ten
 * category cards white. Only card colors change.
 */
package app.listeners;

import android.graphics.Color;
import android.view.View;

import com.lorreno.hillvalley.FragmentShops;

public class ShopsTabBClickListener implements View.OnClickListener {
    public final FragmentShops shops;

    public ShopsTabBClickListener(FragmentShops shops) {
        this.shops = shops;
    }

    @Override
    public void onClick(View v) {
        // Every card is reset on each click, so whichever card was gray before, exactly one gray
        // card remains afterwards. A new category card would need a white reset here.
        shops.clothingCard.setCardBackgroundColor(Color.WHITE);
        shops.carCard.setCardBackgroundColor(Color.WHITE);
        shops.shoesCard.setCardBackgroundColor(Color.WHITE);
        shops.electronicsCard.setCardBackgroundColor(Color.WHITE);
        shops.eyeGlassesCard.setCardBackgroundColor(Color.GRAY);
        shops.watchesCard.setCardBackgroundColor(Color.WHITE);
        shops.cosmeticsCard.setCardBackgroundColor(Color.WHITE);
        shops.culturalCard.setCardBackgroundColor(Color.WHITE);
        shops.decoreCard.setCardBackgroundColor(Color.WHITE);
        shops.furnitureCard.setCardBackgroundColor(Color.WHITE);
        shops.giftsCard.setCardBackgroundColor(Color.WHITE);
    }
}
