/*
 * On click, marks the car card as selected by painting it gray and resets the fragment's other ten
 * category cards to white. That way, at most one of these eleven cards looks highlighted after the
 * click. All eleven card fields of the fragment must already be set.
 */
package app.listeners;

import android.graphics.Color;
import android.view.View;

import com.lorreno.hillvalley.FragmentShops;

public class ShopsTabListener implements View.OnClickListener
{
    public final FragmentShops fragment;
    
    @Override
    public void onClick(View v)
    {
        fragment.carCard.setCardBackgroundColor(Color.GRAY);
        fragment.clothingCard.setCardBackgroundColor(Color.WHITE);
        fragment.shoesCard.setCardBackgroundColor(Color.WHITE);
        fragment.electronicsCard.setCardBackgroundColor(Color.WHITE);
        fragment.eyeGlassesCard.setCardBackgroundColor(Color.WHITE);
        fragment.watchesCard.setCardBackgroundColor(Color.WHITE);
        fragment.cosmeticsCard.setCardBackgroundColor(Color.WHITE);
        fragment.culturalCard.setCardBackgroundColor(Color.WHITE);
        fragment.decoreCard.setCardBackgroundColor(Color.WHITE);
        fragment.furnitureCard.setCardBackgroundColor(Color.WHITE);
        fragment.giftsCard.setCardBackgroundColor(Color.WHITE);
    }
    
    public ShopsTabListener(FragmentShops shops)
    {
        this.fragment = shops;
    }
}
