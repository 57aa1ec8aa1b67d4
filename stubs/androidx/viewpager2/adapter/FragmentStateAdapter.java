// Stands in for androidx.viewpager2.adapter.FragmentStateAdapter: makes the pages' fragments for the ViewPager2 stand-in.
package androidx.viewpager2.adapter;

import androidx.fragment.app.Fragment;

public abstract class FragmentStateAdapter {
    private final b.m.a.e_2 fsHost;

    public FragmentStateAdapter(b.m.a.e_2 fragmentActivity) { fsHost = fragmentActivity; }

    public abstract Fragment createFragment(int position);
    public abstract int getItemCount();
    /** The activity that hosts the pages. */
    public b.m.a.e_2 getHostActivity() { return fsHost; }
}
