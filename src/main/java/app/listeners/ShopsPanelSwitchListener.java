/*
 * Switches BrandsFragment to its electronics panel. The electronics scroll view becomes visible
 * and the other five are hidden. Its brand card turns gray while the other five turn white.
 */
package app.listeners;

import android.graphics.Color;
import android.view.View;

public class ShopsPanelSwitchListener implements View.OnClickListener {
    public final BrandsFragment shopsFragment;

    public ShopsPanelSwitchListener(BrandsFragment shopsFragment) {
        this.shopsFragment = shopsFragment;
    }

    @Override
    public void onClick(View v) {
        // Every panel is set explicitly, so the result is the same whichever panel was showing
        // before. A newly added panel would need a line here as well.
        shopsFragment.carScrollView.setVisibility(View.GONE);
        shopsFragment.shoesScrollView.setVisibility(View.GONE);
        shopsFragment.clothingScrollView.setVisibility(View.GONE);
        shopsFragment.electronicsScrollView.setVisibility(View.VISIBLE);
        shopsFragment.eyeGlassesScrollView.setVisibility(View.GONE);
        shopsFragment.watchesScrollView.setVisibility(View.GONE);

        // Gray marks the selected brand card, and white resets all the others, leaving exactly one
        // card highlighted.
        shopsFragment.clothingBrandCard.setCardBackgroundColor(Color.WHITE);
        shopsFragment.carBrandCard.setCardBackgroundColor(Color.WHITE);
        shopsFragment.shoesBrandCard.setCardBackgroundColor(Color.WHITE);
        shopsFragment.electronicsBrandCard.setCardBackgroundColor(Color.GRAY);
        shopsFragment.eyeGlassesBrandCard.setCardBackgroundColor(Color.WHITE);
        shopsFragment.watchesBrandCard.setCardBackgroundColor(Color.WHITE);
    }
}
