/*
 * Standalone form screen that sends a request SMS to the number carried in the launching intent,
 * after restoring the language saved under "Settings"/"My_Lang". Each of the four fields hides the
 * soft keyboard when it loses focus. Send reads account number, bank name, description and address
 * at click time and rejects the input with a centered toast if any is empty. Otherwise it opens
 * the messaging app with the joined text, falling back to an "smsto:" intent when the first one
 * has no handler.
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

public class BoleMichaelSmsActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The language is applied before setContentView so the layout and R.string.fill_fields
        // resolve in the saved language.
        SharedPreferences prefs = getSharedPreferences("Settings", Context.MODE_PRIVATE);
        String language = prefs.getString("My_Lang", "");
        setLocale(this, language);

        setContentView(R.layout.activity_bole_michael_sms);

        Button sendMessage = findViewById(R.id.bolemichaelsms_btn);
        final EditText accountNoEdt = findViewById(R.id.boleMichaelaccountno_Edit_Text);
        final EditText bankNameEdt = findViewById(R.id.boleMichaelbankname_Edit_Text);
        final EditText descriptionEdt = findViewById(R.id.boleMichaelneeddescription_Edit_Text);
        final EditText addressEdt = findViewById(R.id.boleMichaeladdress_Edit_Text);
        TextView sendSmsTxtView = findViewById(R.id.bolemichaelsms_Textview);

        // All four fields use the same rule: when focus leaves a field, the keyboard tied to that
        // field's window is hidden.
        accountNoEdt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus)
                    hideKeyboard(BoleMichaelSmsActivity.this, v);
            }
        });

        bankNameEdt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus)
                    hideKeyboard(BoleMichaelSmsActivity.this, v);
            }
        });

        descriptionEdt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus)
                    hideKeyboard(BoleMichaelSmsActivity.this, v);
            }
        });

        addressEdt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus)
                    hideKeyboard(BoleMichaelSmsActivity.this, v);
            }
        });

        sendMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is read on each click, so edits made after the screen opened are
                // included.
                String accountno = accountNoEdt.getText().toString();
                String bankname = bankNameEdt.getText().toString();
                String description = descriptionEdt.getText().toString();
                String address = addressEdt.getText().toString();
                // Recipient number: the last extra in this activity's launching intent, or "" if
                // it has none.
                String mno = getLastExtraValue(BoleMichaelSmsActivity.this, getIntent());
                // The arguments place ", " between the fields in the order account, bank,
                // description, then address. The body is built before validation, but it is only
                // used when every field is filled.
                StringBuilder completeSms = CommonUtils.concatFive(accountno,", ",bankname,", ",description);
                String completeSms2 = CommonUtils.appendTwoAndGet(completeSms,", ",address);
                Context context = BoleMichaelSmsActivity.this;

                // TextUtils.isEmpty is true only for null or zero length, so a field containing
                // just spaces passes the check.
                if (TextUtils.isEmpty(accountno) || TextUtils.isEmpty(bankname) || TextUtils.isEmpty(description) || TextUtils.isEmpty(address)) {
                    CharSequence text = getResources().getString(R.string.fill_fields);
                    int duration = Toast.LENGTH_LONG;
                    Toast toast = Toast.makeText(context, text, duration);
                    toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                    toast.show();
                } else {
                    // Same launch path as the location SMS: a VIEW of the MMS/SMS type, with the
                    // number under "address" and the joined text as "sms_body".
                    Intent smsIntent = CommonUtils.buildShareIntent(Intent.ACTION_VIEW, "vnd.android-dir/mms-sms", "address", mno);
                    smsIntent.putExtra("sms_body",completeSms2);
                    smsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        startActivity(smsIntent);
                    } catch (ActivityNotFoundException e) {
                        // Fallback when no app handles the VIEW intent. The number is URI-encoded
                        // inside "smsto:", and if no messaging app exists the send is silently
                        // dropped.
                        Intent fallbackIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + Uri.encode(mno)));
                        fallbackIntent.putExtra("sms_body", completeSms2);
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
     * Hides the soft keyboard for the window that owns view; flag 0 means no special hide
     * conditions.
     */
    public static void hideKeyboard(BoleMichaelSmsActivity activity, View view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    // Returns the value of the last extra in the intent, or an empty string if there are none.
    public static String getLastExtraValue(BoleMichaelSmsActivity activity, Intent intent) {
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
     * Pushes a Configuration carrying only the locale into the base context's resources, then
     * stores localeName under "My_Lang" with an asynchronous apply. For example, "am" read in
     * onCreate is written back as "am".
     */
    public static void setLocale(BoleMichaelSmsActivity activity, String localeName) {
        Locale locale = CommonUtils.setDefaultLocale(localeName);
        Configuration config = new Configuration();
        config.locale = locale;
        activity.getBaseContext().getResources().updateConfiguration(config,
                activity.getBaseContext().getResources().getDisplayMetrics());
        SharedPreferences prefs = activity.getSharedPreferences("Settings", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("My_Lang", localeName);
        editor.apply();
    }
}
