// Stands in for androidx.viewpager2.widget.ViewPager2: shows the current page's fragment view; setCurrentItem switches pages.
package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/**
 * Unlike the real ViewPager2, which extends ViewGroup and pages by swiping, this shows only the
 * current page and changes pages only through setCurrentItem.
 */
public class ViewPager2 extends FrameLayout {
    private FragmentStateAdapter vpAdapter;
    private final SparseArray<Fragment> vpFragments = new SparseArray<>();
    private int vpCurrent = -1;

    public ViewPager2(Context context) { super(context); }
    public ViewPager2(Context context, AttributeSet attrs) { super(context, attrs); }
    public ViewPager2(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public void setAdapter(FragmentStateAdapter adapter) {
        vpAdapter = adapter;
        vpFragments.clear();
        removeAllViews();
        vpCurrent = -1;
        if (adapter != null && adapter.getItemCount() > 0) setCurrentItem(0);
    }
    public FragmentStateAdapter getAdapter() { return vpAdapter; }

    /** Shows page position: its fragment is made on first use (host attached, view created and added, then started). */
    public void setCurrentItem(int position) {
        if (vpAdapter == null || position < 0 || position >= vpAdapter.getItemCount() || position == vpCurrent) return;
        vpCurrent = position;
        removeAllViews();
        Fragment fragment = vpFragments.get(position);
        if (fragment != null) {
            if (fragment.getView() != null) addView(fragment.getView());
            return;
        }
        fragment = vpAdapter.createFragment(position);
        vpFragments.put(position, fragment);
        fragment.attachHost(vpAdapter.getHostActivity());
        View view = fragment.performCreateView(LayoutInflater.from(getContext()), this);
        if (view != null) {
            if (view.getParent() != null) ((android.view.ViewGroup) view.getParent()).removeView(view);
            addView(view);
        }
        fragment.onStart();
    }
    /**
     * smoothScroll is ignored here, while the real ViewPager2 animates the change when it is true.
     */
    public void setCurrentItem(int position, boolean smoothScroll) { setCurrentItem(position); }
}
