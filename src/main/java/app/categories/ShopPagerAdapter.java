/*
 * Supplies the three pages of a ViewPager2 hosted by a FragmentActivity: best products, shops and
 * brands, each created fresh when the pager asks for it.
 */
package app.categories;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.listeners.BestProductsFragment;
import app.listeners.BrandsFragment;

import com.lorreno.hillvalley.FragmentShops;

public class ShopPagerAdapter extends FragmentStateAdapter {
    public ShopPagerAdapter(androidx.fragment.app.FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }


    @Override
    public Fragment createFragment(int position) {

        switch (position) {
            case 0:
                return new BestProductsFragment();
            case 1:
                return new FragmentShops();
            default:
                // Any position other than 0 or 1 yields the brands page; with getItemCount fixed
                // at 3, position 2 is the only one that reaches here.
                return new BrandsFragment();
        }
    }

    @Override
    public int getItemCount() {
        return 3;
    }
}
