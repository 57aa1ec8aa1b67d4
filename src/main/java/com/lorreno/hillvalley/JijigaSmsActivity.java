/*
 * A standalone form that collects account number, bank name, need description and address, with
 * the same layout the send-message dialog in JijigaCallActivity inflates. The stored language is
 * applied before the layout is set. Each field hides the soft keyboard when it loses focus. The
 * send button refuses to continue while any field is empty. Otherwise it opens a messaging app
 * addressed to the number taken from the launching intent's extras, with the four values joined by
 * ", " as the body.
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

import com.hillvalley.hulusupply.R;

import java.util.Locale;

public class JijigaSmsActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The language is applied before setContentView so the layout and the fill_fields toast
        // text come from the stored locale.
        SharedPreferences prefs = getSharedPreferences("Settings", MODE_PRIVATE);
        String language = prefs.getString("My_Lang", "");
        setLanguage(this, language);
        setContentView(R.layout.activity_jijiga_sms);
        Button jijigaSmsBtn = findViewById(R.id.jijigasms_btn);
        EditText jijigaAccountNumber = findViewById(R.id.jijigaaccountno_Edit_Text);
        EditText jijigaBankName = findViewById(R.id.jijigabankname_Edit_Text);
        EditText jijigaNeedDescription = findViewById(R.id.jijiganeeddescription_Edit_Text);
        EditText jijigaAddress = findViewById(R.id.jijigaaddress_Edit_Text);
        TextView jijigaSmsTextview = findViewById(R.id.jijigasms_Textview);
        //hide keyboard listener
        jijigaAccountNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus) {
                    hideKeyboard(JijigaSmsActivity.this, view);
                }
            }
        });
        jijigaBankName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus) {
                    hideKeyboard(JijigaSmsActivity.this, view);
                }
            }
        });
        jijigaNeedDescription.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus) {
                    hideKeyboard(JijigaSmsActivity.this, view);
                }
            }
        });
        jijigaAddress.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus) {
                    hideKeyboard(JijigaSmsActivity.this, view);
                }
            }
        });
        //sms button listener
        jijigaSmsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The fields are read when the button is clicked, so the current text is used and
                // not the text present when onCreate ran.
                String accountNum = jijigaAccountNumber.getText().toString();
                String bankName = jijigaBankName.getText().toString();
                String example=jijigaNeedDescription.getText().toString();
                String addresss=jijigaAddress.getText().toString();
                //taking intent as String
                String jijigaPhoneNumber = getExtraValue(JijigaSmsActivity.this, getIntent());
                //concat Account number,Bank Name,Needed Products description
                String concatenatedMessage = accountNum + ", " + bankName + ", " + example;
               //concat concatenated message and address fields
                String concatenatedAddressMessage = concatenatedMessage + ", " + addresss;

                //if fields are empty make formatted toast
                if (TextUtils.isEmpty(accountNum) || TextUtils.isEmpty(bankName)
                        || TextUtils.isEmpty(example) || TextUtils.isEmpty(addresss)) {

                    // A single empty field blocks sending; TextUtils.isEmpty checks only length,
                    // so a field holding just spaces counts as filled.
                    Toast toast = Toast.makeText(JijigaSmsActivity.this, R.string.fill_fields, Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                    toast.show();
                }
                //if fields are having values, send sms using messaging app
                else {
                    // Example body: fields "100", "BankA", "rice", "Main St" give "100, BankA,
                    // rice, Main St". The compose screen opens prefilled and the user still sends
                    // it.
                    Intent tSms = new Intent(Intent.ACTION_VIEW);
                    tSms.setType("vnd.android-dir/mms-sms");
                    tSms.putExtra("address", jijigaPhoneNumber);
                    tSms.putExtra("sms_body",concatenatedAddressMessage);
                    tSms.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        startActivity(tSms);
                    } catch (ActivityNotFoundException e) {
                        // Used when no app handles the mms-sms type; Uri.encode keeps the number
                        // intact inside the smsto: URI, and when neither intent resolves nothing
                        // further happens.
                        Intent fallbackIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + Uri.encode(jijigaPhoneNumber)));
                        fallbackIntent.putExtra("sms_body", concatenatedAddressMessage);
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
     * Hides the soft keyboard for the window the given view is attached to.
     */
    public static void hideKeyboard(JijigaSmsActivity activity, View viewInstance){
        InputMethodManager inputMethod = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethod.hideSoftInputFromWindow(viewInstance.getWindowToken(),0);
    }

    // returns the value of the last extra in the bundle, or "" when there are none
    public static String getExtraValue(JijigaSmsActivity activity, Intent intent) {
        // Each key overwrites value, so with several extras the one yielded last by the key set
        // wins; a non-String extra throws ClassCastException at the cast.
        String value = "";
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                value = (String) bundle.get(key);
            }
        }
        return value;
    }
    /**
     * Sets the JVM default locale and the base context's resource configuration, then re-saves the
     * same code under "My_Lang", the key onCreate reads it from.
     */
    public static void setLanguage(JijigaSmsActivity activity, String minute) {
        Locale languageSettings = new Locale(minute);
        Locale.setDefault(languageSettings);
        Configuration confSetting = new Configuration();
        confSetting.locale = languageSettings;
        activity.getBaseContext().getResources().updateConfiguration(confSetting, activity.getBaseContext().getResources().getDisplayMetrics());
        SharedPreferences.Editor editor = activity.getSharedPreferences("Settings", MODE_PRIVATE).edit();
        editor.putString("My_Lang", minute);
        editor.apply();
    }


}
