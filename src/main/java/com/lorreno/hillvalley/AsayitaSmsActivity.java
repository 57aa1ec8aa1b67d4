/*
 * Presents, as a full screen, the same four-field form that AsayitaCallActivity shows in a dialog:
 * account number, bank name, need description and address. onCreate applies the saved language
 * before inflating the layout, then sets each field to hide the keyboard when it loses focus.
 * Pressing send joins the fields with ", " and hands the text to a messaging app addressed to the
 * number from getLastExtra, retrying with an smsto: intent when the first one has no handler. The
 * helpers are static and take the activity as an argument.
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

public class AsayitaSmsActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The saved language is applied before setContentView, so the layout's strings resolve in
        // that locale.
        SharedPreferences pref1 = getSharedPreferences("Settings", MODE_PRIVATE);
        String Language1 = pref1.getString("My_Lang", "");
        setLocale(AsayitaSmsActivity.this, Language1);
        setContentView(R.layout.activity_asayita_sms);
        Button sendSMSButton = (Button) findViewById(R.id.asayitasms_btn);
        final EditText accountNoEditText = (EditText) findViewById(R.id.asayitaaccountno_Edit_Text);
        final EditText bankNameEditText = (EditText) findViewById(R.id.asayitabankname_Edit_Text);
        final EditText needDescriptionEditText = (EditText) findViewById(R.id.asayitaneeddescription_Edit_Text);
        final EditText addressEditText = (EditText) findViewById(R.id.asayitaaddress_Edit_Text);
        TextView smsHeader = (TextView) findViewById(R.id.asayitasms_Textview);
        // Each field hides the keyboard when focus leaves it.
        accountNoEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus) {
                    hideKeyboard(AsayitaSmsActivity.this, view);
                }
            }
        });
        bankNameEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus) {
                    hideKeyboard(AsayitaSmsActivity.this, view);
                }
            }
        });
        needDescriptionEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus) {
                    hideKeyboard(AsayitaSmsActivity.this, view);
                }
            }
        });
        addressEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus) {
                    hideKeyboard(AsayitaSmsActivity.this, view);
                }
            }
        });

        sendSMSButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                String accountNoToAsayita = accountNoEditText.getText().toString();
                String bankNameToAsayita = bankNameEditText.getText().toString();
                String neddDescriptionToAsayita = needDescriptionEditText.getText().toString();
                String addressToAsayita = addressEditText.getText().toString();
                // The recipient is the value of the extra visited last in the launching intent.
                String phone = getLastExtra(AsayitaSmsActivity.this, getIntent());
                // For example, the fields "1001", "B", "water" and "X" give "1001, B, water, X".
                String txt = accountNoToAsayita + ", " + bankNameToAsayita + ", " + neddDescriptionToAsayita + ", " + addressToAsayita;
                // All four fields must be non-empty; whitespace-only input still passes.
                if (!TextUtils.isEmpty(accountNoToAsayita) && !TextUtils.isEmpty(bankNameToAsayita) && !TextUtils.isEmpty(neddDescriptionToAsayita) && !TextUtils.isEmpty(addressToAsayita)) {
                    Intent shareIntent = new Intent(Intent.ACTION_VIEW);
                    shareIntent.setType("vnd.android-dir/mms-sms");
                    shareIntent.putExtra("address", phone);
                    shareIntent.putExtra("sms_body",txt);
                    shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        startActivity(shareIntent);
                    } catch (ActivityNotFoundException e) {
                        // Fallback for when no app handles the mms-sms type; if this also fails,
                        // nothing is shown.
                        Intent fallbackIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + Uri.encode(phone)));
                        fallbackIntent.putExtra("sms_body", txt);
                        try {
                            startActivity(fallbackIntent);
                        } catch (ActivityNotFoundException ignored) {
                            // No messaging app is available on this device.
                        }
                    }
                }
                else {
                    Toast toast = Toast.makeText(AsayitaSmsActivity.this,R.string.fill_fields, Toast.LENGTH_LONG);
                    // Centres the prompt vertically on the screen.
                    toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                    toast.show();
                }
            }
        });
    }

    public static void hideKeyboard(AsayitaSmsActivity activity, View view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    // Returns the value of the last extra passed in the intent (the phone number).
    public static String getLastExtra(AsayitaSmsActivity activity, Intent intent) {
        // With no extras the result stays "". Each pass of the loop overwrites the value, so only
        // the value for the last key visited is returned, and a non-String value makes the cast
        // throw ClassCastException.
        String traCode = "";
        Bundle extra = intent.getExtras();
        if (extra != null) {
            for (String key: extra.keySet()) {
                traCode = (String) extra.get(key);
            }
        }
        return traCode;
    }

    public static void setLocale(AsayitaSmsActivity activity, String lang) {
        Locale locale = new Locale(lang);
        Configuration config = new Configuration();
        config.locale = locale;
        // Only the locale is set on the new Configuration before it is applied to the base
        // context's resources. The language is then saved under "My_Lang" in the "Settings"
        // preferences, where onCreate reads it back.
        activity.getBaseContext().getResources()
                .updateConfiguration(config, activity.getBaseContext().getResources().getDisplayMetrics());
        SharedPreferences.Editor editor = activity.getSharedPreferences("Settings", MODE_PRIVATE).edit();
        editor.putString("My_Lang", lang);
        editor.apply();
    }
}
