/*
 * Reacts to a selection in the searchable spinner. It stores the chosen text as the activity's
 * phoneNumber and sets startLatitude and startLongitude from the activity's latitudes and
 * longitudes lookups, keyed by that same text. Parse or lookup failures are shown to the user as a
 * toast with the exception message.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.lorreno.hillvalley.ShashemaneCallActivity;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

public class ShashemaneSpinnerListener implements AdapterView.OnItemSelectedListener
{
    public final ShashemaneCallActivity activity;
    public final SearchableSpinner spinner;
    
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
    {
        String selected = spinner.getSelectedItem().toString();
        try
        {
            // The "Select" placeholder and an empty entry change nothing.
            if (!selected.equals("Select") && !selected.equals(""))
            {
                activity.phoneNumber = selected;
                // phoneNumber is already set by this point. If either lookup yields no parsable
                // number, parseFloat throws, leaving the coordinates partly or not at all updated.
                activity.startLatitude = Float.parseFloat(activity.latitudes.get(selected));
                activity.startLongitude = Float.parseFloat(activity.longitudes.get(selected));
            }
        } catch (Exception e)
        {
            Toast.makeText(activity, e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }
    
    @Override
    public void onNothingSelected(AdapterView<?> parent)
    {
    }
    
    public ShashemaneSpinnerListener(ShashemaneCallActivity acc, SearchableSpinner spinner)
    {
        this.activity = acc;
        this.spinner = spinner;
    }
}
