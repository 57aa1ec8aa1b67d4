// Stands in for androidx.fragment.app.Fragment: hosted by the ViewPager2 stand-in (host attached, view made by onCreateView, then onStart); its view is destroyed (onDestroyView) with the host activity.
package androidx.fragment.app;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    private FragmentActivity fgHost;
    private View fgView;

    public Fragment() { }

    /** Called by the pager host before the view is created. */
    public void attachHost(FragmentActivity host) { fgHost = host; host.addHostedFragment(this); }
    /** The view made by onCreateView, once created. */
    public View getView() { return fgView; }
    /** Creates the view (onCreateView) and keeps it; used by the pager host. */
    public View performCreateView(LayoutInflater inflater, ViewGroup container) {
        fgView = onCreateView(inflater, container, null);
        return fgView;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) { return null; }
    public void onStart() { }
    public void onDestroyView() { fgView = null; }

    public FragmentActivity getActivity() { return fgHost; }
    /**
     * With no host this throws NullPointerException; AndroidX throws IllegalStateException.
     */
    public void startActivity(Intent intent) { fgHost.startActivity(intent); }
    public final String getString(int resId) { return fgHost.getString(resId); }
}
