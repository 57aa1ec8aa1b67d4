/*
 * Switches the brands view to its clothing list. On each click the clothing scroll view is made
 * visible and the other five are set GONE, so exactly one list shows. The clothing card is tinted
 * gray as the selected tab, and the other five cards are reset to white whatever they were before.
 */
package app.listeners;

import android.graphics.Color;
import android.view.View;

public class FirstTabClickListener implements View.OnClickListener {

    public final BrandsFragment fragment;
    public FirstTabClickListener(BrandsFragment brandsFragment) {
        this.fragment =  brandsFragment;
    }

    @Override
    public void onClick(View v) {
        fragment.carScrollView.setVisibility(View.GONE);
        fragment.shoesScrollView.setVisibility(View.GONE);
        fragment.clothingScrollView.setVisibility(View.VISIBLE);
        fragment.electronicsScrollView.setVisibility(View.GONE);
        fragment.eyeGlassesScrollView.setVisibility(View.GONE);
        fragment.watchesScrollView.setVisibility(View.GONE);

        fragment.clothingBrandCard.setCardBackgroundColor(Color.GRAY);
        fragment.carBrandCard.setCardBackgroundColor(Color.WHITE);
        fragment.shoesBrandCard.setCardBackgroundColor(Color.WHITE);
        fragment.electronicsBrandCard.setCardBackgroundColor(Color.WHITE);
        fragment.eyeGlassesBrandCard.setCardBackgroundColor(Color.WHITE);
        fragment.watchesBrandCard.setCardBackgroundColor(Color.WHITE);

    }
}
