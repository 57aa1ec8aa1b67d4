// Stands in for androidx.appcompat.app.AlertController: only the holder of AlertParams and its obfuscated name b_2.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class AlertController {
    /** The builder's parameters; the code writes these fields directly (obfuscated field names). */
    public static class AlertParams {
        /** mContext */ public Context a;
        /** title */ public CharSequence f;
        /** custom title view */ public View g;
        /** message */ public CharSequence h;
        /** positive button text and listener */ public CharSequence i;
        public DialogInterface.OnClickListener j;
        /** negative button text and listener */ public CharSequence k;
        public DialogInterface.OnClickListener l;
        /** cancelable */ public boolean m = true;
        /** list items and their click listener */ public CharSequence[] q;
        public DialogInterface.OnClickListener s;
        /** view layout resource id */ public int t;
        /** custom content view */ public View u;
        /** view spacing specified */ public boolean v;
        /** single-choice list and its checked item */ public boolean w;
        public int x = -1;

        public AlertParams(Context context) { a = context; }
    }

    /** AlertController.AlertParams (obfuscated name). */
    public static class b_2 extends AlertParams {
        public b_2(Context context) { super(context); }
    }
}
