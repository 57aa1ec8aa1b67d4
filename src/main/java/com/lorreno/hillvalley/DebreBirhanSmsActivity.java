/*
 * Shows a four-field form and, when every field has text, opens a messaging app with a draft of
 * those values joined by ", " and addressed to the number carried in the launching intent.
 * onCreate restores the saved language before inflating the layout, hides the keyboard whenever a
 * field loses focus, and wires the send button. If any field is empty, a centered toast is shown
 * instead. Sending first tries the "vnd.android-dir/mms-sms" view intent, then falls back to an
 * smsto: URI.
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

public class DebreBirhanSmsActivity extends Activity {

    /**
     * Uses the token of the window holding the view to close its soft keyboard.
     */
    public static void hideKeyboard(DebreBirhanSmsActivity activity, View view) {
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    // returns the value of the last extra in the intent
    public static String getIntentExtraValue(DebreBirhanSmsActivity activity, Intent intent) {
        // Keeps the value of whichever key comes last in the Bundle's keySet, or an empty string
        // when there are no extras; every extra must be a String or null, or the cast throws.
        Bundle extras = intent.getExtras();
        String value = "";
        if (extras != null) {
            for (String key : extras.keySet()) {
                value = (String) extras.get(key);
            }
        }
        return value;
    }

    /**
     * Applies the locale to the base context's resources and saves the code under
     * "Settings"/"My_Lang" for the next launch.
     */
    public static void setLanguage(DebreBirhanSmsActivity activity, String language) {
        Locale locale = new Locale(language);
        Configuration configuration = new Configuration();
        configuration.locale = locale;
        activity.getBaseContext().getResources()
                .updateConfiguration(configuration, activity.getBaseContext().getResources().getDisplayMetrics());
        SharedPreferences.Editor editor = activity.getSharedPreferences("Settings", MODE_PRIVATE).edit();
        editor.putString("My_Lang", language);
        editor.apply();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences prefs = getSharedPreferences("Settings", MODE_PRIVATE);
        String language = prefs.getString("My_Lang", "");
        setLanguage(this, language);
        // Inflated after setLanguage so the strings come from the restored locale.
        setContentView(R.layout.activity_debre_birhan_sms);
        Button confirmButton = findViewById(R.id.debrebirhansms_btn);
        EditText accountNoEditText = findViewById(R.id.debrebirhanaccountno_Edit_Text);
        EditText bankNameEditText = findViewById(R.id.debrebirhanbankname_Edit_Text);
        EditText needDescriptionEditText = findViewById(R.id.debrebirhanneeddescription_Edit_Text);
        EditText addressEditText = findViewById(R.id.debrebirhanaddress_Edit_Text);
        TextView smsTextView = findViewById(R.id.debrebirhansms_Textview);
        // on edit text focus changes
        accountNoEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // A false flag means the field just lost focus, which is when the keyboard is
                // hidden.
                if (!b) {
                    hideKeyboard(DebreBirhanSmsActivity.this, view);
                }
            }
        });
        bankNameEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!b) {
                    hideKeyboard(DebreBirhanSmsActivity.this, view);
                }
            }
        });
        needDescriptionEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!b) {
                    hideKeyboard(DebreBirhanSmsActivity.this, view);
                }
            }
        });
        addressEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!b) {
                    hideKeyboard(DebreBirhanSmsActivity.this, view);
                }
            }
        });
        // on button click
        //on send button click
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Fields are read at click time, so the message reflects whatever text is in them
                // when the button is pressed.
                String accountNo = accountNoEditText.getText().toString();
                String bankName = bankNameEditText.getText().toString();
                String needDesc = needDescriptionEditText.getText().toString();
                String address = addressEditText.getText().toString();
                String phoneNumber = getIntentExtraValue(DebreBirhanSmsActivity.this, getIntent());
                // concatenate the strings
                String part1 = accountNo + ", " + bankName + ", " + needDesc;
                // Fields "12", "Bank", "Need" and "Town" produce "12, Bank, Need, Town".
                String msg = part1 + ", " + address;
                // TextUtils.isEmpty only rejects empty text, so a field holding just spaces still
                // counts as filled.
                if (!TextUtils.isEmpty(accountNo) && !TextUtils.isEmpty(bankName) && !TextUtils.isEmpty(needDesc) && !TextUtils.isEmpty(address)) {
                    Intent smsIntent = new Intent(Intent.ACTION_VIEW);
                    smsIntent.setType("vnd.android-dir/mms-sms");
                    smsIntent.putExtra("address", phoneNumber);
                    smsIntent.putExtra("sms_body", msg);
                    smsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        startActivity(smsIntent);
                    } catch (ActivityNotFoundException e) {
                        // Fallback for when no app handles the SMS MIME type; the number is
                        // encoded so it survives URI parsing.
                        Intent fallbackIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + Uri.encode(phoneNumber)));
                        fallbackIntent.putExtra("sms_body", msg);
                        try {
                            startActivity(fallbackIntent);
                        } catch (ActivityNotFoundException ignored) {
                            // No messaging app is available on this device.
                        }
                    }
                } else {
                    // Centered vertically so the reminder to fill every field shows in the middle
                    // of the form.
                    Toast fillToast = Toast.makeText(DebreBirhanSmsActivity.this, R.string.fill_fields, Toast.LENGTH_LONG);
                    fillToast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                    fillToast.show();
                }
            }
        });
    }
}
