// Stands in for the rey Material EditText (com.rey.material.widget.EditText): a plain EditText.
package com.rey.material.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Unlike rey's FrameLayout wrapper, this is a platform EditText.
 */
public class EditText extends android.widget.EditText {

    public EditText(Context context) {
        super(context);
    }

    public EditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
