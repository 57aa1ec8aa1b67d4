// Stands in for androidx.appcompat.app.AlertDialog and its Builder: a real android.app.AlertDialog built from the Builder's params.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import java.lang.reflect.Field;

public class AlertDialog extends android.app.AlertDialog {
    protected AlertDialog(Context context, int themeResId) { super(context, themeResId); }

    public static class Builder {
        private final Context context;
        private final int themeResId;
        private CharSequence title;
        private View customTitle;
        private CharSequence message;
        private CharSequence positiveText;
        private DialogInterface.OnClickListener positiveListener;
        private CharSequence negativeText;
        private DialogInterface.OnClickListener negativeListener;
        private boolean cancelable = true;
        private CharSequence[] items;
        private DialogInterface.OnClickListener itemsListener;
        private View view;
        private boolean singleChoice;
        private int checkedItem = -1;

        public Builder(Context context) { this(context, 0); }
        public Builder(Context context, int themeResId) { this.context = context; this.themeResId = themeResId; }

        public Builder setTitle(int titleId) { title = context.getText(titleId); return this; }
        public Builder setTitle(CharSequence title) { this.title = title; return this; }
        public Builder setCustomTitle(View customTitleView) { customTitle = customTitleView; return this; }
        public Builder setMessage(CharSequence message) { this.message = message; return this; }
        public Builder setPositiveButton(int textId, DialogInterface.OnClickListener listener) { positiveText = context.getText(textId); positiveListener = listener; return this; }
        public Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) { negativeText = text; negativeListener = listener; return this; }
        public Builder setCancelable(boolean cancelable) { this.cancelable = cancelable; return this; }
        public Builder setItems(CharSequence[] items, DialogInterface.OnClickListener listener) { this.items = items; itemsListener = listener; return this; }
        public Builder setSingleChoiceItems(CharSequence[] items, int checkedItem, DialogInterface.OnClickListener listener) {
            this.items = items; itemsListener = listener; this.checkedItem = checkedItem; singleChoice = true; return this;
        }
        public Builder setView(View view) { this.view = view; return this; }
        public AlertDialog create() { return (AlertDialog) buildInto(new AlertDialog(context, themeResId)); }
        public AlertDialog show() { AlertDialog dialog = create(); dialog.show(); return dialog; }

        /** Copies the params into the framework's own params of the dialog, so title, message, view, buttons and items behave as in a framework dialog. */
        private android.app.AlertDialog buildInto(android.app.AlertDialog dialog) {
            android.app.AlertDialog.Builder fb = new android.app.AlertDialog.Builder(context, themeResId);
            if (customTitle != null) fb.setCustomTitle(customTitle); else if (title != null) fb.setTitle(title);
            if (message != null) fb.setMessage(message);
            if (positiveText != null) fb.setPositiveButton(positiveText, positiveListener);
            if (negativeText != null) fb.setNegativeButton(negativeText, negativeListener);
            if (items != null) { if (singleChoice) fb.setSingleChoiceItems(items, checkedItem, itemsListener); else fb.setItems(items, itemsListener); }
            if (view != null) fb.setView(view);
            try {
                // Reads the framework's hidden fields P and mAlert; AndroidX never does this and
                // builds its own dialog controller.
                Field params = android.app.AlertDialog.Builder.class.getDeclaredField("P");
                params.setAccessible(true);
                Object fp = params.get(fb);
                Field alert = android.app.AlertDialog.class.getDeclaredField("mAlert");
                alert.setAccessible(true);
                Object controller = alert.get(dialog);
                fp.getClass().getMethod("apply", controller.getClass()).invoke(fp, controller);
            } catch (ReflectiveOperationException | RuntimeException e) {
                // Reached when those fields can't be applied; items and single-choice lists are
                // then not shown, unlike AndroidX, which always shows them.
                if (customTitle != null) dialog.setCustomTitle(customTitle); else if (title != null) dialog.setTitle(title);
                if (message != null) dialog.setMessage(message);
                if (positiveText != null) dialog.setButton(BUTTON_POSITIVE, positiveText, positiveListener);
                if (negativeText != null) dialog.setButton(BUTTON_NEGATIVE, negativeText, negativeListener);
                if (view != null) dialog.setView(view);
            }
            dialog.setCancelable(cancelable);
            if (cancelable) dialog.setCanceledOnTouchOutside(true);
            return dialog;
        }
    }
}
