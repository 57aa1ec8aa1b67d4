// Stands in for androidx.core.content.res.ResourcesCompat: hands on to Resources.getFont.
package androidx.core.content.res;

import android.content.Context;
import android.graphics.Typeface;

public final class ResourcesCompat {
    private ResourcesCompat() { }

    public static Typeface getFont(Context context, int id) {
        // Falls back to Typeface.DEFAULT where AndroidX throws Resources.NotFoundException.
        try {
            Typeface font = context.getResources().getFont(id);
            return font != null ? font : Typeface.DEFAULT;
        } catch (RuntimeException e) {
            return Typeface.DEFAULT;
        }
    }
}
