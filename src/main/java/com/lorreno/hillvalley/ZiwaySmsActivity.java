/*
 * Standalone form screen that collects account number, bank name, need description and address.
 * When all four hold text, it hands them to a messaging app for the number in the starting
 * intent's last extra. onCreate restores the saved language via setLocale before inflating the
 * layout, so text appears in that language. Blurred fields close the keyboard through
 * hideKeyboard. The send handler assembles the message and tries an SMS view intent, then a smsto:
 * intent.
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

public class ZiwaySmsActivity extends Activity {
    /**
     * Hides the soft keyboard for the window that holds view, with no extra flags.
     */
    public static void hideKeyboard(ZiwaySmsActivity callActivity, View view) {
        InputMethodManager inputManager = (InputMethodManager) callActivity.
                getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    // The phone number is taken from the last extra of the starting intent
    public static String getPhoneFromIntent(ZiwaySmsActivity callActivity, Intent intent) {
        Bundle b = intent.getExtras();
        // Remains empty if the intent has no extras. A null value under the last key yields null,
        // and a non-String value throws ClassCastException at the cast.
        String myNumber = "";
        if (b != null)
            for (String key : b.keySet())
                myNumber = (String) b.get(key);
        return myNumber;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SharedPreferences prefs = getSharedPreferences("Settings", Context.MODE_PRIVATE);
        // Same Settings key that setLocale writes back, so a language picked once keeps applying
        // on later launches.
        String language = prefs.getString("My_Lang", "");
        setLocale(this,language);

        // Comes after setLocale because resources are resolved from the configuration at inflation
        // time.
        setContentView(R.layout.activity_ziway_sms);

        Button send_Sms = findViewById(R.id.ziwaysms_btn);
        EditText accountNoEditText = findViewById(R.id.ziwayaccountno_Edit_Text);
        EditText nameOfTheBankEditText = findViewById(R.id.ziwaybankname_Edit_Text);
        EditText needDescriptionEditText = findViewById(R.id.ziwayneeddescription_Edit_Text);
        EditText addressEditText = findViewById(R.id.ziwayaddress_Edit_Text);
        TextView addressTextView = findViewById(R.id.ziwaysms_Textview);

        // Hides the keyboard only when focus is lost; the next three fields repeat this handler.
        accountNoEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if(!b){
                    hideKeyboard(ZiwaySmsActivity.this,view);
                }
            }
        });

        nameOfTheBankEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if(!b){
                    hideKeyboard(ZiwaySmsActivity.this,view);
                }
            }
        });
        needDescriptionEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if(!b){
                    hideKeyboard(ZiwaySmsActivity.this,view);
                }
            }
        });
        addressEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if(!b){
                    hideKeyboard(ZiwaySmsActivity.this,view);
                }
            }
        });

        send_Sms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String accountNo = accountNoEditText.getText().toString();
                String nameOfTheBank = nameOfTheBankEditText.getText().toString();
                String needDescription = needDescriptionEditText.getText().toString();
                String address = addressEditText.getText().toString();
                // Taken from the starting intent again on every tap.
                String phone = getPhoneFromIntent(ZiwaySmsActivity.this, getIntent());
                String commaSpace = ", ";
                // The parts are combined with ", " in the order account, bank, description,
                // address. concatFive returns something that needs toString, and concatThree's
                // result is assigned directly.
                String ziwayMessage = CommonUtils.concatFive(accountNo, commaSpace, nameOfTheBank, commaSpace, needDescription).toString();
                ziwayMessage = CommonUtils.concatThree(ziwayMessage, commaSpace, address);
                // Empty means null or zero length, so whitespace-only text still counts. For
                // instance, an empty bank name with the other three filled gives false, so the
                // toast appears and the assembled message is not used.
                boolean dataFilled = !TextUtils.isEmpty(accountNo) && !TextUtils.isEmpty(nameOfTheBank) && !TextUtils.isEmpty(needDescription) && !TextUtils.isEmpty(address);
                if (dataFilled) {
                    Intent smsSIntent = CommonUtils.buildShareIntent(
                            Intent.ACTION_VIEW, "vnd.android-dir/mms-sms", "address", phone);
                    smsSIntent.putExtra("sms_body", ziwayMessage);
                    // Replaces whatever flags buildShareIntent left on the intent.
                    smsSIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        ZiwaySmsActivity.this.startActivity(smsSIntent);
                    } catch (ActivityNotFoundException e) {
                        // Runs only when nothing handled the first intent. The escaped number
                        // turns "+12" into "%2B12", and if this start fails too, nothing is
                        // opened.
                        Intent fallbackIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + Uri.encode(phone)));
                        fallbackIntent.putExtra("sms_body", ziwayMessage);
                        try {
                            ZiwaySmsActivity.this.startActivity(fallbackIntent);
                        } catch (ActivityNotFoundException ignored) {
                            // No messaging app is available on this device.
                        }
                    }
                } else {
                    // Centred vertically with zero offsets; no message is sent in this branch.
                    Toast toast = Toast.makeText(ZiwaySmsActivity.this, R.string.fill_fields, Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                    toast.show();
                }
            }
        });
    }

    /**
     * Installs a new Configuration carrying just the locale from CommonUtils.setDefaultLocale on
     * the base context's resources, then stores lang under My_Lang. Because onCreate passes the
     * stored value, the same value is written back. apply() commits to memory at once and to disk
     * later.
     */
    public static void setLocale(ZiwaySmsActivity callActivity, String lang) {
        Locale locale = CommonUtils.setDefaultLocale(lang);
        Configuration config = new Configuration();
        config.locale = locale;
        callActivity.getBaseContext().getResources().updateConfiguration(config,
                callActivity.getBaseContext().getResources().getDisplayMetrics());

        SharedPreferences.Editor editor = callActivity.getSharedPreferences("Settings", Context.MODE_PRIVATE).edit();
        editor.putString("My_Lang", lang);
        editor.apply();
    }
}
