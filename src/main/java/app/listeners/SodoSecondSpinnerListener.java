/*
 * Copies the second searchable spinner's chosen entry into the SodoCallActivity as secondaryText.
 * The same text is the key into the activity's latitudes and longitudes, and the looked-up strings
 * are parsed into endLatitude and endLongitude. SodoFirstSpinnerListener fills the matching start
 * fields from those same lookups.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.lorreno.hillvalley.SodoCallActivity;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

public class SodoSecondSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final SodoCallActivity activity;
    public final SearchableSpinner spinner;

    public SodoSecondSpinnerListener(SodoCallActivity activity, SearchableSpinner spinner) {
        this.activity = activity;
        this.spinner = spinner;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        String string = spinner.getSelectedItem().toString();
        try {
            // The "Select" placeholder and empty text leave the end fields as they were.
            if (!string.equals("Select") && !string.equals("")) {
                activity.secondaryText = string;
                // secondaryText is already assigned if parsing fails here. A value like "7.06"
                // becomes 7.06f, while an unparsable value throws, and the catch shows the
                // exception message as a long toast.
                activity.endLatitude = Float.parseFloat(activity.latitudes.get(string));
                activity.endLongitude = Float.parseFloat(activity.longitudes.get(string));
            }
        } catch (Exception e) {
            Toast.makeText(activity, e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
