// Stands in for androidx.fragment.app.FragmentActivity (obfuscated name): a plain Activity that destroys its fragments' views when it is destroyed.
package b.m.a;

import android.app.Activity;
import androidx.fragment.app.Fragment;
import java.util.ArrayList;
import java.util.List;

public class e_2 extends Activity {
    private final List<Fragment> hostedFragments = new ArrayList<>();

    /** Keeps a fragment whose view this activity hosts. */
    public void addHostedFragment(Fragment fragment) { hostedFragments.add(fragment); }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        for (Fragment fragment : hostedFragments) fragment.onDestroyView();
        hostedFragments.clear();
    }
}
