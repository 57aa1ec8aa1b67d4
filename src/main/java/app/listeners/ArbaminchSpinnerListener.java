/*
 * Copies the searchable spinner's chosen entry into the ArbaminchCallActivity. The entry text
 * becomes phoneNumber. The same text is the key into latitudeMap and longitudeMap, and the
 * looked-up strings are parsed into userLatitude and userLongitude.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.lorreno.hillvalley.ArbaminchCallActivity;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

public class ArbaminchSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final ArbaminchCallActivity activity;
    public final SearchableSpinner spinner;

    public ArbaminchSpinnerListener(ArbaminchCallActivity activity, SearchableSpinner spinner) {
        this.activity = activity;
        this.spinner = spinner;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int index, long l) {
        String string = spinner.getSelectedItem().toString();

        try {
            // The "Select" placeholder and empty text leave all three activity fields as they
            // were.
            if (!string.equals("Select") && !string.equals("")) {
                activity.phoneNumber = string;
                // phoneNumber is already assigned if parsing fails here. A value like "9.03"
                // becomes 9.03f, while an unparsable value throws, and the catch shows the
                // exception message as a long toast.
                activity.userLatitude = Float.parseFloat(activity.latitudeMap.get(string));
                activity.userLongitude = Float.parseFloat(activity.longitudeMap.get(string));
            }
        } catch (Exception e) {
            Toast.makeText(activity, e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
