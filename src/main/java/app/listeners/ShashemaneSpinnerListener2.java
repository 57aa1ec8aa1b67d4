/*
 * Copies the chosen spinner entry into the activity's message and sets the activity's end
 * coordinates from its lookup tables.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.lorreno.hillvalley.ShashemaneCallActivity;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

// Item-selected listener that stores the chosen entry and its coordinates.
public class ShashemaneSpinnerListener2 implements AdapterView.OnItemSelectedListener {

    public final ShashemaneCallActivity activity;
    public final SearchableSpinner spinner;

    public ShashemaneSpinnerListener2(ShashemaneCallActivity activity, SearchableSpinner spinner) {
        this.activity = activity;
        this.spinner = spinner;
    }

    @Override
    public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
        String item = spinner.getSelectedItem().toString();
        try {
            // The placeholder "Select" and empty entries are skipped, leaving earlier values in
            // place.
            if (!item.equals("Select") && !item.equals("")) {
                // message is set before any parsing, so if a lookup fails the message changes
                // while one or both coordinates keep their previous values.
                activity.message = item;
                activity.endLatitude = Float.parseFloat(activity.latitudes.get(item));
                activity.endLongitude = Float.parseFloat(activity.longitudes.get(item));
            }

        }
        catch (Exception exception) {
            // A key missing from latitudes or longitudes hands null to parseFloat, which throws
            // NullPointerException, and non-numeric text throws NumberFormatException. Either
            // message is shown in a long toast.
            Toast.makeText(activity, exception.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
