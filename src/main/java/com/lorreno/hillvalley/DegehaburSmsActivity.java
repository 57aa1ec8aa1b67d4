/*
 * Shows a four-field form (account number, bank name, need description, address) and, when its
 * button is pressed, joins the fields into one SMS body. The message is addressed to a number read
 * from the launching intent's extras. All four fields must be non-empty, otherwise a centred toast
 * appears instead. Sending tries the SMS view intent first and falls back to an smsto: SENDTO
 * intent. The saved language is applied again before the layout is set, and every field hides the
 * keyboard when it loses focus.
 */
package com.lorreno.hillvalley;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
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

import com.hillvalley.hulusupply.R;

import java.util.Locale;

public class DegehaburSmsActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView so the layout is inflated with the saved locale; the stored
        // value is read here and written back unchanged by setLanguage.
        setLanguage(this, getSharedPreferences("Settings", Context.MODE_PRIVATE).getString("My_Lang", ""));

        setContentView(R.layout.activity_degehabur_sms);


        // Declared final so the anonymous listeners below can capture these views.
        final Button sendMessageButton = findViewById(R.id.degehabursms_btn);

        final EditText accountNoEditText = findViewById(R.id.degehaburaccountno_Edit_Text);
        final EditText bankNameEditText = findViewById(R.id.degehaburbankname_Edit_Text);
        final EditText needDescriptionEditText = findViewById(R.id.degehaburneeddescription_Edit_Text);
        final EditText addressEditText = findViewById(R.id.degehaburaddress_Edit_Text);

        final TextView smsTextView = findViewById(R.id.degehabursms_Textview);


        // Each field hides the soft keyboard when focus leaves it, using the field's own window
        // token.
        accountNoEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    hideKeyboard(DegehaburSmsActivity.this, v);
                }
            }
        });

        bankNameEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    hideKeyboard(DegehaburSmsActivity.this, v);
                }
            }
        });

        needDescriptionEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    hideKeyboard(DegehaburSmsActivity.this, v);
                }
            }
        });

        addressEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    hideKeyboard(DegehaburSmsActivity.this, v);
                }
            }
        });



        sendMessageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String accountNoString = accountNoEditText.getText().toString();
                String bankNameString = bankNameEditText.getText().toString();
                String needDescriptionString = needDescriptionEditText.getText().toString();
                String addressString = addressEditText.getText().toString();

                // Recipient number passed by the launching intent
                String phoneNumber = getExtraString(DegehaburSmsActivity.this, getIntent());
                // Joins the four fields with comma and space. For example, 123, B, rice and Main
                // St give "123, B, rice, Main St". The body is built before the emptiness check
                // but only used once it passes.
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(accountNoString).append(", ").append(bankNameString).append(", ").append(needDescriptionString);
                stringBuilder.append(", ").append(addressString);
                String message = stringBuilder.toString();



                // Any one empty field blocks sending; TextUtils.isEmpty only checks for null or
                // zero length, so a value made of spaces still passes.
                if ( ((TextUtils.isEmpty(accountNoString) || TextUtils.isEmpty(bankNameString)) || TextUtils.isEmpty(needDescriptionString) ||
                        TextUtils.isEmpty(addressString) ) )
                {

                    Toast toast = Toast.makeText(DegehaburSmsActivity.this, R.string.fill_fields, Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                    toast.show();

                }
                else
                {
                    // The SMS view intent carries the recipient and body as the "address" and
                    // "sms_body" extras, and FLAG_ACTIVITY_NEW_TASK opens the messaging app in its
                    // own task.
                    Intent sendIntent = new Intent(Intent.ACTION_VIEW);
                    sendIntent.setType("vnd.android-dir/mms-sms");
                    sendIntent.putExtra("address", phoneNumber);

                    sendIntent.putExtra("sms_body", message);
                    sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        startActivity(sendIntent);
                    } catch (ActivityNotFoundException e) {
                        // Used only when the first intent has no handler. The smsto: URI carries
                        // the encoded number, so characters such as + survive parsing; if this
                        // also fails, the tap silently does nothing.
                        Intent fallbackIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + Uri.encode(phoneNumber)));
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


    // Returns the value of the last extra of the intent
    public  static String getExtraString(DegehaburSmsActivity activity, Intent mIntent) {
        // The loop keeps overwriting numberString, so the result is the value at the last key the
        // Bundle's key set yields. An intent without extras gives the empty string. The cast
        // throws ClassCastException if that value is not a String.
        Bundle bundle = mIntent.getExtras();
        String numberString = "";
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                numberString = (String) bundle.get(key);
            }
        }

        return numberString;
    }

    /**
     * Sets the default locale, updates the base context's resources with a Configuration holding
     * it, and persists the code to "My_Lang" in the "Settings" preferences with the asynchronous
     * apply.
     */
    public static void setLanguage(DegehaburSmsActivity activity, String language) {

        Locale myLocale = new Locale(language);
        Locale.setDefault(myLocale);
        Resources res = activity.getBaseContext().getResources();
        Configuration config = new Configuration();
        config.locale = myLocale;
        res.updateConfiguration(config, res.getDisplayMetrics());

        SharedPreferences.Editor editor = activity.getSharedPreferences("Settings", MODE_PRIVATE).edit();
        editor.putString("My_Lang", language);
        editor.apply();

    }

    /**
     * Asks the input method service to hide the keyboard for the window holding view; flag 0 sets
     * no extra conditions.
     */
    public static void hideKeyboard(DegehaburSmsActivity activity, View view) {

        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }


}
