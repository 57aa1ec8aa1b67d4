// Stands in for androidx.fragment.app.FragmentActivity (obfuscated name): a plain Activity.
package b.m.a;

import android.app.Activity;

public class e_2 extends Activity { }
