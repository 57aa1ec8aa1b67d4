// Stands in for androidx.appcompat.app.AlertDialog and its Builder (over the obfuscated b.b.k.i_2 and i_2.a_2).
package androidx.appcompat.app;

import android.content.Context;
import android.view.View;

public class AlertDialog extends b.b.k.i_2 {
    protected AlertDialog(Context context, int themeResId) { super(context, themeResId); }

    public static class Builder extends b.b.k.i_2.a_2 {
        private final int themeResId;

        public Builder(Context context) { this(context, 0); }
        public Builder(Context context, int themeResId) { super(context, themeResId); this.themeResId = themeResId; }

        @Override public AlertDialog a() { return (AlertDialog) buildInto(new AlertDialog(a.a, themeResId)); }
        @Override public AlertDialog create() { return a(); }
        @Override public AlertDialog d() { AlertDialog dialog = a(); dialog.show(); return dialog; }
        public AlertDialog show() { return d(); }
        @Override public Builder c(View view) { super.c(view); return this; }
        @Override public Builder setView(View view) { return c(view); }
        public Builder setTitle(CharSequence title) { a.f = title; return this; }
        public Builder setMessage(CharSequence message) { a.h = message; return this; }
        public Builder setCancelable(boolean cancelable) { a.m = cancelable; return this; }
    }
}
