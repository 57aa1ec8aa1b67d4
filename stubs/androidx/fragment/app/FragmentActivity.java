// Stands in for androidx.fragment.app.FragmentActivity: a plain Activity that destroys its fragments' views when it is destroyed (one chain: Activity <- FragmentActivity <- AppCompatActivity).
package androidx.fragment.app;

import android.app.Activity;
import java.util.ArrayList;
import java.util.List;

public class FragmentActivity extends Activity {
    private final List<Fragment> hostedFragments = new ArrayList<>();

    /** Keeps a fragment whose view this activity hosts. */
    public void addHostedFragment(Fragment fragment) { hostedFragments.add(fragment); }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only onDestroyView runs; AndroidX also takes fragments through onDestroy and onDetach.
        for (Fragment fragment : hostedFragments) fragment.onDestroyView();
        hostedFragments.clear();
    }
}
