// Stands in for androidx.core.app.ActivityCompat (obfuscated name): hands on to Activity.requestPermissions.
package b.h.d;

import android.app.Activity;

public class a_2 extends androidx.core.content.ContextCompat {
    /** requestPermissions */
    public static void j(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
