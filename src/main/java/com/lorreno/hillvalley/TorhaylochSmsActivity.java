/*
 * Four-field order form that sends an account number, bank name, need description and address by
 * SMS to the number found in the launching intent's extras. onCreate applies the saved "My_Lang"
 * language before inflating the layout, then adds focus listeners that hide the keyboard and a
 * click listener on the send button. A click validates all four fields, shows a centered toast if
 * any is empty, and otherwise opens a messaging app with the text prefilled. If no app handles the
 * ACTION_VIEW intent, an ACTION_SENDTO "smsto:" intent is tried instead.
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

public class TorhaylochSmsActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SharedPreferences pref = getSharedPreferences("Settings", Context.MODE_PRIVATE);
        String language = pref.getString("My_Lang", "");
        // The locale has to be set before setContentView, or the layout inflates with the previous
        // language.
        setLanguage(this, language);

        setContentView(R.layout.activity_torhayloch_sms);


        Button sendSms = findViewById(R.id.torhaylochsms_btn);
        final EditText editTextAccountNumber = findViewById(R.id.torhaylochaccountno_Edit_Text);
        final EditText editTextBankName = findViewById(R.id.torhaylochbankname_Edit_Text);
        final EditText editTextNeedDescription = findViewById((R.id.torhaylochneeddescription_Edit_Text));
        final EditText editTextAddress = findViewById((R.id.torhaylochaddress_Edit_Text));

        TextView textViewSendSMS = findViewById(R.id.torhaylochsms_Textview);


        editTextAccountNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // b is false once the field has lost focus, and only then is the keyboard hidden.
                if(!b) {
                    hideKeyboard(TorhaylochSmsActivity.this, view);
                }
            }
        });
        editTextBankName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if(!b) {
                    hideKeyboard(TorhaylochSmsActivity.this, view);
                }
            }
        });
        editTextNeedDescription.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if(!b) {
                    hideKeyboard(TorhaylochSmsActivity.this, view);
                }
            }
        });
        editTextAddress.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if(!b) {
                    hideKeyboard(TorhaylochSmsActivity.this, view);
                }
            }
        });



        sendSms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String accountNumber = editTextAccountNumber.getText().toString();
                String bankName = editTextBankName.getText().toString();
                String description = editTextNeedDescription.getText().toString();
                String address = editTextAddress.getText().toString();

                // The recipient is read from the launching intent on each click; with no extras it
                // is "".
                String number = readExtraValue(TorhaylochSmsActivity.this, getIntent());

                // CommonUtils.concatFive receives the first three fields with ", " between them,
                // and CommonUtils.appendTwoAndGet adds ", " and the address to that result.
                String message = CommonUtils.appendTwoAndGet(CommonUtils.concatFive(accountNumber,", ",bankName,", ",description),", ",address);

                // All four fields are required, and text made only of spaces is not empty to
                // TextUtils.isEmpty, so it passes.
                if(TextUtils.isEmpty(accountNumber) || TextUtils.isEmpty(bankName) || TextUtils.isEmpty(description) || TextUtils.isEmpty(address)){

                    int duration = Toast.LENGTH_LONG;

                    Toast toast = Toast.makeText(TorhaylochSmsActivity.this, R.string.fill_fields, duration);
                    toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                    toast.show();

                } else {

                    // FLAG_ACTIVITY_NEW_TASK starts the messaging app in its own task, and
                    // ActivityNotFoundException falls through to the smsto: intent.
                    Intent intent = CommonUtils.buildShareIntent(Intent.ACTION_VIEW, "vnd.android-dir/mms-sms", "address", number);
                    intent.putExtra("sms_body", message);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        // Uri.encode keeps characters such as '+' intact in the URI; if no app
                        // handles this intent either, the click ends with nothing sent.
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
     * Hides the soft input bound to the window of the view that lost focus.
     */
    public static void hideKeyboard(TorhaylochSmsActivity activity, View view) {
        InputMethodManager imm = (InputMethodManager)activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    // Returns the value of the last extra found in the intent.
    public static String readExtraValue(TorhaylochSmsActivity activity, Intent intent) {

        // Returns the value of the last key in the Bundle's unspecified iteration order, or ""
        // with no extras; a non-String value makes the cast throw ClassCastException.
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

    public static void setLanguage(TorhaylochSmsActivity activity, String lang){

        // CommonUtils.setDefaultLocale supplies the Locale, which is applied to the base context's
        // resources through a new Configuration, and the language is then saved with apply().
        Locale locale = CommonUtils.setDefaultLocale(lang);

        Configuration config = new Configuration();
        config.locale = locale;
        activity.getBaseContext().getResources().updateConfiguration(config, activity.getBaseContext().getResources().getDisplayMetrics());

        SharedPreferences.Editor editor = activity.getSharedPreferences("Settings", MODE_PRIVATE).edit();
        editor.putString("My_Lang", lang);
        editor.apply();

    }

}
