/*
 * Works the same way as GodeSmsActivity, but inflates activity_gonder_sms and looks up its own
 * gonder and gondar view ids. Four fields (account number, bank name, need description and
 * address) hide the keyboard when they lose focus. The send button checks that all four fields are
 * filled, then opens the messaging app addressed to the number from the launching intent's extras,
 * with the fields joined into the body. The saved language is applied before the layout is
 * inflated.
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

public class GonderSmsActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences prefs = getSharedPreferences("Settings", MODE_PRIVATE);
        String language = prefs.getString("My_Lang", "");
        // Runs before setContentView so that the inflated layout uses the saved locale. On a first
        // run, the empty default is applied and then stored.
        applyLanguage(this, language);
        setContentView(R.layout.activity_gonder_sms);

        Button smsSend = (Button) findViewById(R.id.gondarsms_btn);

        final EditText accountNo = (EditText) findViewById(R.id.gonderaccountno_Edit_Text);
        final EditText bankName = (EditText) findViewById(R.id.gonderbankname_Edit_Text);
        final EditText needDescription = (EditText) findViewById(R.id.gonderneeddescription_Edit_Text);
        final EditText address = (EditText) findViewById(R.id.gonderaddress_Edit_Text);
        TextView godesmsTextView = (TextView) findViewById(R.id.gondarsms_Textview);

        // Losing focus hides the keyboard for this field, and gaining focus does nothing. The
        // other three fields get identical listeners.
        accountNo.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus) {
                    hideKeyboard(GonderSmsActivity.this, view);
                }
            }
        });
        bankName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus) {
                    hideKeyboard(GonderSmsActivity.this, view);
                }
            }
        });
        needDescription.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus) {
                    hideKeyboard(GonderSmsActivity.this, view);
                }
            }
        });
        address.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus) {
                    hideKeyboard(GonderSmsActivity.this, view);
                }
            }
        });
        smsSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The text is captured when the button is tapped, not when the screen is created.
                final String accountNoo = accountNo.getText().toString();
                final String bankNamee = bankName.getText().toString();
                final String needDescriptionn = needDescription.getText().toString();
                final String addresss = address.getText().toString();

                String smsNumber = getExtraText(GonderSmsActivity.this, getIntent());
                // Joins the account number, bank name, description and address, in that order,
                // with ", " separators. The body is built before the check below, even when the
                // tap ends in the toast.
                String smsBody = CommonUtils.appendTwoAndGet(CommonUtils.concatFive(accountNoo, ", ",
                        bankNamee, ", ",
                        needDescriptionn), ", ",
                        addresss);


                // All four fields must be non-empty. TextUtils.isEmpty checks only for zero
                // length, so text made of spaces passes.
                if (!TextUtils.isEmpty(accountNoo) && !TextUtils.isEmpty(bankNamee)
                        && !TextUtils.isEmpty(needDescriptionn) && !TextUtils.isEmpty(addresss)) {

                    // The messaging app opens with the recipient and body prefilled, and the user
                    // still sends the message. FLAG_ACTIVITY_NEW_TASK starts it in a new task.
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
                    // The fill_fields toast is shown centered vertically when any field is empty.
                    Toast toast = Toast.makeText(GonderSmsActivity.this, R.string.fill_fields, Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                    toast.show();
                }
            }
        });
    }

    /**
     * Hides the soft keyboard bound to view's window token. The focus listeners in onCreate call
     * it.
     */
    public static void hideKeyboard(GonderSmsActivity gSms, View view) {
        InputMethodManager inputMethodManager =
                (InputMethodManager) gSms.getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(
                view.getWindowToken(), 0);
    }

    /**
     * Yields the value of the last extra, or "" when the intent carries none. The String cast
     * throws ClassCastException when the value has any other type.
     */
    public static String getExtraText(GonderSmsActivity gSms, Intent callingIntent) {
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
     * Switches the base context's resources to the Locale from CommonUtils.setDefaultLocale, then
     * persists lang under "My_Lang" in "Settings" with apply().
     */
    public static void applyLanguage(GonderSmsActivity gSms, String lang) {
        Locale locale = CommonUtils.setDefaultLocale(lang);
        Configuration configuration = new Configuration();
        configuration.locale = locale;
        gSms.getBaseContext().getResources().updateConfiguration(configuration, gSms.getBaseContext().getResources().getDisplayMetrics());
        SharedPreferences.Editor editor = gSms.getSharedPreferences("Settings", MODE_PRIVATE).edit();
        editor.putString("My_Lang", lang);
        editor.apply();
    }
}
