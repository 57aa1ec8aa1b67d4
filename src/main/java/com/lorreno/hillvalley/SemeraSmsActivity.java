/*
 * Shows a four-field form (account number, bank name, need description, address). Once every field
 * is filled, it opens a messaging app addressed to the phone number from the launching Intent's
 * extras, with the fields joined into the message body. Each field hides the soft keyboard when it
 * loses focus. The saved language is applied before the layout is inflated, so the form shows that
 * locale's strings.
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

import app.util.CommonUtils;

import com.hillvalley.hulusupply.R;

import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

public class SemeraSmsActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The language from the "Settings"/"My_Lang" preference is applied before setContentView
        // so the inflated layout uses that locale's resources; setLanguage writes the same value
        // back.
        SharedPreferences prefs = getSharedPreferences("Settings", MODE_PRIVATE);
        String language = prefs.getString("My_Lang", "");
        setLanguage(SemeraSmsActivity.this, language);
        setContentView(R.layout.activity_semera_sms);
        //use for sending our message
        Button send=(Button)findViewById(R.id.semerasms_btn);
        //taking input fields from user
        EditText accountno_editText=(EditText)findViewById(R.id.semeraaccountno_Edit_Text);
        EditText bankname_editText=(EditText)findViewById(R.id.semerabankname_Edit_Text);
        EditText needdescription_editText=(EditText)findViewById(R.id.semeraneeddescription_Edit_Text);
        EditText address_editText=(EditText)findViewById(R.id.semeraaddress_Edit_Text);
        TextView semera_sms_textView=(TextView)findViewById(R.id.semerasms_Textview);
        //use for refrence setting visiblity of keyboard
        accountno_editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The keyboard is hidden only when focus leaves the field; gaining focus leaves it
                // to the system.
                if(!hasFocus){
                    hideKeyboard(SemeraSmsActivity.this,v);
                }
            }
        });
        bankname_editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(!hasFocus){
                    hideKeyboard(SemeraSmsActivity.this,v);
                }
            }
        });
        needdescription_editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(!hasFocus){
                    hideKeyboard(SemeraSmsActivity.this,v);
                }
            }
        });
        address_editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(!hasFocus){
                    hideKeyboard(SemeraSmsActivity.this,v);
                }
            }
        });
        //if user clicked send button open the sms app with the entered details
        send.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Values are read at tap time, so the message reflects whatever is typed when send
                // is pressed.
                String accountno_str=accountno_editText.getText().toString();
                String bankname_str=bankname_editText.getText().toString();
                String needdescription_str=needdescription_editText.getText().toString();
                String address_str=address_editText.getText().toString();
                // The number is looked up again on each tap from the Intent that started this
                // activity.
                String phone=getPhoneFromIntent(SemeraSmsActivity.this, getIntent());
                String smsBody;
                // The arguments interleave the four fields with ", " separators in field order;
                // the body is built before validation and is simply not used when a field is
                // empty.
                smsBody=CommonUtils.appendTwoAndGet(CommonUtils.concatFive(accountno_str,
                        ", ", bankname_str, ", ", needdescription_str),", ", address_str);
                // If any fields are not entered, than show Toast to fill the remaining fields

                if (TextUtils.isEmpty(accountno_str) || TextUtils.isEmpty(bankname_str)||TextUtils.isEmpty(needdescription_str)||TextUtils.isEmpty(address_str))
                {
                    Toast t = Toast.makeText(SemeraSmsActivity.this, R.string.fill_fields, Toast.LENGTH_LONG);
                    t.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                    t.show();
                }else {
                    // First try the SMS content-type intent with the number under "address"; if no
                    // activity handles it, the catch retries with an smsto: URI carrying the same
                    // body.
                    Intent msgIntent = CommonUtils.buildShareIntent(Intent.ACTION_VIEW,"vnd.android-dir/mms-sms","address",phone);
                    msgIntent.putExtra("sms_body", smsBody);
                    msgIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        SemeraSmsActivity.this.startActivity(msgIntent);
                    } catch (ActivityNotFoundException e) {
                        // Uri.encode turns characters such as "+" into "%2B" so the number parses
                        // intact inside the smsto: URI.
                        Intent fallbackIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + Uri.encode(phone)));
                        fallbackIntent.putExtra("sms_body", smsBody);
                        try {
                            SemeraSmsActivity.this.startActivity(fallbackIntent);
                        } catch (ActivityNotFoundException ignored) {
                            // No messaging app is available on this device.
                        }
                    }
                }
            }
        });
    }

    /**
     * getPhoneFromIntent method
     * @param intent
     * @return
     * Use for getting phone number from the intent extras
     */
    public static String getPhoneFromIntent(SemeraSmsActivity semeraSmsActivity, Intent intent){
        // Each extra overwrites phone, so the value of the last key the key set yields wins; one
        // extra gives its value and no extras gives the empty string. Every extra must be a String
        // for the cast to succeed.
        Bundle bundle = intent.getExtras();
        String phone = "";
        if(bundle!=null){
            Set<String> keys = bundle.keySet();
            Iterator<String> it = keys.iterator();
            while (it.hasNext()){
                String key = it.next();
                phone = (String) bundle.get(key);
            }
        }
        return phone;
    }
    /**
     * hideKeyboard method
     * Use for taking view reference to hide keyboard
     */
    public static void hideKeyboard(SemeraSmsActivity semeraSmsActivity,View view) {
        // Hides the soft keyboard for the window that holds the given view; flag 0 does not limit
        // the request to implicitly shown keyboards.
        InputMethodManager imm = (InputMethodManager) semeraSmsActivity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Applies the given language to the resources and stores it
     * @param language
     */
    @SuppressWarnings("deprecation")
    public static void setLanguage(SemeraSmsActivity semeraSmsActivity, String language) {
        // The Locale from CommonUtils.setDefaultLocale goes into a fresh Configuration that is
        // pushed into the base context's resources through the deprecated updateConfiguration,
        // hence the suppression; the language is then stored.
        Locale locale = CommonUtils.setDefaultLocale(language);
        Configuration config = new Configuration();
        config.locale = locale;
        //get base context of resources
        Context context = semeraSmsActivity.getBaseContext();
        Resources resources = context.getResources();
        resources.updateConfiguration(config, resources.getDisplayMetrics());
        prefrenceTranslation(semeraSmsActivity, language);
    }

    /**
     * prefrenceTranslation method
     * Stores the language in the "Settings" shared preferences
     */
    private static void prefrenceTranslation(SemeraSmsActivity semeraSmsActivity,String language) {
        SharedPreferences prefs;
        SharedPreferences.Editor editor;
        // Same "Settings" file and "My_Lang" key that onCreate reads, so the stored language is
        // picked up on the next launch.
        prefs =  semeraSmsActivity.getSharedPreferences("Settings", MODE_PRIVATE);
        //get editor of the shared preferences
        editor = prefs.edit();
        //set language shared preference
        editor.putString("My_Lang", language);
        //save asynchronously
        editor.apply();
    }

}
