/*
 * A standalone message form that joins the text of four fields into one SMS body and hands it to a
 * messaging app, addressed to a phone number read from the launching intent's extras. The locale
 * saved under My_Lang is applied before the layout is inflated, so localized strings are used.
 * Each field hides the soft keyboard when it loses focus. The send button acts only when all four
 * fields are non-empty; otherwise it shows a vertically centered toast.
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

public class DebreTaborSmsActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences preferences = getSharedPreferences("Settings", MODE_PRIVATE);
        String language = preferences.getString("My_Lang", "");
        setLocale(this,language);
        setContentView(R.layout.activity_debre_tabor_sms);

        final Button sms_btn = (Button) findViewById(R.id.debretaborsms_btn);
        final EditText accountno = (EditText) findViewById(R.id.debretaboraccountno_Edit_Text);
        final EditText bankname = (EditText) findViewById(R.id.debretaborbankname_Edit_Text);
        final EditText description = (EditText) findViewById(R.id.debretaborneeddescription_Edit_Text);
        final EditText address = (EditText) findViewById(R.id.debretaboraddress_Edit_Text);
        TextView debretaborsms = (TextView) findViewById(R.id.debretaborsms_Textview);

        // The four focus listeners are identical: on losing focus each hides the keyboard using
        // the field's own window token.
        accountno.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if(!hasFocus){

                    hideKeyboard(DebreTaborSmsActivity.this,v);
                }
            }
        });

        bankname.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if(!hasFocus){

                    hideKeyboard(DebreTaborSmsActivity.this,v);
                }

            }
        });

        description.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if(!hasFocus){

                    hideKeyboard(DebreTaborSmsActivity.this,v);
                }
            }
        });

        address.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if(!hasFocus){

                    hideKeyboard(DebreTaborSmsActivity.this,v);
                }
            }
        });

        sms_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Text is read at click time, so it reflects what the user typed last.
                String debretaboraccount = accountno.getText().toString();
                String debretaborbankname = bankname.getText().toString();
                String debretabordescription = description.getText().toString();
                String debretaboraddress = address.getText().toString();

                String debretaborphone = readIntentExtra(DebreTaborSmsActivity.this, getIntent());

                // Fields are joined with ", " in the order account, bank, description, address;
                // "A1", "B", "C", "D" becomes "A1, B, C, D".
                String debretaboraccountbanknamedescription = debretaboraccount + ", " + debretaborbankname + ", " + debretabordescription;
                String debretabortext = debretaboraccountbanknamedescription + ", " + debretaboraddress;
           // TextUtils.isEmpty treats null and zero-length text as empty, so input made only of
           // spaces still passes.
           if(!TextUtils.isEmpty(debretaboraccount) && !TextUtils.isEmpty(debretaborbankname) && !TextUtils.isEmpty(debretabordescription) && !TextUtils.isEmpty(debretaboraddress)) {

               // Launch order matches the call screen's location message: the mms-sms content type
               // first, then an smsto: URI with the URI-encoded number if no app handles the first
               // intent, and nothing at all if neither is handled.
               Intent intent = new Intent(Intent.ACTION_VIEW);
               intent.setType("vnd.android-dir/mms-sms");
               intent.putExtra("address", debretaborphone);
               intent.putExtra("sms_body", debretabortext);
               intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
               try {
                   startActivity(intent);
               } catch (ActivityNotFoundException e) {
                   Intent fallbackIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + Uri.encode(debretaborphone)));
                   fallbackIntent.putExtra("sms_body", debretabortext);
                   try {
                       startActivity(fallbackIntent);
                   } catch (ActivityNotFoundException ignored) {
                       // No messaging app is available on this device.
                   }
               }
            }else{
               Toast toast = Toast.makeText(DebreTaborSmsActivity.this, R.string.fill_fields, Toast.LENGTH_LONG);
               // Centers the toast vertically, so it appears over the form instead of at the
               // default bottom position.
               toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
               toast.show();
           }
            }
        });

    }

    // Returns the value of the last extra passed in the intent, used as the phone number.
    public static String readIntentExtra(DebreTaborSmsActivity debreTaborSmsActivity, Intent intent) {

        Bundle bundle = intent.getExtras();
        String debretaborphone = "";
        if(bundle != null) {
            // Each pass overwrites the result, so with several extras the value kept belongs to
            // whichever key the keySet iteration visits last. Without a bundle the empty default
            // is returned, and a non-String value makes the cast throw ClassCastException.
            for (String key : bundle.keySet()) {
                debretaborphone = (String) bundle.get(key);
            }
        }
        return debretaborphone;
    }

    public static void hideKeyboard(DebreTaborSmsActivity debreTaborSmsActivity, View v) {
        // Uses v's window token, so v must still be attached to a window when focus is lost.
        InputMethodManager imm = (InputMethodManager) debreTaborSmsActivity.getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(),0);
    }

    public static void setLocale(DebreTaborSmsActivity debreTaborSmsActivity, String lang) {

        String newLang = lang;
        // Sets the process default locale and the base context's resources, then stores lang under
        // My_Lang again; apply writes asynchronously.
        Locale locale = new Locale(lang);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        debreTaborSmsActivity.getBaseContext().getResources().updateConfiguration(config, debreTaborSmsActivity.getBaseContext().getResources().getDisplayMetrics());

        SharedPreferences.Editor editor = debreTaborSmsActivity.getSharedPreferences("Settings", MODE_PRIVATE).edit();
        editor.putString("My_Lang", newLang);
        editor.apply();
    }

}
