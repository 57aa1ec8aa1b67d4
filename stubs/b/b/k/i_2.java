// Stands in for androidx.appcompat.app.AlertDialog (obfuscated name) and its Builder a_2: a real android.app.AlertDialog built from the params.
package b.b.k;

import android.content.Context;
import android.view.View;
import androidx.appcompat.app.AlertController;
import java.lang.reflect.Field;

public class i_2 extends android.app.AlertDialog {
    protected i_2(Context context, int themeResId) { super(context, themeResId); }

    /** AlertDialog.Builder (obfuscated name). */
    public static class a_2 {
        /** The params (P). */
        public AlertController.b_2 a;
        private final int themeResId;

        public a_2(Context context) { this(context, 0); }
        public a_2(Context context, int themeResId) { a = new AlertController.b_2(context); this.themeResId = themeResId; }

        /** create */
        public i_2 a() { return (i_2) buildInto(new i_2(a.a, themeResId)); }
        /** setTitle(int) */
        public a_2 b(int titleId) { a.f = a.a.getText(titleId); return this; }
        /** setView */
        public a_2 c(View view) { a.u = view; a.t = 0; a.v = false; return this; }
        /** show */
        public i_2 d() { i_2 dialog = a(); dialog.show(); return dialog; }
        public i_2 create() { return a(); }
        public a_2 setView(View view) { return c(view); }

        /** Copies the params into the framework's own params of the dialog, so title, message, view, buttons and items behave as in a framework dialog. */
        protected final android.app.AlertDialog buildInto(android.app.AlertDialog dialog) {
            AlertController.AlertParams p = a;
            android.app.AlertDialog.Builder fb = new android.app.AlertDialog.Builder(p.a, themeResId);
            if (p.g != null) fb.setCustomTitle(p.g); else if (p.f != null) fb.setTitle(p.f);
            if (p.h != null) fb.setMessage(p.h);
            if (p.i != null) fb.setPositiveButton(p.i, p.j);
            if (p.k != null) fb.setNegativeButton(p.k, p.l);
            if (p.q != null) { if (p.w) fb.setSingleChoiceItems(p.q, p.x, p.s); else fb.setItems(p.q, p.s); }
            if (p.u != null) fb.setView(p.u); else if (p.t != 0) fb.setView(p.t);
            try {
                Field params = android.app.AlertDialog.Builder.class.getDeclaredField("P");
                params.setAccessible(true);
                Object fp = params.get(fb);
                Field alert = android.app.AlertDialog.class.getDeclaredField("mAlert");
                alert.setAccessible(true);
                Object controller = alert.get(dialog);
                fp.getClass().getMethod("apply", controller.getClass()).invoke(fp, controller);
            } catch (ReflectiveOperationException | RuntimeException e) {
                if (p.g != null) dialog.setCustomTitle(p.g); else if (p.f != null) dialog.setTitle(p.f);
                if (p.h != null) dialog.setMessage(p.h);
                if (p.i != null) dialog.setButton(BUTTON_POSITIVE, p.i, p.j);
                if (p.k != null) dialog.setButton(BUTTON_NEGATIVE, p.k, p.l);
                if (p.u != null) dialog.setView(p.u);
            }
            dialog.setCancelable(p.m);
            if (p.m) dialog.setCanceledOnTouchOutside(true);
            return dialog;
        }
    }
}
