/*
 * Shows a form for an account number, bank name, need description and address, and passes them as
 * one SMS to a messaging app. The SMS goes to the number found in the extras of the intent that
 * started this screen. onCreate applies the stored language, inflates the same layout that the
 * call screen shows in its SMS dialog, makes each field hide the keyboard when focus leaves it,
 * and makes the button check the fields and send. The language code is read from and written back
 * to "My_Lang" in the "Settings" preferences, so it carries over to the other screens that read
 * it.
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
import android.content.Context;

public class AdigratSmsActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The language is set before setContentView so inflation uses the updated resources; with
        // no stored value, "" is passed on unchanged.
        setAppLanguage(this,getSharedPreferences("Settings", Context.MODE_PRIVATE).getString("My_Lang",""));
        setContentView(R.layout.activity_adigrat_sms);
        Button smsButton= (Button) findViewById(R.id.adigratsms_btn);
        final EditText AccountNoText = (EditText) findViewById(R.id.adigrataccountno_Edit_Text);
        final EditText BankNameText = (EditText) findViewById(R.id.adigratbankname_Edit_Text);
        final EditText NeedDescriptionText = (EditText) findViewById(R.id.adigratneeddescription_Edit_Text);
        final EditText AddressText = (EditText) findViewById(R.id.adigrataddress_Edit_Text);
        final TextView smsText = (TextView) findViewById(R.id.adigratsms_Textview);

        AccountNoText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The keyboard is dropped only when a field loses focus, such as on a move to
                // another field; a field gaining focus leaves it shown.
                if(!hasFocus) {
                    hideKeyboard(AdigratSmsActivity.this, v);
                }
            }
        });
        BankNameText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(!hasFocus) {
                    hideKeyboard(AdigratSmsActivity.this, v);
                }
            }
        });
        NeedDescriptionText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(!hasFocus) {
                    hideKeyboard(AdigratSmsActivity.this, v);
                }
            }
        });
        AddressText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(!hasFocus) {
                    hideKeyboard(AdigratSmsActivity.this, v);
                }
            }
        });

        smsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String AccountNoString = AccountNoText.getText().toString();
                String BankNameString = BankNameText.getText().toString();
                String NeedNameString = NeedDescriptionText.getText().toString();
                String AddressString = AddressText.getText().toString();
                // The number comes from the launching intent, not from the form, so this screen
                // has to be started with it as an extra.
                String phn = getExtraText(AdigratSmsActivity.this, getIntent());
                // The fields are joined in form order with ", " separators: concatFive takes the
                // first three, then the address is appended. For fields A, B, C and D, the pieces
                // are A, ", ", B, ", ", C, then ", " and D.
                String Message = CommonUtils.appendTwoAndGet(CommonUtils.concatFive(AccountNoString,", ", BankNameString,", ", NeedNameString),", ",AddressString);
                // Sending needs all four fields. If one is empty, a toast centred vertically asks
                // the user to fill them and nothing is sent.
                if (TextUtils.isEmpty(AccountNoString) ||
                        TextUtils.isEmpty(BankNameString) ||
                        TextUtils.isEmpty(NeedNameString)||
                        TextUtils.isEmpty(AddressString)) {

                    Toast toast = Toast.makeText(AdigratSmsActivity.this, R.string.fill_fields ,Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER_VERTICAL,0,0);
                    toast.show();
                }
                else
                {
                    // Opens the SMS app with the number and the text filled in
                    Intent intent = CommonUtils.buildShareIntent("android.intent.action.VIEW", "vnd.android-dir/mms-sms", "address", phn);
                    intent.putExtra("sms_body", Message);
                    // The messaging app is started as a new task rather than in this screen's
                    // task.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        // When no app handles the first intent, a SENDTO intent with an smsto: URI
                        // is tried. Uri.encode keeps characters such as '+' or spaces from
                        // breaking the URI.
                        Intent fallbackIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + Uri.encode(phn)));
                        fallbackIntent.putExtra("sms_body", Message);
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
     * Hides the soft keyboard tied to the given view's window; flag 0 sets no condition on how it
     * was shown.
     */
    public static void hideKeyboard(AdigratSmsActivity AdigratSmsActivity, View v) {
        InputMethodManager inputMethodManager = (InputMethodManager) AdigratSmsActivity.getSystemService(INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    /**
     * Gives the value of the last extra the bundle yields, or "" if the intent has no extras. Each
     * pass overwrites phn, so a single extra is expected, and its value must be a String or the
     * cast throws ClassCastException.
     */
    public static String getExtraText(AdigratSmsActivity userActivity, Intent intent){
        Bundle bundle = intent.getExtras();
        String phn="";
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                phn = (String) bundle.get(key);
            }
        }
        return phn;
    }

    // Applies the language to the resources and stores it in the settings
    public static void setAppLanguage(AdigratSmsActivity activity, String lang) {
        // CommonUtils supplies the Locale for the stored code. A new Configuration holding just
        // that locale is applied to the base context's resources with the current display metrics.
        Locale locale = CommonUtils.setDefaultLocale(lang);
        Configuration configuration = new Configuration();
        configuration.locale = locale;
        activity.getBaseContext().getResources()
                .updateConfiguration(configuration, activity.getBaseContext().getResources().getDisplayMetrics());
        // apply() saves without blocking. From onCreate, the value written is the one that was
        // just read.
        SharedPreferences.Editor editor = activity.getSharedPreferences("Settings", Context.MODE_PRIVATE).edit();
        editor.putString("My_Lang", lang);
        editor.apply();
    }
}
