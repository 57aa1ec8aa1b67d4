/*
 * Presents a form of four text fields and, on send, opens the messaging app with a prefilled SMS
 * built from them. The recipient is taken from the launching intent's extras. onCreate restores
 * the language saved under "My_Lang" before inflating the layout, so the form appears in that
 * locale. Each field closes the keyboard when it loses focus. The button validates the fields,
 * then tries an mms-sms view intent and, if no app handles it, an smsto: SENDTO intent.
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

public class ArsiNegeleSmsActivity extends Activity {

    public ArsiNegeleSmsActivity() {
    }
    
    /**
     * Closes the soft keyboard belonging to the window of the given view, using flags 0. The
     * activity is needed only to reach the input method service.
     */
    public static void hideKeyboard(
            final ArsiNegeleSmsActivity activity,
            View view) {
        InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
    
    // Returns the value of the last extra in the intent, or "" when there are none
    public static String getExtraText(final ArsiNegeleSmsActivity activity, Intent intent) {
        String extraText = "";
        final Bundle extras = intent.getExtras();
        if (extras != null) {
            // Bundle keys come back in no defined order, so with several extras the one returned
            // depends on that order. A lone String extra, the phone number, is returned, and a
            // non-String value makes the cast throw ClassCastException.
            for (final String key : extras.keySet()) {
                Object value = extras.get(key);
                extraText = (String) value;
            }
        }
        return extraText;

    }
    /**
     * Sets lang as the default locale through CommonUtils and updates the base context's resource
     * configuration, so later string and layout lookups follow it. It then persists lang under
     * "My_Lang" in the private "Settings" preferences, written asynchronously by apply().
     */
    public static void setLanguage(final ArsiNegeleSmsActivity activity,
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

        // The saved language is applied before setContentView so the form's layout and strings
        // inflate in that locale. With no saved value, "" is read and saved back.
        SharedPreferences prefs = getSharedPreferences("Settings", this.MODE_PRIVATE);
        String previous_language = prefs.getString("My_Lang", "");
        setLanguage(this, previous_language);

        setContentView(R.layout.activity_arsi_negele_sms);
        Button smsBtn = (Button) findViewById(R.id.arsinegelesms_btn);
        final EditText arsinegeleaccountnoEditText = (EditText) findViewById(R.id.arsinegeleaccountno_Edit_Text) ;
        final EditText arsinegelebanknameEditText = (EditText) findViewById(R.id.arsinegelebankname_Edit_Text) ;
        final EditText arsinegeleneeddescriptionEditText = (EditText) findViewById(R.id.arsinegeleneeddescription_Edit_Text) ;
        final EditText arsinegeleAddressEditText = (EditText) findViewById(R.id.arsinegeleaddress_Edit_Text) ;
        TextView arsinegelesmsTextview = (TextView) findViewById(R.id.arsinegelesms_Textview);
        
        // All four fields close the keyboard when focus leaves them, passing themselves as the
        // token source. Gaining focus does nothing.
        arsinegeleaccountnoEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(final View view, final boolean hasFocus) {
                if(!hasFocus){
                   hideKeyboard( ArsiNegeleSmsActivity.this, view );;
                }
            }
        });
        
        arsinegelebanknameEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(final View view, final boolean hasFocus) {
                if(!hasFocus){
                    hideKeyboard( ArsiNegeleSmsActivity.this,  view );;
                }
            }
        });
        
        arsinegeleneeddescriptionEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(final View view, final boolean hasFocus) {
                if(!hasFocus){
                    hideKeyboard( ArsiNegeleSmsActivity.this, view );;
                }
            }
        });
        arsinegeleAddressEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(final View view, final boolean hasFocus) {
                if(!hasFocus){
                    hideKeyboard( ArsiNegeleSmsActivity.this, view );;
                }
            }
        });
        
        smsBtn.setOnClickListener(new View.OnClickListener() {
        
            @Override
            public void onClick(final View v) {
                // Values are read when the button is clicked, so everything typed up to that
                // moment is sent.
                String arsinegeleaccountno = arsinegeleaccountnoEditText.getText().toString();
                String arsinegelebankname = arsinegelebanknameEditText.getText().toString();
                String arsinegeleneeddescription = arsinegeleneeddescriptionEditText.getText().toString();
                String arsinegeleAddress = arsinegeleAddressEditText.getText().toString();
                // The recipient is read from the launching intent on every click. Without extras
                // it is "" and the messaging app opens with no address.
                String arsinegelephonenumber = getExtraText(ArsiNegeleSmsActivity.this, getIntent());
                // The body is assembled before validation. The CommonUtils helpers get account
                // number, bank name, description and address in that order, with ", " between
                // each.
                String smsText = CommonUtils.appendTwoAndGet(
                        CommonUtils.concatFive(arsinegeleaccountno, ", ", arsinegelebankname, ", ", arsinegeleneeddescription ),
                        ", ", arsinegeleAddress);
                // TextUtils.isEmpty is true only for null or zero length, so whitespace-only input
                // passes. A single empty field is enough to block sending.
                if (TextUtils.isEmpty(arsinegeleaccountno)
                        || TextUtils.isEmpty(arsinegelebankname)
                        || TextUtils.isEmpty(arsinegeleneeddescription)
                        || TextUtils.isEmpty(arsinegeleAddress)) {
                    
                    Toast toast = Toast.makeText(ArsiNegeleSmsActivity.this, R.string.fill_fields, Toast.LENGTH_LONG);
                    // CENTER_VERTICAL with zero offsets shows the toast mid-screen instead of at
                    // the bottom.
                    toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                    
                    toast.show();
                } else {
                    
                     // The first attempt hands CommonUtils.buildShareIntent the view action, the
                     // mms-sms type and the "address" key with the number. setFlags then replaces
                     // whatever flags that intent had.
                     Intent smsIntent = CommonUtils.buildShareIntent(Intent.ACTION_VIEW, "vnd.android-dir/mms-sms", "address", arsinegelephonenumber);
                    smsIntent.putExtra("sms_body", smsText);
                    smsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        startActivity(smsIntent);
                    } catch (ActivityNotFoundException e) {
                        // When no app handles the first intent, an smsto: SENDTO intent is tried
                        // with the number escaped by Uri.encode, so "0911 22" becomes
                        // smsto:0911%2022. A second failure is ignored and nothing is shown.
                        Intent fallbackIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + Uri.encode(arsinegelephonenumber)));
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
