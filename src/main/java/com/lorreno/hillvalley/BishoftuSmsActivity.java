/*
 * Collects an account number, bank name, need description and address, and on a button press opens
 * a messaging app addressed to the number taken from the launching intent, with the four values in
 * the body. The saved language is applied before the layout is inflated, and each field hides the
 * keyboard as it loses focus. The send goes ahead only when every field has text; otherwise a
 * centered toast is shown.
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

/**
 * Activity that allows the users to send an sms containing the User Entered Information (Account No,Bank Name, Need Description, Address).
 */

public class BishoftuSmsActivity extends Activity {

    /**
     * <p> Hide the keyBoard from view after it loses focus.</p>
     * @param view
     */
    public void hideKeyboard(View view) {
        InputMethodManager inputMethodManager =(InputMethodManager)getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * <p>
     * Return the value of the last extra of the given intent, the phone number the sms is sent to.
     * </p>
     * @param intent
     * @return extra
     */
    public String getExtraValue(Intent intent){
        String extra = "";

        // With several extras the last key the loop visits wins, so the result follows the
        // bundle's iteration order; a null bundle leaves the empty string.
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                // The cast requires every extra to be a String, since any other type throws
                // ClassCastException.
                extra = (String)value;
            }
        }

        return extra;
    }

    /**
     * <p> Apply the given language and save it in the settings.</p>
     * @param lang
     */

    public void setLocale(String lang) {

        // Only the base context's resources are updated, and the language is written back under
        // My_Lang so the next launch reads the same value.
        Locale locale = CommonUtils.setDefaultLocale(lang);

        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());

        SharedPreferences.Editor editor = getSharedPreferences("Settings", Context.MODE_PRIVATE).edit();
        editor.putString("My_Lang", lang);
        editor.apply();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView so strings in the inflated layout use the saved language.
        SharedPreferences prefs = getSharedPreferences("Settings", Context.MODE_PRIVATE);
        String language = prefs.getString("My_Lang", "");
        setLocale(language);
        setContentView(R.layout.activity_bishoftu_sms);
        Button smsButton = findViewById(R.id.bishoftusms_btn);
        final EditText accountNo = findViewById(R.id.bishoftuaccountno_Edit_Text);
        final EditText bankName = findViewById(R.id.bishoftubankname_Edit_Text);
        final EditText needdescription = findViewById(R.id.bishoftuneeddescription_Edit_Text);
        final EditText address = findViewById(R.id.bishoftuaddress_Edit_Text);
        TextView smsTextView = findViewById(R.id.bishoftusms_Textview);

        // All four fields follow the same rule: b is false when focus leaves the field, and only
        // then is the keyboard hidden.
        accountNo.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!b){
                    hideKeyboard(view);
                }
            }
        });

        bankName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!b){
                    hideKeyboard(view);
                }
            }
        });

        needdescription.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!b){
                    hideKeyboard(view);
                }
            }
        });
        address.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!b){
                    hideKeyboard(view);
                }
            }
        });

        smsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is read at click time, so edits made up to the press are included.
                String accountNoStr = accountNo.getText().toString();
                String bankNameStr = bankName.getText().toString();
                String needDescription_Str = needdescription.getText().toString();
                String address_Str = address.getText().toString();

                String activity = BishoftuSmsActivity.this.getExtraValue(getIntent());
                // The message is assembled from the four values with comma separators before
                // validation, so it is built even when only the toast is shown.
                final String message = CommonUtils.appendTwoAndGet(CommonUtils.concatFive(accountNoStr,", ",bankNameStr,", ",needDescription_Str ),", ",address_Str);

                // TextUtils.isEmpty rejects only null or zero-length text, so a field holding just
                // spaces passes.
                if (!TextUtils.isEmpty(accountNoStr) && !TextUtils.isEmpty(bankNameStr) &&
                        !TextUtils.isEmpty(needDescription_Str)
                        && !TextUtils.isEmpty(address_Str) ) {
                    // The recipient is the extra value held in activity.
                    Intent in = CommonUtils.buildShareIntent(Intent.ACTION_VIEW,"vnd.android-dir/mms-sms","address",activity);
                    in.putExtra("sms_body", message);
                    in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        startActivity(in);
                    } catch (ActivityNotFoundException e) {
                        // Used when no app accepts the first intent; the number is URI-encoded for
                        // the smsto: URI, and a second failure is ignored.
                        Intent fallbackIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + Uri.encode(activity)));
                        fallbackIntent.putExtra("sms_body", message);
                        try {
                            startActivity(fallbackIntent);
                        } catch (ActivityNotFoundException ignored) {
                            // No messaging app is available on this device.
                        }
                    }

                } else {
                    // R.string.fill_fields is shown centered vertically with no offset.
                    Toast toast = Toast.makeText(BishoftuSmsActivity.this, R.string.fill_fields, Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER_VERTICAL,0,0);
                    toast.show();
                }
            }
        });
    }
}
