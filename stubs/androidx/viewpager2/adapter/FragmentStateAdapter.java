// Stands in for androidx.viewpager2.adapter.FragmentStateAdapter: makes the pages' fragments for the ViewPager2 stand-in.
package androidx.viewpager2.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Unlike the real adapter, this does not extend RecyclerView.Adapter; ViewPager2 here calls
 * createFragment itself.
 */
public abstract class FragmentStateAdapter {
    private final FragmentActivity fsHost;

    public FragmentStateAdapter(FragmentActivity fragmentActivity) { fsHost = fragmentActivity; }

    public abstract Fragment createFragment(int position);
    public abstract int getItemCount();
    /** The activity that hosts the pages. */
    public FragmentActivity getHostActivity() { return fsHost; }
}
