/*
 * Marks the shoes card as the selected shop category by tinting it gray and resetting the other
 * ten category cards to white. Unlike the brand tab listeners, it changes only card colours and
 * not which list is visible.
 */
package app.listeners;

import android.graphics.Color;
import android.view.View;

import com.lorreno.hillvalley.FragmentShops;

public class ShopsTabClickListener implements View.OnClickListener {

    public final FragmentShops shopsFragment;
    public ShopsTabClickListener(FragmentShops shops) {
        this.shopsFragment = shops;
    }

    @Override
    public void onClick(View v) {
        // All eleven cards are set on every click, so whichever card was gray before is cleared
        // regardless of earlier state or click order.
        shopsFragment.clothingCard.setCardBackgroundColor(Color.WHITE);
        shopsFragment.carCard.setCardBackgroundColor(Color.WHITE);
        shopsFragment.shoesCard.setCardBackgroundColor(Color.GRAY);
        shopsFragment.electronicsCard.setCardBackgroundColor(Color.WHITE);
        shopsFragment.eyeGlassesCard.setCardBackgroundColor(Color.WHITE);
        shopsFragment.watchesCard.setCardBackgroundColor(Color.WHITE);
        shopsFragment.cosmeticsCard.setCardBackgroundColor(Color.WHITE);
        shopsFragment.culturalCard.setCardBackgroundColor(Color.WHITE);
        shopsFragment.decoreCard.setCardBackgroundColor(Color.WHITE);
        shopsFragment.furnitureCard.setCardBackgroundColor(Color.WHITE);
        shopsFragment.giftsCard.setCardBackgroundColor(Color.WHITE);

    }
}
