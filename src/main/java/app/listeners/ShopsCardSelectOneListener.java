/*
 * Marks the cosmetics card as selected by painting it gray and painting the ten other category
 * cards in FragmentShops white. The selection exists only in these colors; the listener stores
 * nothing else.
 */
package app.listeners;

import android.graphics.Color;
import android.view.View;

import com.lorreno.hillvalley.FragmentShops;

// Click listener that highlights the cosmetics card and resets the other cards to white.
public class ShopsCardSelectOneListener implements View.OnClickListener {

    public final FragmentShops shops;

    public ShopsCardSelectOneListener(FragmentShops shops) {
        this.shops = shops;
    }

    @Override
    public void onClick(View v) {
        // Every card is repainted on each click, so whichever card was gray before is cleared. A
        // card added to FragmentShops needs its own line here as well.
        shops.carCard.setCardBackgroundColor(Color.WHITE);
        shops.clothingCard.setCardBackgroundColor(Color.WHITE);
        shops.shoesCard.setCardBackgroundColor(Color.WHITE);
        shops.electronicsCard.setCardBackgroundColor(Color.WHITE);
        shops.eyeGlassesCard.setCardBackgroundColor(Color.WHITE);
        shops.watchesCard.setCardBackgroundColor(Color.WHITE);
        shops.cosmeticsCard.setCardBackgroundColor(Color.GRAY);
        shops.culturalCard.setCardBackgroundColor(Color.WHITE);
        shops.decoreCard.setCardBackgroundColor(Color.WHITE);
        shops.furnitureCard.setCardBackgroundColor(Color.WHITE);
        shops.giftsCard.setCardBackgroundColor(Color.WHITE);
    }
}
