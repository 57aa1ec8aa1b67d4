/*
 * Collects account number, bank name, need description and address in a form. When send is tapped
 * with all four filled, it opens a messaging app addressed to the number carried in the launching
 * Intent's extras, with the fields joined into the body. If any field is empty it shows a toast
 * instead. Fields hide the keyboard on focus loss. The saved language is applied before the layout
 * is inflated.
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

public class ShashamaneSmsActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the saved language and applies it before setContentView, so the
        // activity_shashamane_sms layout is inflated with that locale; setLanguage stores the same
        // value back.
        SharedPreferences prefs = getSharedPreferences("Settings", MODE_PRIVATE);
        String language = prefs.getString("My_Lang", "");
        setLanguage(ShashamaneSmsActivity.this, language);
        setContentView(R.layout.activity_shashamane_sms);
        //use for sending our message
        Button send=(Button)findViewById(R.id.shashamanesms_btn);
        //taking input fields from user
        EditText accountno_editText=(EditText)findViewById(R.id.shashamaneaccountno_Edit_Text);
        EditText bankname_editText=(EditText)findViewById(R.id.shashamanebankname_Edit_Text);
        EditText needdescription_editText=(EditText)findViewById(R.id.shashamaneneeddescription_Edit_Text);
        EditText address_editText=(EditText)findViewById(R.id.shashamaneaddress_Edit_Text);
        TextView shashamane_sms_textView=(TextView)findViewById(R.id.shashamanesms_Textview);
        //use for refrence setting visiblity of keyboard
        accountno_editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Only focus loss hides the keyboard, so moving into a field leaves the keyboard
                // to the system.
                if(!hasFocus){
                    hideKeyboard(ShashamaneSmsActivity.this,v);
                }
            }
        });
        bankname_editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(!hasFocus){
                    hideKeyboard(ShashamaneSmsActivity.this,v);
                }
            }
        });
        needdescription_editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(!hasFocus){
                    hideKeyboard(ShashamaneSmsActivity.this,v);
                }
            }
        });
        address_editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(!hasFocus){
                    hideKeyboard(ShashamaneSmsActivity.this,v);
                }
            }
        });
        //if user clicked send button open the sms app with the entered details
        send.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Field contents are read when send is tapped, not when the form opens.
                String accountno_str=accountno_editText.getText().toString();
                String bankname_str=bankname_editText.getText().toString();
                String needdescription_str=needdescription_editText.getText().toString();
                String address_str=address_editText.getText().toString();
                // The recipient comes from the extras of the Intent that launched this activity,
                // looked up again on every tap.
                String phone=getPhoneFromIntent(ShashamaneSmsActivity.this, getIntent());
                String smsBody;
                // The four fields are joined in order with ", " between them; the body is built
                // before the empty check and is only used when every field has text.
                smsBody=CommonUtils.appendTwoAndGet(CommonUtils.concatFive(accountno_str,
                        ", ", bankname_str, ", ", needdescription_str),", ", address_str);
                // If any fields are not entered, than show Toast to fill the remaining fields

                if (TextUtils.isEmpty(accountno_str) || TextUtils.isEmpty(bankname_str)||TextUtils.isEmpty(needdescription_str)||TextUtils.isEmpty(address_str))
                {
                    Toast t = Toast.makeText(ShashamaneSmsActivity.this, R.string.fill_fields, Toast.LENGTH_LONG);
                    t.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                    t.show();
                }else {
                    // The primary intent uses the SMS content type with the recipient under
                    // "address"; an ActivityNotFoundException falls back to an smsto: URI with the
                    // same body.
                    Intent msgIntent = CommonUtils.buildShareIntent(Intent.ACTION_VIEW,"vnd.android-dir/mms-sms","address",phone);
                    msgIntent.putExtra("sms_body", smsBody);
                    msgIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        ShashamaneSmsActivity.this.startActivity(msgIntent);
                    } catch (ActivityNotFoundException e) {
                        // The number is escaped with Uri.encode, e.g. "+" becomes "%2B", so it
                        // stays one piece of the smsto: URI.
                        Intent fallbackIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + Uri.encode(phone)));
                        fallbackIntent.putExtra("sms_body", smsBody);
                        try {
                            ShashamaneSmsActivity.this.startActivity(fallbackIntent);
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
    public static String getPhoneFromIntent(ShashamaneSmsActivity shashamaneSmsActivity, Intent intent){
        // Every extra replaces phone in turn, so the result is the value of the last key the key
        // set returns; a single extra yields its value and no extras yield the empty string. Each
        // extra value has to be a String for the cast to succeed.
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
    public static void hideKeyboard(ShashamaneSmsActivity shashamaneSmsActivity,View view) {
        // Hides the soft keyboard attached to the view's window; flag 0 does not restrict the hide
        // to implicitly shown keyboards.
        InputMethodManager imm = (InputMethodManager) shashamaneSmsActivity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Applies the given language to the resources and stores it
     * @param language
     */
    @SuppressWarnings("deprecation")
    public static void setLanguage(ShashamaneSmsActivity shashamaneSmsActivity, String language) {
        // CommonUtils.setDefaultLocale supplies the Locale, which is set on a new Configuration
        // and applied to the base context's resources with the deprecated updateConfiguration,
        // hence the suppression; the language is then persisted.
        Locale locale = CommonUtils.setDefaultLocale(language);
        Configuration config = new Configuration();
        config.locale = locale;
        //get base context of resources
        Context context = shashamaneSmsActivity.getBaseContext();
        Resources resources = context.getResources();
        resources.updateConfiguration(config, resources.getDisplayMetrics());
        prefrenceTranslation(shashamaneSmsActivity, language);
    }

    /**
     * prefrenceTranslation method
     * Stores the language in the "Settings" shared preferences
     */
    private static void prefrenceTranslation(ShashamaneSmsActivity shashamaneSmsActivity,String language) {
        SharedPreferences prefs;
        SharedPreferences.Editor editor;
        // Same "Settings" file and "My_Lang" key read in onCreate, so the language carries over to
        // the next launch.
        prefs =  shashamaneSmsActivity.getSharedPreferences("Settings", MODE_PRIVATE);
        //get editor of the shared preferences
        editor = prefs.edit();
        //set language shared preference
        editor.putString("My_Lang", language);
        //save asynchronously
        editor.apply();
    }

}
