/*
 * Shows a three-field supplier form and opens a messaging app with the fields joined into the
 * message body, addressed to a number taken from the launching intent's extras. onCreate first
 * applies the language saved under "My_Lang" in the "Settings" preferences, and only then inflates
 * the layout. It then attaches focus listeners that hide the soft keyboard and a click listener on
 * the send button. On a click, an empty field produces a centered toast. Otherwise an ACTION_VIEW
 * SMS intent is tried first, and an ACTION_SENDTO "smsto:" intent is used if no app can handle it.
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

import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

public class SupplierSmsActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SharedPreferences pref = getSharedPreferences("Settings", Context.MODE_PRIVATE);
        String language = pref.getString("My_Lang", "");
        // This must run before setContentView so the layout is inflated with the chosen locale's
        // resources; it also writes the same value back to the preferences.
        setLanguage(this, language);

        setContentView(R.layout.activity_supplier_sms);


        Button sendSms = findViewById(R.id.suppliersms_btn);
        final EditText editTextAccountNumber = findViewById(R.id.supplieraccountno_Edit_Text);
        final EditText editTextBankName = findViewById(R.id.supplierbankname_Edit_Text);
        final EditText editTextNeedDescription = findViewById((R.id.supplierneeddescription_Edit_Text));

        TextView textViewSendSMS = findViewById(R.id.suppliersms_Textview);


        editTextAccountNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // b is the new focus state, so the keyboard is hidden only when the field has just
                // lost focus.
                if(!b) {
                    hideKeyboard(SupplierSmsActivity.this, view);
                }
            }
        });
        editTextBankName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if(!b) {
                    hideKeyboard(SupplierSmsActivity.this, view);
                }
            }
        });
        editTextNeedDescription.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if(!b) {
                    hideKeyboard(SupplierSmsActivity.this, view);
                }
            }
        });



        sendSms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String accountNumber = editTextAccountNumber.getText().toString();
                String bankName = editTextBankName.getText().toString();
                String description = editTextNeedDescription.getText().toString();

                // The recipient is read on every click, not cached, from the extras of the intent
                // that started this activity.
                String number = readExtraValue(SupplierSmsActivity.this, getIntent());

                // The message is built before validation but is only used in the else branch; for
                // "12345", "Bank A" and "Rice" it is "12345, Bank A, Rice".
                String message = accountNumber
                        + ", "
                        + bankName
                        + ", "
                        + description;

                // TextUtils.isEmpty is true only for null or zero length, so a field holding only
                // spaces counts as filled.
                if(TextUtils.isEmpty(accountNumber) || TextUtils.isEmpty(bankName) || TextUtils.isEmpty(description)){

                    int duration = Toast.LENGTH_LONG;

                    Toast toast = Toast.makeText(SupplierSmsActivity.this, R.string.fill_fields, duration);
                    toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                    toast.show();

                } else {

                    // FLAG_ACTIVITY_NEW_TASK launches the messaging app in its own task; if no
                    // activity matches, ActivityNotFoundException sends control to the fallback.
                    Intent intent = CommonUtils.buildShareIntent(Intent.ACTION_VIEW, "vnd.android-dir/mms-sms", "address", number);
                    intent.putExtra("sms_body", message);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        // Uri.encode escapes characters such as '+' and spaces so the number stays
                        // intact inside the smsto: URI; if this also finds no handler, the click
                        // does nothing.
                        Intent fallbackIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + Uri.encode(number)));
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
     * Hides the soft input attached to the view's window with no flags, and the caller passes the
     * field that just lost focus.
     */
    public static void hideKeyboard(SupplierSmsActivity activity, View view) {
        InputMethodManager imm = (InputMethodManager)activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    // Returns the value of the last extra found in the intent.
    public static String readExtraValue(SupplierSmsActivity activity, Intent intent) {

        // Walks every key and keeps only the value of the last one the iteration yields. Bundle
        // does not specify key order, so with several extras the winner is not fixed. With no
        // extras the result is "", a null value is returned as null, and a non-String value makes
        // the cast throw ClassCastException.
        Bundle bundle = intent.getExtras();

        String phoneNumber = "";

        if (bundle != null) {

            Set<String> keys = bundle.keySet();

            Iterator<String> it = keys.iterator();

            while (it.hasNext()) {

                String key = it.next();

                phoneNumber = (String) bundle.get(key);

            }
        }

        return phoneNumber;

    }

    /**
     * CommonUtils.setDefaultLocale supplies the Locale, which is set on a new Configuration and
     * pushed into the base context's resources. The language is then saved with apply(), which
     * writes asynchronously.
     */
    public static void setLanguage(SupplierSmsActivity activity, String lang){

        Locale locale = CommonUtils.setDefaultLocale(lang);

        Configuration config = new Configuration();
        config.locale = locale;
        activity.getBaseContext().getResources().updateConfiguration(config, activity.getBaseContext().getResources().getDisplayMetrics());

        SharedPreferences.Editor editor = activity.getSharedPreferences("Settings", MODE_PRIVATE).edit();
        editor.putString("My_Lang", lang);
        editor.apply();

    }

}
