/*
 * Supplies the pages of a ViewPager2 home pager, mapping each page index to a fixed fragment type.
 * A new fragment is created whenever the pager asks for a position. FragmentStateAdapter saves and
 * restores the state of those pages.
 */
package app.categories;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.listeners.CategoriesFragment;
import app.listeners.CulturalFragment;
import app.listeners.ElectronicsFragment;
import app.listeners.FoodFragment;
import app.listeners.GiftsFragment;
import app.listeners.GlassesFragment;
import app.listeners.LaptopsFragment;
import app.listeners.NewArrivalsFragment;
import app.listeners.ServicesFragment;
import app.listeners.ZoomableGridFragment;

import com.lorreno.hillvalley.FragmentBagsFragment;
import com.lorreno.hillvalley.FragmentBooksfragment;
import com.lorreno.hillvalley.FragmentClothesFragment;
import com.lorreno.hillvalley.FragmentCosmetics;
import com.lorreno.hillvalley.FragmentFurnitureFragment;

public class HomePagerAdapter extends FragmentStateAdapter {

    public HomePagerAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @Override
    public Fragment createFragment(int position) {
        // Positions 0 to 13 each have their own case, and any other position falls to the default
        // and yields the furniture fragment. With a count of 15, position 14 is the only one that
        // reaches the default.
        switch (position) {
            case 0:
                return new CategoriesFragment();
            case 1:
                return new ZoomableGridFragment();
            case 2:
                return new NewArrivalsFragment();
            case 3:
                return new ServicesFragment();
            case 4:
                return new FoodFragment();
            case 5:
                return new FragmentBooksfragment(); //Books
            case 6:
                return new FragmentClothesFragment(); //Clothes
            case 7:
                return new CulturalFragment();
            case 8:
                return new FragmentBagsFragment(); // Bags
            case 9:
                return new LaptopsFragment();
            case 10:
                return new GlassesFragment();
            case 11:
                return new ElectronicsFragment();
            case 12:
                return new FragmentCosmetics(); // Cosmetics
            case 13:
                return new GiftsFragment();
            default:
                return new FragmentFurnitureFragment(); // Furniture
        }
    }

    @Override
    public int getItemCount() {
        // This count must match the switch. Raising it adds more furniture pages through the
        // default case, and lowering it hides the last pages.
        return 15; // Total fragments
    }
}
