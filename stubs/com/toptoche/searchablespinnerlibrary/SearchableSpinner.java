// Stands in for SearchableSpinner (com.toptoche.searchablespinnerlibrary.SearchableSpinner): a real Spinner that keeps its dialog title and button text.
package com.toptoche.searchablespinnerlibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Spinner;

/**
 * Shows no search dialog and never displays the stored title or button text, unlike the library.
 */
public class SearchableSpinner extends Spinner {

    public String title;
    public String positiveButton;

    public SearchableSpinner(Context context) {
        super(context);
    }

    public SearchableSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SearchableSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPositiveButton(String text) {
        positiveButton = text;
    }
}
