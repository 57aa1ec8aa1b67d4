/*
 * Fills the registration screen's dialling-code text from the country picked in its spinner. The
 * activity passed in owns both views, and each selection event reads the spinner's current item
 * and writes the matching prefix.
 */
package app.listeners2;

import android.view.View;
import android.widget.AdapterView;

import com.lorreno.hillvalley.customers.LiaMainActivity;

public class CountryCodeListener implements AdapterView.OnItemSelectedListener
{
    public final LiaMainActivity activity;

    public CountryCodeListener(LiaMainActivity activity)
    {
        this.activity = activity;
    }

    /**
     * Matching uses the selected item's text, not the position, so the strings below must equal
     * the spinner entries exactly. A country not listed leaves the previous code showing.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
    {
        // Show the dialling code of the selected country
        switch (activity.registerCountrySpinner.getSelectedItem().toString())
        {
            case "Ethiopia":
                activity.registerCountryCodeText.setText("+251");
                break;
            case "United States":
                activity.registerCountryCodeText.setText("+1");
                break;
            case "United Arab Emirates":
                activity.registerCountryCodeText.setText("+971");
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent)
    {

    }
}
