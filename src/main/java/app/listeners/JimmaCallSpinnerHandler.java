/*
 * Stores the place chosen in a searchable spinner in JimmaCallActivity. The name goes into
 * placeholderLabel, and the coordinates, parsed from latitudeByPlace and longitudeByPlace, go into
 * spareFloatThree and spareFloatFour.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.lorreno.hillvalley.JimmaCallActivity;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

public class JimmaCallSpinnerHandler implements AdapterView.OnItemSelectedListener {

    public final JimmaCallActivity activity;
    public final SearchableSpinner mainSpinner;

    public JimmaCallSpinnerHandler(final JimmaCallActivity activity,
                                       final SearchableSpinner mainSpinner) {
        this.activity = activity;
        this.mainSpinner = mainSpinner;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int spinnerPosition, long id) {
        String typeOfPlace = mainSpinner.getSelectedItem().toString();
        try {
            // The "Select" prompt and empty entries leave the stored place and coordinates
            // unchanged.
            if (!typeOfPlace.equals("Select") && !typeOfPlace.equals("")) {
                // Written before parsing, so a failed parse leaves the new name paired with the
                // old coordinates.
                activity.placeholderLabel = typeOfPlace;
                activity.spareFloatThree = Float.parseFloat(activity.latitudeByPlace.get(typeOfPlace));
                activity.spareFloatFour = Float.parseFloat(activity.longitudeByPlace.get(typeOfPlace));
            }
        } catch (Exception e) {
            Toast.makeText(activity, e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> arg0) {
        // ничего не делаем
    }
}
