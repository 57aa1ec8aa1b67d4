/*
 * Marks the cultural card as selected by painting it gray and painting the ten other category
 * cards in FragmentShops white. The choice is kept only as these colors; no other state is
 * recorded here.
 */
package app.listeners;

import android.graphics.Color;
import android.view.View;

import com.lorreno.hillvalley.FragmentShops;

// Click listener that highlights the cultural card and resets the other cards to white.
public class ShopsCardSelectTwoListener implements View.OnClickListener {

    public final FragmentShops shops;

    public ShopsCardSelectTwoListener(FragmentShops shops) {
        this.shops = shops;
    }

    @Override
    public void onClick(View v) {
        // All eleven cards are set on every click, which clears any earlier gray card whatever its
        // position. A new card in FragmentShops needs a line here too.
        shops.carCard.setCardBackgroundColor(Color.WHITE);
        shops.clothingCard.setCardBackgroundColor(Color.WHITE);
        shops.shoesCard.setCardBackgroundColor(Color.WHITE);
        shops.electronicsCard.setCardBackgroundColor(Color.WHITE);
        shops.eyeGlassesCard.setCardBackgroundColor(Color.WHITE);
        shops.watchesCard.setCardBackgroundColor(Color.WHITE);
        shops.cosmeticsCard.setCardBackgroundColor(Color.WHITE);
        shops.culturalCard.setCardBackgroundColor(Color.GRAY);
        shops.decoreCard.setCardBackgroundColor(Color.WHITE);
        shops.furnitureCard.setCardBackgroundColor(Color.WHITE);
        shops.giftsCard.setCardBackgroundColor(Color.WHITE);
    }
}
