/*
 * On click, shows the car brand scroll view and hides the five other brand scroll views. It then
 * grays the car brand card and sets the five other brand cards white, so the highlighted card
 * matches the visible list.
 */
package app.listeners;

import android.graphics.Color;
import android.view.View;

public class ShopsTabSelectListener implements View.OnClickListener {

    public final BrandsFragment tabs;

    public ShopsTabSelectListener(final BrandsFragment tabs) {

        this.tabs = tabs;
    }

    @Override
    public void onClick(View v) {

        // GONE, unlike INVISIBLE, removes the hidden lists from layout, so the car list takes
        // their space. The six categories here must match those in the color block below.
        this.tabs.carScrollView.setVisibility(View.VISIBLE);
        this.tabs.clothingScrollView.setVisibility(View.GONE);
        this.tabs.shoesScrollView.setVisibility(View.GONE);
        this.tabs.electronicsScrollView.setVisibility(View.GONE);
        this.tabs.eyeGlassesScrollView.setVisibility(View.GONE);
        this.tabs.watchesScrollView.setVisibility(View.GONE);

        this.tabs.carBrandCard.setCardBackgroundColor(Color.GRAY);
        this.tabs.clothingBrandCard.setCardBackgroundColor(Color.WHITE);
        this.tabs.shoesBrandCard.setCardBackgroundColor(Color.WHITE);
        this.tabs.electronicsBrandCard.setCardBackgroundColor(Color.WHITE);
        this.tabs.eyeGlassesBrandCard.setCardBackgroundColor(Color.WHITE);
        this.tabs.watchesBrandCard.setCardBackgroundColor(Color.WHITE);
    }
}
