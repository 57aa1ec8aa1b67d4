// Stands in for androidx.core.app.ActivityCompat (over its obfuscated name b.h.d.a_2): hands on to the framework.
package androidx.core.app;

import android.app.Activity;

public class ActivityCompat extends b.h.d.a_2 {
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) { j(activity, permissions, requestCode); }
}
