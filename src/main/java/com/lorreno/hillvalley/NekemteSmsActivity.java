/*
 * A standalone form that collects an account number, bank name, need description and address, then
 * opens an SMS composer addressed to the value of the launching intent's last extra. Its body is
 * those four values joined with ", " separators. The saved language is applied before the layout
 * is inflated. Each field hides the soft keyboard when it loses focus. The send button checks that
 * all four fields are filled in, then tries the mms-sms view intent and falls back to a smsto:
 * URI; if any field is empty it shows a centred toast instead.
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

public class NekemteSmsActivity extends Activity
{
    // returns the value of the last extra passed to the given intent
    public static String readLastExtra(NekemteSmsActivity nekemteSmsActivity, Intent passedActivityIntent) {
        // Keeps whichever value the key set yields last, so exactly one extra gives that extra's
        // value, and no extras give "". Every extra is expected to be a String, because each value
        // is cast.
        Bundle bundle = passedActivityIntent.getExtras();
        String lastExtra = "";
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                lastExtra = (String)bundle.get(key);
            }
        }
        return lastExtra;
    }

    public static void setLanguage(NekemteSmsActivity nekemteSmsActivity, String languageToLoad) {
        // Updates the base context's resources with the locale CommonUtils returns, then saves the
        // code under "My_Lang" so the next onCreate restores it.
        Locale locale = CommonUtils.setDefaultLocale(languageToLoad);
        Configuration config = new Configuration();
        config.locale = locale;
        nekemteSmsActivity.getBaseContext().getResources().updateConfiguration(config, nekemteSmsActivity.getBaseContext().getResources().getDisplayMetrics());

        android.content.SharedPreferences.Editor editor = nekemteSmsActivity.getSharedPreferences("Settings", Context.MODE_PRIVATE).edit();
        editor.putString("My_Lang", languageToLoad);
        editor.apply();
    }

    public static void hideKeyboard(NekemteSmsActivity nekemteSmsActivity, View view) {
        // Takes the token from the view that is losing focus, which is still attached at that
        // point.
        InputMethodManager inputManager = (InputMethodManager) nekemteSmsActivity.getSystemService( Context.INPUT_METHOD_SERVICE );
        inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Runs before setContentView so the layout inflates with the chosen locale; a missing
        // preference passes "".
        SharedPreferences prefs = getSharedPreferences("Settings", Context.MODE_PRIVATE);
        String language = prefs.getString("My_Lang", "");
        setLanguage(this, language);

        setContentView(R.layout.activity_nekemte_sms);

        final Button nekemtesms_btn = (Button) this.findViewById(R.id.nekemtesms_btn);

        // Edit Texts for Sending Messages
        final EditText bookingConsultantNekemteAccountNo = this.findViewById(R.id.nekemteaccountno_Edit_Text);
        final EditText bookingConsultantNekemteBankName = this.findViewById(R.id.nekemtebankname_Edit_Text);
        final EditText bookingConsultantNekemteNeedDescription = this.findViewById(R.id.nekemteneeddescription_Edit_Text);
        final EditText bookingConsultantNekemteAddress = this.findViewById(R.id.nekemteaddress_Edit_Text);

        final TextView tv = this.findViewById(R.id.nekemtesms_Textview);

        bookingConsultantNekemteAccountNo.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean isFocused) {
                // The keyboard is hidden only when the field loses focus; gaining focus leaves the
                // system's default behaviour in place.
                if (!isFocused)
                {
                    hideKeyboard(NekemteSmsActivity.this, view);
                }
            }
        });

        bookingConsultantNekemteBankName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean isFocused) {
                if (!isFocused)
                {
                    hideKeyboard(NekemteSmsActivity.this, view);
                }
            }
        });

        bookingConsultantNekemteNeedDescription.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean isFocused) {
                if (!isFocused)
                {
                    hideKeyboard(NekemteSmsActivity.this, view);
                }
            }
        });

        bookingConsultantNekemteAddress.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean isFocused) {
                if (!isFocused)
                {
                    hideKeyboard(NekemteSmsActivity.this, view);
                }
            }
        });

        nekemtesms_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                // Text is read at press time, so edits made right up to the tap are included.
                String accountNo = bookingConsultantNekemteAccountNo.getText().toString();
                String bankName = bookingConsultantNekemteBankName.getText().toString();
                String needDescription = bookingConsultantNekemteNeedDescription.getText().toString();
                String address = bookingConsultantNekemteAddress.getText().toString();

                String lastExtra = readLastExtra(NekemteSmsActivity.this, NekemteSmsActivity.this.getIntent());
                // The body is built before the check below but is used only when all four fields
                // are filled; for example, "1", "B", "N" and "A" give "1, B, N, A".
                String messagebody = CommonUtils.appendTwoAndGet(CommonUtils.concatFive(accountNo, ", ", bankName, ", ", needDescription), ", ", address);

                // TextUtils.isEmpty rejects only a null or zero-length string, so a field holding
                // just spaces still counts as filled.
                if (!TextUtils.isEmpty(accountNo) && !TextUtils.isEmpty(bankName) && !TextUtils.isEmpty(needDescription) && !TextUtils.isEmpty(address))
                {
                    Intent smsIntent = CommonUtils.buildShareIntent(Intent.ACTION_VIEW, "vnd.android-dir/mms-sms", "address", lastExtra);
                    smsIntent.putExtra("sms_body", messagebody);
                    smsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        NekemteSmsActivity.this.startActivity(smsIntent);
                    } catch (ActivityNotFoundException e) {
                        // Used only when no activity handles the mms-sms view intent; Uri.encode
                        // keeps characters such as spaces or '+' from breaking the smsto: URI.
                        Intent fallbackIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + Uri.encode(lastExtra)));
                        fallbackIntent.putExtra("sms_body", messagebody);
                        try {
                            NekemteSmsActivity.this.startActivity(fallbackIntent);
                        } catch (ActivityNotFoundException ignored) {
                            // No messaging app is available on this device.
                        }
                    }
                }
                else
                {
                    Toast toast = Toast.makeText(NekemteSmsActivity.this, R.string.fill_fields, Toast.LENGTH_LONG);
                    // Centring the toast vertically keeps it clear of the soft keyboard, which may
                    // still be open over the bottom of the form.
                    toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                    toast.show();
                }
            }
        });

    }

}
