/*
 * Keeps the login dialing-code label in step with the country spinner. LoginClickListener later
 * joins this label's text with the typed phone number to form the lookup key.
 */
package app.listeners2;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.lorreno.hillvalley.customers.LiaMainActivity;

public class CountryCodeSelectListener2 implements AdapterView.OnItemSelectedListener {

    public final LiaMainActivity activity;

    public CountryCodeSelectListener2(LiaMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // The item is read from the spinner itself, not from the position argument, and is matched
        // by its display text.
        String item = activity.loginCountrySpinner.getSelectedItem().toString();
        TextView codeText;
        String code;
        switch (item) {
            case "United States": {
                codeText = activity.loginCountryCodeText;
                code = "+1";
                break;
            }
            case "Ethiopia": {
                codeText = activity.loginCountryCodeText;
                code = "+251";
                break;
            }
            case "United Arab Emirates": {
                codeText = activity.loginCountryCodeText;
                code = "+971";
                break;
            }
            // Any other country returns without touching the label, so the label keeps the
            // previous code. For example, picking an unlisted country after "Ethiopia" leaves
            // "+251" showing.
            default:
                return;
        }
        codeText.setText(code);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {}
}
