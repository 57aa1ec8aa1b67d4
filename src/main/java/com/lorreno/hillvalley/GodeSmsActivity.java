/*
 * Collects an account number, a bank name, a need description and an address, then hands them as
 * one SMS to the device's messaging app. The recipient is the value of the launching intent's
 * extras, and the saved language is applied before the layout is inflated. Each field hides the
 * soft keyboard when it loses focus. The send button proceeds only when all four fields hold text;
 * otherwise it shows a centered toast.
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

public class GodeSmsActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences prefs = getSharedPreferences("Settings", MODE_PRIVATE);
        String language = prefs.getString("My_Lang", "");
        // Applied before setContentView so that the layout's strings load in the saved locale.
        // applyLanguage also writes the value back to the preferences.
        applyLanguage(this, language);
        setContentView(R.layout.activity_gode_sms);

        Button smsSend = (Button) findViewById(R.id.godesms_btn);

        final EditText accountNo = (EditText) findViewById(R.id.godeaccountno_Edit_Text);
        final EditText bankName = (EditText) findViewById(R.id.godebankname_Edit_Text);
        final EditText needDescription = (EditText) findViewById(R.id.godeneeddescription_Edit_Text);
        final EditText address = (EditText) findViewById(R.id.godeaddress_Edit_Text);
        TextView godesmsTextView = (TextView) findViewById(R.id.godesms_Textview);

        // When this field loses focus, the keyboard is hidden; gaining focus does nothing. The
        // three listeners below follow the same rule for their fields.
        accountNo.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus) {
                    hideKeyboard(GodeSmsActivity.this, view);
                }
            }
        });
        bankName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus) {
                    hideKeyboard(GodeSmsActivity.this, view);
                }
            }
        });
        needDescription.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus) {
                    hideKeyboard(GodeSmsActivity.this, view);
                }
            }
        });
        address.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus) {
                    hideKeyboard(GodeSmsActivity.this, view);
                }
            }
        });
        smsSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The fields are read at the time of the tap, so the message reflects their
                // current text.
                final String accountNoo = accountNo.getText().toString();
                final String bankNamee = bankName.getText().toString();
                final String needDescriptionn = needDescription.getText().toString();
                final String addresss = address.getText().toString();

                String smsNumber = getExtraText(GodeSmsActivity.this, getIntent());
                // The body joins the account number, bank name, description and address, in that
                // order, with ", " between them. It is built before validation, so it is assembled
                // even when the tap is then rejected.
                String smsBody = CommonUtils.appendTwoAndGet(CommonUtils.concatFive(accountNoo, ", ",
                        bankNamee, ", ",
                        needDescriptionn), ", ",
                        addresss);


                // TextUtils.isEmpty rejects only zero-length text, so a field that holds just
                // spaces counts as filled.
                if (!TextUtils.isEmpty(accountNoo) && !TextUtils.isEmpty(bankNamee)
                        && !TextUtils.isEmpty(needDescriptionn) && !TextUtils.isEmpty(addresss)) {

                    // Opens the composer with the recipient and body filled in; the user still
                    // sends the message. FLAG_ACTIVITY_NEW_TASK gives the composer its own task.
                    Intent smsIntent = CommonUtils.buildShareIntent(Intent.ACTION_VIEW, "vnd.android-dir/mms-sms", "address", smsNumber);
                    smsIntent.putExtra("sms_body", smsBody);
                    smsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        startActivity(smsIntent);
                    } catch (ActivityNotFoundException e) {
                        Intent fallbackIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + Uri.encode(smsNumber)));
                        fallbackIntent.putExtra("sms_body", smsBody);
                        try {
                            startActivity(fallbackIntent);
                        } catch (ActivityNotFoundException ignored) {
                            // No messaging app is available on this device.
                        }
                    }
                } else {
                    // Shows the fill_fields string vertically centered when any of the four fields
                    // is empty.
                    Toast toast = Toast.makeText(GodeSmsActivity.this, R.string.fill_fields, Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                    toast.show();
                }
            }
        });
    }

    /**
     * Hides the soft keyboard for the window that holds view. Each field's focus listener above
     * calls it.
     */
    public static void hideKeyboard(GodeSmsActivity gSms, View view) {
        InputMethodManager inputMethodManager =
                (InputMethodManager) gSms.getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(
                view.getWindowToken(), 0);
    }

    /**
     * Returns the value of the last extra as the recipient, or "" when there are no extras. The
     * String cast throws ClassCastException for an extra of any other type.
     */
    public static String getExtraText(GodeSmsActivity gSms, Intent callingIntent) {
        String extrasString = "";
        Bundle extras = callingIntent.getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                extrasString = (String)extras.get(key);
            }
        }
        return extrasString;
    }
    /**
     * Updates the base context's resources to the Locale from CommonUtils.setDefaultLocale and
     * saves lang under "My_Lang" in "Settings". onCreate reads this same key on the next start.
     */
    public static void applyLanguage(GodeSmsActivity gSms, String lang) {
        Locale locale = CommonUtils.setDefaultLocale(lang);
        Configuration configuration = new Configuration();
        configuration.locale = locale;
        gSms.getBaseContext().getResources().updateConfiguration(configuration, gSms.getBaseContext().getResources().getDisplayMetrics());
        SharedPreferences.Editor editor = gSms.getSharedPreferences("Settings", MODE_PRIVATE).edit();
        editor.putString("My_Lang", lang);
        editor.apply();
    }
}
