/*
 * Collects four text fields (account number, bank name, need description, address) and opens the
 * device's messaging app with them as a prefilled SMS. The recipient is the phone number carried
 * as an extra on the intent that launched the activity. onCreate first restores the saved language
 * from the "Settings" preferences, then inflates the layout, makes each field hide the keyboard
 * when it loses focus, and wires the send button. The click handler checks that every field is
 * filled, builds the body, and tries an mms-sms view intent before falling back to an smsto:
 * SENDTO intent.
 */
package com.lorreno.hillvalley;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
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

import app.util.CommonUtils;

import com.hillvalley.hulusupply.R;

import java.util.Locale;

public class ArbaminchSmsActivity extends Activity {

    public ArbaminchSmsActivity() {
    }

    /**
     * Asks the input method service to close the soft keyboard tied to the window of the given
     * view, with flags 0. The activity parameter only supplies the system service, so any view
     * attached to the window works.
     */
    public static void hideKeyboard(
            final ArbaminchSmsActivity activity,
            View view) {
        InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    // Returns the value of the last extra in the intent, or "" when there are none
    public static String getExtraText(final ArbaminchSmsActivity activity, Intent intent) {
        String extraText = "";
        final Bundle extras = intent.getExtras();
        if (extras != null) {
            // Bundle key order is not defined, so with several extras the value returned depends
            // on that order. With a single String extra, the phone number, that value is returned.
            // A non-String value makes the cast below throw ClassCastException.
            for (final String key : extras.keySet()) {
                Object value = extras.get(key);
                extraText = (String) value;
            }
        }
        return extraText;

    }
    /**
     * Makes lang the default locale through CommonUtils and pushes it into the base context's
     * resource configuration, so later string and layout lookups use it. It also stores lang under
     * "My_Lang" in the private "Settings" preferences. apply() writes asynchronously, so the value
     * may reach disk after this returns.
     */
    public static void setLanguage(final ArbaminchSmsActivity activity,
            String lang) {
        Locale locale = CommonUtils.setDefaultLocale(lang);
        Configuration config = new Configuration();
        config.locale = locale;
        activity.getBaseContext()
                .getResources()
                .updateConfiguration(config, activity.getBaseContext()
                        .getResources()
                        .getDisplayMetrics());

        // Save data to shared preferences
        SharedPreferences.Editor editor = activity.getSharedPreferences(
                "Settings", activity.MODE_PRIVATE).edit();
        editor.putString("My_Lang", lang);
        editor.apply();
    }
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The language is restored before setContentView so the layout and its strings inflate
        // with the saved locale. On first launch "My_Lang" is absent, so "" is passed on, and
        // setLanguage saves that same value back.
        SharedPreferences prefs = getSharedPreferences("Settings", this.MODE_PRIVATE);
        String previous_language = prefs.getString("My_Lang", "");
        setLanguage(this, previous_language);

        setContentView(R.layout.activity_arbaminch_sms);
        Button smsBtn = (Button) findViewById(R.id.arbaminchsms_btn);
        final EditText arbaminchaccountnoEditText = (EditText) findViewById(R.id.arbaminchaccountno_Edit_Text) ;
        final EditText arbaminchobanknameEditText = (EditText) findViewById(R.id.arbaminchbankname_Edit_Text) ;
        final EditText arbaminchneeddescriptionEditText = (EditText) findViewById(R.id.arbaminchneeddescription_Edit_Text) ;
        final EditText arbaminchaddressEditText = (EditText) findViewById(R.id.arbaminchaddress_Edit_Text) ;
        TextView arbaminchsmsTextview = (TextView) findViewById(R.id.arbaminchsms_Textview);

        // Each of the four fields hides the keyboard when it loses focus, passing itself as the
        // window-token source. Gaining focus does nothing.
        arbaminchaccountnoEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(final View view, final boolean hasFocus) {
                if(!hasFocus){
                   hideKeyboard( ArbaminchSmsActivity.this, view );
                }
            }
        });

        arbaminchobanknameEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(final View view, final boolean hasFocus) {
                if(!hasFocus){
                    hideKeyboard( ArbaminchSmsActivity.this, view );;
                }
            }
        });

        arbaminchneeddescriptionEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(final View view, final boolean hasFocus) {
                if(!hasFocus){
                    hideKeyboard( ArbaminchSmsActivity.this, view );;
                }
            }
        });
        arbaminchaddressEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(final View view, final boolean hasFocus) {
                if(!hasFocus){
                    hideKeyboard( ArbaminchSmsActivity.this,  view );;
                }
            }
        });

        smsBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(final View v) {
                // Field values are read at click time rather than in onCreate, so edits made after
                // the screen opened are included.
                String arbaminchumbernaccountno = arbaminchaccountnoEditText.getText().toString();
                String arbaminchnamebbankname = arbaminchobanknameEditText.getText().toString();
                String arbaminchneedddescription = arbaminchneeddescriptionEditText.getText().toString();
                String arbaminchaddress = arbaminchaddressEditText.getText().toString();
                // The recipient is taken from the launching intent on every click. If that intent
                // had no extras, it is "" and the SMS opens with an empty address.
                String arbaminchphonenumber = getExtraText(ArbaminchSmsActivity.this, getIntent());
                // The body is built before validation. The CommonUtils helpers receive the values
                // in the order account number, bank name, description, address, with ", "
                // separators between them.
                String smsText = CommonUtils.appendTwoAndGet(
                        CommonUtils.concatFive(arbaminchumbernaccountno, ", ", arbaminchnamebbankname, ", ", arbaminchneedddescription),
                        ", ", arbaminchaddress);
                // TextUtils.isEmpty is true only for null or zero length, so a field holding just
                // spaces passes. Any single empty field stops the send and shows the toast
                // instead.
                if (TextUtils.isEmpty(arbaminchumbernaccountno)
                        || TextUtils.isEmpty(arbaminchnamebbankname)
                        || TextUtils.isEmpty(arbaminchneedddescription)
                        || TextUtils.isEmpty(arbaminchaddress)) {

                    Toast toast = Toast.makeText(ArbaminchSmsActivity.this, R.string.fill_fields, Toast.LENGTH_LONG);
                    // Vertical centering with zero offsets puts the toast mid-screen instead of in
                    // its default bottom position.
                    toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);

                    toast.show();
                } else {

                    // The first attempt passes the view action, the legacy mms-sms type and the
                    // "address" key with the recipient number to CommonUtils.buildShareIntent.
                    Intent smsIntent = CommonUtils.buildShareIntent(Intent.ACTION_VIEW, "vnd.android-dir/mms-sms", "address", arbaminchphonenumber);
                    smsIntent.putExtra("sms_body", smsText);
                    // setFlags replaces any flags the intent already carried instead of adding to
                    // them.
                    smsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        startActivity(smsIntent);
                    } catch (ActivityNotFoundException e) {
                        // If no app handles the first intent, ACTION_SENDTO with an smsto: URI is
                        // tried. Uri.encode escapes the number, so "+251 911" becomes
                        // smsto:%2B251%20911. If this also finds no app, the click ends with
                        // nothing shown.
                        Intent fallbackIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + Uri.encode(arbaminchphonenumber)));
                        fallbackIntent.putExtra("sms_body", smsText);
                        try {
                            startActivity(fallbackIntent);
                        } catch (ActivityNotFoundException ignored) {
                            // No messaging app is available on this device.
                        }
                    }

                }

            }
        });
    }
}
