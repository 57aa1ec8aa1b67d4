// Stands in for androidx.fragment.app.Fragment: hosted by the ViewPager2 stand-in (host attached, onCreateView -> E, onStart -> M); its view is destroyed (onDestroyView) with the host activity.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    /** mCalled, set by the default onStart (M). */
    public boolean F;
    private b.m.a.e_2 fgHost;
    private View fgView;

    public Fragment() { }

    /** Called by the pager host before the view is created. */
    public void attachHost(b.m.a.e_2 host) { fgHost = host; host.addHostedFragment(this); }
    /** The view made by onCreateView, once created. */
    public View getView() { return fgView; }
    /** Creates the view (onCreateView) and keeps it; used by the pager host. */
    public View performCreateView(LayoutInflater inflater, ViewGroup container) {
        fgView = onCreateView(inflater, container, null);
        return fgView;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) { return E(inflater, container, savedInstanceState); }
    /** onCreateView (obfuscated name). */
    public View E(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) { return null; }
    public void onStart() { M(); }
    public void onDestroyView() { fgView = null; }
    /** onStart (obfuscated name). */
    public void M() { F = true; }

    /** getActivity (obfuscated name). */
    public b.m.a.e_2 g() { return fgHost; }
    public FragmentActivity getActivity() { return fgHost instanceof FragmentActivity ? (FragmentActivity) fgHost : null; }
    public Context getHostContext() { return fgHost; }
    public void startActivity(Intent intent) { fgHost.startActivity(intent); }
    /** startActivity (obfuscated name). */
    public void a0(Intent intent) { startActivity(intent); }
    public void startActivityFromHost(Intent intent) { startActivity(intent); }
    /** getString (obfuscated name). */
    public final String u(int resId) { return fgHost.getString(resId); }
}
