/*
 * Shows a four-field form (account number, bank name, need description, address) and, once every
 * field is filled, hands the combined text to a messaging app as an SMS draft for the number
 * carried in the launching intent's extras. onCreate applies the saved language before it inflates
 * the layout. It then wires focus listeners that call hideKeyboard and a send listener that reads
 * the fields, calls getIntentExtra and starts the SMS intent. The recipient is whatever extra
 * getIntentExtra returns, so the launcher should put the number in as the sole extra.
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

import app.util.CommonUtils;

import com.hillvalley.hulusupply.R;

import java.util.Locale;
import java.util.Set;

public class KemiseSmsActivity extends Activity {

    /**
     * Sets language as the default locale through CommonUtils, pushes that locale into the base
     * context's resource configuration, and stores the language under My_Lang in the private
     * Settings preferences, where apply() writes asynchronously. onCreate passes in the value it
     * has just read, so the stored value is rewritten unchanged.
     */
    public static void setLanguage(KemiseSmsActivity kemiseSmsActivity, String language) {
        Locale locale = CommonUtils.setDefaultLocale(language);
        Configuration config = new Configuration();
        config.locale = locale;
        kemiseSmsActivity.getBaseContext().getResources().updateConfiguration(config,
                kemiseSmsActivity.getBaseContext().getResources().getDisplayMetrics());

        SharedPreferences.Editor editor = kemiseSmsActivity.getSharedPreferences("Settings",
                MODE_PRIVATE).edit();
        editor.putString("My_Lang", language);
        editor.apply();
    }

    /**
     * Closes the soft keyboard of the window that v belongs to; v only supplies the window token.
     */
    public static void hideKeyboard(KemiseSmsActivity kemiseSmsActivity, View v) {

        InputMethodManager inputMethodManager = (InputMethodManager) kemiseSmsActivity.getSystemService(
                Activity.INPUT_METHOD_SERVICE);

        inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Read before setContentView so the layout is inflated with the saved locale; an empty
        // string comes back when no language was ever saved.
        SharedPreferences prefs = getSharedPreferences("Settings", MODE_PRIVATE);
        String language = prefs.getString("My_Lang", "");
        setLanguage(this, language);

        setContentView(R.layout.activity_kemise_sms);

        final Button send = findViewById(R.id.kemisiesms_btn);
        final EditText accountNo = findViewById(R.id.kemisieaccountno_Edit_Text);
        final EditText bankName = findViewById(R.id.kemisiebankname_Edit_Text);
        final EditText needDescription = findViewById(R.id.kemisieneeddescription_Edit_Text);
        final EditText address = findViewById(R.id.kemisieaddress_Edit_Text);

        TextView kemiseSms = findViewById(R.id.kemisiesms_Textview);

        // The same listener goes on all four fields: the keyboard is hidden when focus leaves the
        // field, and gaining focus does nothing.
        accountNo.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(!hasFocus) {
                    KemiseSmsActivity.hideKeyboard( KemiseSmsActivity.this, v);
                }
            }
        });

        bankName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(!hasFocus) {
                    KemiseSmsActivity.hideKeyboard( KemiseSmsActivity.this, v);
                }
            }
        });
        needDescription.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(!hasFocus) {
                    KemiseSmsActivity.hideKeyboard( KemiseSmsActivity.this, v);
                }
            }
        });
        address.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(!hasFocus) {
                    KemiseSmsActivity.hideKeyboard( KemiseSmsActivity.this, v);
                }
            }
        });

        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String accountNoS = accountNo.getText().toString();
                String bankNameS = bankName.getText().toString();
                String needDescriptionS = needDescription.getText().toString();
                String addressS = address.getText().toString();
                // The recipient is looked up on each click from the intent that started this
                // activity; with no extras it is an empty string.
                String number = getIntentExtra( KemiseSmsActivity.this, getIntent());
                // The body is built before the empty check from the four fields and ", "
                // separators through CommonUtils, and it is only used on the else branch.
                String content = CommonUtils.appendTwoAndGet(
                        CommonUtils.concatFive(accountNoS, ", ", bankNameS, ", ", needDescriptionS), ", ", addressS);

                // All four fields are required; TextUtils.isEmpty treats a field holding only
                // spaces as filled, so such a field passes.
                if(TextUtils.isEmpty(accountNoS) ||
                        TextUtils.isEmpty(bankNameS) ||
                        TextUtils.isEmpty(needDescriptionS) ||
                        TextUtils.isEmpty(addressS)) {
                    Toast toast = Toast.makeText(KemiseSmsActivity.this, R.string.fill_fields, Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                    toast.show();
                } else {
                    // First choice is a VIEW intent built by CommonUtils with the MMS/SMS type and
                    // the number under the address key, and FLAG_ACTIVITY_NEW_TASK starts it in a
                    // separate task.
                    final Intent intent = CommonUtils.buildShareIntent("android.intent.action.VIEW",
                            "vnd.android-dir/mms-sms", "address", number);
                    intent.putExtra("sms_body", content);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        KemiseSmsActivity.this.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        // If no app handles the first intent, the code retries with SENDTO on an
                        // smsto: URI, where Uri.encode escapes the number, for example "12 34"
                        // becomes "12%2034"; an empty number gives "smsto:" with no recipient.
                        Intent fallbackIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + Uri.encode(number)));
                        fallbackIntent.putExtra("sms_body", content);
                        try {
                            KemiseSmsActivity.this.startActivity(fallbackIntent);
                        } catch (ActivityNotFoundException ignored) {
                            // No messaging app is available on this device.
                        }
                    }
                }

            }
        });
    }

    // Returns the value of the last extra in the intent, or "" when there are none.
    public static String getIntentExtra(KemiseSmsActivity kemiseSmsActivity, Intent intent) {
        // With several extras, the one returned depends on the Bundle's key iteration order. Every
        // extra must be a String or the cast throws ClassCastException, and an extra whose value
        // is null makes the result null.
        Bundle extras = intent.getExtras();
        String number = "";
        if(extras != null) {
            Set<String> keys = extras.keySet();
            for (String key : keys) {
                number = (String) extras.get(key);
            }
        }

        return number;
    }
}
