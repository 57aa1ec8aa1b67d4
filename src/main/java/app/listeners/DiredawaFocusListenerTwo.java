package app.listeners;

import android.view.View;

import com.lorreno.hillvalley.DiredawaTownActivity;

/**
 * Passes each focus loss to DiredawaTownActivity.hideKeyboard, along with the view that lost
 * it.
 */
public class DiredawaFocusListenerTwo implements View.OnFocusChangeListener {

    public final DiredawaTownActivity activity;

    public DiredawaFocusListenerTwo(final DiredawaTownActivity activity) {

        this.activity = activity;

    }
    @Override
    public void onFocusChange(View view, boolean b) {

        // Gaining focus does nothing.
        if(!b) {
            DiredawaTownActivity.hideKeyboard(this.activity, view);
        }
    }
}
