/*
 * Switches the brands view to its shoes list. Each click makes the shoes scroll view visible and
 * sets the other five to GONE, leaving only one list on screen. The shoes card is tinted gray to
 * mark the selected tab, and the remaining five cards are reset to white regardless of their
 * earlier colour.
 */
package app.listeners;

import android.graphics.Color;
import android.view.View;

public class SecondTabClickListener implements View.OnClickListener {

    public final BrandsFragment fragment;
    public SecondTabClickListener(BrandsFragment brandsFragment) {
        this.fragment =  brandsFragment;
    }

    @Override
    public void onClick(View v) {
        fragment.carScrollView.setVisibility(View.GONE);
        fragment.shoesScrollView.setVisibility(View.VISIBLE);
        fragment.clothingScrollView.setVisibility(View.GONE);
        fragment.electronicsScrollView.setVisibility(View.GONE);
        fragment.eyeGlassesScrollView.setVisibility(View.GONE);
        fragment.watchesScrollView.setVisibility(View.GONE);

        fragment.clothingBrandCard.setCardBackgroundColor(Color.WHITE);
        fragment.carBrandCard.setCardBackgroundColor(Color.WHITE);
        fragment.shoesBrandCard.setCardBackgroundColor(Color.GRAY);
        fragment.electronicsBrandCard.setCardBackgroundColor(Color.WHITE);
        fragment.eyeGlassesBrandCard.setCardBackgroundColor(Color.WHITE);
        fragment.watchesBrandCard.setCardBackgroundColor(Color.WHITE);

    }
}
