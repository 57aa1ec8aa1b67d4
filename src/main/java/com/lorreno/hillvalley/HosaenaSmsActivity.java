/*
 * Shows a full-screen form for account number, bank name, need description and address, and on a
 * button tap opens the device's messaging app with the four values joined into one SMS body. The
 * message goes to the number carried in the launching intent's extras. onCreate applies the saved
 * language before inflating, attaches focus listeners that hide the keyboard, then wires the
 * button to validate the fields and send. Sending tries an SMS/MMS MIME-type intent first and
 * falls back to an smsto: URI.
 */
package com.lorreno.hillvalley;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.hillvalley.hulusupply.R;

import java.util.Locale;

public class HosaenaSmsActivity extends Activity {

    /**
     * Uses the given view's window token, so it hides the keyboard for whichever field just lost
     * focus.
     */
    public static void hideKeyboard(HosaenaSmsActivity hosaenaSmsActivity, View view) {

        InputMethodManager imm = (InputMethodManager) hosaenaSmsActivity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The saved language is applied before setContentView so the inflated layout uses
        // localized strings; setLocale also stores the value again.
        SharedPreferences sharedPreferences = getSharedPreferences("Settings", MODE_PRIVATE);
        String getLang = sharedPreferences.getString("My_Lang", "");
        setLocale(this, getLang);

        setContentView(R.layout.activity_hosaena_sms);

        Button hosaenaSmsBtn = findViewById(R.id.hosaenasms_btn);

        final EditText hosaenaAccountNoEditText = findViewById(R.id.hosaenaaccountno_Edit_Text);
        final EditText hosaenaBankNameEditText = findViewById(R.id.hosaenabankname_Edit_Text);
        final EditText hosaenaNeedDescriptionEditText = findViewById(R.id.hosaenaneeddescription_Edit_Text);
        final EditText hosaenaAddressEditText = findViewById(R.id.hosaenaaddress_Edit_Text);
        TextView hosaenaSmsTextView = findViewById(R.id.hosaenasms_Textview);

        // Each field drops the soft keyboard when it loses focus, so moving between fields or to
        // the button clears it.
        hosaenaAccountNoEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {

                if(!b){

                    HosaenaSmsActivity.hideKeyboard(HosaenaSmsActivity.this, view);
                }
            }
        });

        hosaenaBankNameEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {

                if(!b){

                    HosaenaSmsActivity.hideKeyboard(HosaenaSmsActivity.this, view);
                }
            }
        });

        hosaenaNeedDescriptionEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {

                if(!b){

                    HosaenaSmsActivity.hideKeyboard(HosaenaSmsActivity.this, view);
                }
            }
        });

        hosaenaAddressEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {

                if(!b){

                    HosaenaSmsActivity.hideKeyboard(HosaenaSmsActivity.this, view);
                }
            }
        });

        hosaenaSmsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The field text is read when the button is tapped, so the latest edits are sent.
                String accountNoString = hosaenaAccountNoEditText.getText().toString();
                String bankNameString = hosaenaBankNameEditText.getText().toString();
                String needDescriptionString = hosaenaNeedDescriptionEditText.getText().toString();
                String addressString = hosaenaAddressEditText.getText().toString();

                // The destination number comes from the intent that launched this activity and is
                // re-read on every tap.
                Intent hosaenaSmsIntent = getIntent();
                String extra = HosaenaSmsActivity.getExtraFromIntent(HosaenaSmsActivity.this, hosaenaSmsIntent);

                // For example, "123", "Bank", "Rice" and "Main St" give "123, Bank, Rice, Main
                // St".
                String message = accountNoString + ", " + bankNameString + ", " + needDescriptionString
                        + ", " + addressString;

                // Sending needs all four fields to be non-empty; TextUtils.isEmpty only rejects
                // zero-length text, so a field with only spaces passes.
                if (!TextUtils.isEmpty(accountNoString) && !TextUtils.isEmpty(bankNameString) &&
                        !TextUtils.isEmpty(needDescriptionString) && !TextUtils.isEmpty(addressString)) {

                    // The "address" and "sms_body" extras prefill the recipient and text;
                    // FLAG_ACTIVITY_NEW_TASK starts the messaging app in its own task.
                    Intent hosaenaSmsIntent2 = new Intent(Intent.ACTION_VIEW);
                    hosaenaSmsIntent2.setType("vnd.android-dir/mms-sms");
                    hosaenaSmsIntent2.putExtra("address", extra);
                    hosaenaSmsIntent2.putExtra("sms_body", message);
                    hosaenaSmsIntent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        startActivity(hosaenaSmsIntent2);
                    } catch (ActivityNotFoundException e) {
                        // When no app handles the MIME type, an ACTION_SENDTO smsto: URI with the
                        // encoded number is tried; if that also fails, the tap does nothing.
                        Intent fallbackIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + Uri.encode(extra)));
                        fallbackIntent.putExtra("sms_body", message);
                        try {
                            startActivity(fallbackIntent);
                        } catch (ActivityNotFoundException ignored) {
                            // No messaging app is available on this device.
                        }
                    }
                } else {

                    // Shown instead of sending when any field is empty, centred vertically on the
                    // screen.
                    Toast hosaenaToast = Toast.makeText(HosaenaSmsActivity.this, R.string.fill_fields,
                            Toast.LENGTH_LONG);

                    hosaenaToast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                    hosaenaToast.show();
                }
            }
        });
    }

    // Returns the value of the last extra in the intent, or "" when there are none
    public static String getExtraFromIntent(HosaenaSmsActivity hosaenaSmsActivity, Intent intentToGet) {

        // Every extra's value is cast to String, so the launching intent is expected to carry only
        // string extras; with several, which one is kept depends on the bundle's key order.
        String extra = "";
        Bundle bundle = intentToGet.getExtras();

        if(bundle != null) {
            for (String key : bundle.keySet()) {
                extra = (String) bundle.get(key);
            }
        }
        return extra;
    }

    /**
     * Sets the JVM default locale, pushes it into the base context's resources and saves the code
     * under "My_Lang" with an asynchronous apply; it must run before setContentView to affect
     * inflated strings.
     */
    public static void setLocale(HosaenaSmsActivity hosaenaSmsActivity, String lang) {

        Locale myLocale = new Locale(lang);
        Locale.setDefault(myLocale);
        Configuration myConfig = new Configuration();
        myConfig.locale = myLocale;
        hosaenaSmsActivity.getBaseContext().getResources().updateConfiguration(myConfig, hosaenaSmsActivity.
                getBaseContext().getResources().getDisplayMetrics());
        SharedPreferences.Editor editor = hosaenaSmsActivity.getSharedPreferences("Settings", MODE_PRIVATE).edit();
        editor.putString("My_Lang", lang);
        editor.apply();
    }
}
