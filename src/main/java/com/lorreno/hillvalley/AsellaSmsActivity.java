/*
 * Stand-alone form that collects four bank details and hands them to a messaging app as one SMS
 * addressed to the phone number carried in the launching intent's extras. onCreate first applies
 * the saved language, then inflates the form, makes each field hide the soft keyboard when it
 * loses focus, and wires the send button. The button checks that all four fields are filled, and
 * only then puts the joined text in an SMS intent, falling back to an smsto: intent when no app
 * accepts the first one.
 */
package com.lorreno.hillvalley;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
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

public class AsellaSmsActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The same "Settings" file and "My_Lang" key are rewritten by setLanguage; the default is
        // empty if nothing was saved.
        SharedPreferences pref = getSharedPreferences("Settings", MODE_PRIVATE);
        String language = pref.getString("My_Lang", "");
        // Runs before setContentView, so the form's strings are inflated in the chosen locale.
        setLanguage(this, language);

        setContentView(R.layout.activity_asella_sms);

        Button smsButton = findViewById(R.id.asellasms_btn);
        final EditText bankAccountNoEditText = findViewById(R.id.asellaaccountno_Edit_Text),
                asellaBankAccountNameEditText = findViewById(R.id.asellabankname_Edit_Text),
                asellaDescriptionEditText = findViewById(R.id.asellaneeddescription_Edit_Text),
                asellaBankAddressEditText = findViewById(R.id.asellaaddress_Edit_Text);
        TextView titleText = findViewById(R.id.asellasms_Textview);

        /*--------------------hide the keyboard when a field loses focus----------------------*/

        bankAccountNoEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The keyboard is hidden only when focus leaves a field, not when a field gains
                // it; the other three fields repeat this rule.
                if(!hasFocus) {
                    hideKeyboard(AsellaSmsActivity.this, v);
                }
            }
        });

        asellaBankAccountNameEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(!hasFocus) {
                    hideKeyboard(AsellaSmsActivity.this, v);
                }
            }
        });

        asellaDescriptionEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(!hasFocus) {
                    hideKeyboard(AsellaSmsActivity.this,v);
                }
            }
        });
        asellaBankAddressEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(!hasFocus) {
                    hideKeyboard(AsellaSmsActivity.this, v);
                }
            }
        });


        smsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is read at click time, so the message reflects the fields' current
                // contents.
                String bankAccountNoString = bankAccountNoEditText.getText().toString();
                String asellaBankAccountNameString = asellaBankAccountNameEditText.getText().toString();
                String description = asellaDescriptionEditText.getText().toString();
                String address = asellaBankAddressEditText.getText().toString();

                String mobileNumber = getIntentExtra(AsellaSmsActivity.this, getIntent());
                // The message is assembled in two steps with ", " passed as the separator: first
                // the account number, name and description, then the address.
                String message = CommonUtils.concatFive(bankAccountNoString, ", ", asellaBankAccountNameString, ", ", description).toString();
                message = CommonUtils.concatThree(message, ", ", address);

                // The SMS is sent only if all four fields are non-empty; TextUtils.isEmpty accepts
                // text made only of spaces, so that counts as filled.
                if (TextUtils.isEmpty(bankAccountNoString) || TextUtils.isEmpty(asellaBankAccountNameString)
                        || TextUtils.isEmpty(description) || TextUtils.isEmpty(address)) {
                    // The reminder toast is centred vertically so it is not hidden behind the
                    // keyboard area at the bottom.
                    Toast toast = Toast.makeText(AsellaSmsActivity.this, R.string.fill_fields, Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                    toast.show();
                } else {
                    //sms to sender MobileNumber...
                    Intent intentToSend = CommonUtils.buildShareIntent("android.intent.action.VIEW", "vnd.android-dir/mms-sms", "address", mobileNumber);
                    // The "sms_body" extra prefills the composed text in the messaging app; the
                    // user still sends it.
                    intentToSend.putExtra("sms_body", message);
                    intentToSend.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        startActivity(intentToSend);
                    } catch (ActivityNotFoundException e) {
                        // Fallback for devices where nothing handles the VIEW intent with the SMS
                        // type; if this also fails, the tap does nothing.
                        Intent fallbackIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + Uri.encode(mobileNumber)));
                        fallbackIntent.putExtra("sms_body", message);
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

    /**
     * Closes the soft keyboard of the window that holds the view that just lost focus.
     */
    public static void hideKeyboard(AsellaSmsActivity fragment, View v) {
        InputMethodManager imm = (InputMethodManager)fragment.getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    /**
     * Returns the value of the key visited last among the extras, or "" when there are none. A
     * non-String extra causes a ClassCastException.
     */
    public static String getIntentExtra(AsellaSmsActivity fragment, Intent intent) {
        Bundle bundle = intent.getExtras();
        String phone = "";
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                phone = (String) bundle.get(key);
            }
        }
        return phone;
    }

    /**
     * Applies the locale that CommonUtils.setDefaultLocale returns to the base resources, then
     * saves the language so later launches of either activity read it.
     */
    public static void setLanguage(AsellaSmsActivity myLocale, String language) {

        Locale locale = CommonUtils.setDefaultLocale(language);
        Resources res = myLocale.getBaseContext().getResources();
        Configuration conf = new Configuration();
        conf.locale = locale;

        res.updateConfiguration(conf, res.getDisplayMetrics());

        SharedPreferences.Editor editor = myLocale.getSharedPreferences("Settings", MODE_PRIVATE).edit();
        editor.putString("My_Lang", language);
        editor.apply();

    }

}
