/*
 * Switches the brands screen to the eye-glasses tab: only the eye-glasses scroll view stays
 * visible, and its card turns gray while the five other brand cards turn white.
 */
package app.listeners;

import android.graphics.Color;
import android.view.View;

public class TabSelectListenerFirst implements View.OnClickListener  {
	public final BrandsFragment screen;
	
	public TabSelectListenerFirst(BrandsFragment screen) {
		this.screen = screen;
	}
	@Override
	public void onClick(View view) {
		// GONE removes the hidden lists from layout so the visible one takes their space; all six
		// are set on each click, so the outcome does not depend on the tab shown before.
		screen.carScrollView.setVisibility(View.GONE); 
		screen.shoesScrollView.setVisibility(View.GONE); 
		screen.clothingScrollView.setVisibility(View.GONE); 
		screen.electronicsScrollView.setVisibility(View.GONE); 
		screen.eyeGlassesScrollView.setVisibility(View.VISIBLE);	
		screen.watchesScrollView.setVisibility(View.GONE); 
		
		screen.clothingBrandCard.setCardBackgroundColor(Color.WHITE);
		screen.carBrandCard.setCardBackgroundColor(Color.WHITE);
		screen.shoesBrandCard.setCardBackgroundColor(Color.WHITE);
		screen.electronicsBrandCard.setCardBackgroundColor(Color.WHITE);
		screen.eyeGlassesBrandCard.setCardBackgroundColor(Color.GRAY);
		screen.watchesBrandCard.setCardBackgroundColor(Color.WHITE);
	} 
	 
}
