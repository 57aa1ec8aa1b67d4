/*
 * A full-screen form that collects an account number, bank name, description and address and sends
 * them by SMS to the phone number carried as an extra on the launching intent. On send, all four
 * fields must be non-empty. They are then joined with ", " separators and handed to a messaging
 * app, with an smsto: fallback if no app handles the first intent. Otherwise a centred toast asks
 * the user to fill the fields. Each field hides the keyboard when it loses focus, and the saved
 * language is applied before the layout is inflated.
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
import java.util.Set;

public class PiazzaSmsActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final SharedPreferences prefs = getSharedPreferences("Settings", Context.MODE_PRIVATE);
        String language = prefs.getString("My_Lang", "");
        // The locale must be set before setContentView so the inflated layout and its strings use
        // the saved language.
        setLanguage(this, language);

        setContentView(R.layout.activity_piazza_sms);

        Button sendBtn = findViewById(R.id.piazzasms_btn);
        final EditText accnoEditText = findViewById(R.id.piazzaaccountno_Edit_Text);
        final EditText bankEditText = findViewById(R.id.piazzabankname_Edit_Text);
        final EditText descriptionEditText = findViewById(R.id.piazzaneeddescription_Edit_Text);
        final EditText addressEditText = findViewById(R.id.piazzaaddress_Edit_Text);
        TextView smsTv = findViewById(R.id.piazzasms_Textview);

        // Each of the four fields hides the keyboard when it loses focus (b false); gaining focus
        // does nothing.
        accnoEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {

                if(!b) {
                    hideKeyboard(PiazzaSmsActivity.this, view);
                }
            }
        });

        bankEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if(!b) {
                    hideKeyboard(PiazzaSmsActivity.this, view);
                }
            }
        });

        descriptionEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {

                if(!b) {
                    hideKeyboard(PiazzaSmsActivity.this, view);
                }
            }
        });

        addressEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if(!b) {
                    hideKeyboard(PiazzaSmsActivity.this, view);
                }
            }
        });

        sendBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Text is read at tap time, so edits made after the listener was attached are
                // included.
                final String msg_no = accnoEditText.getText().toString();
                final String bankName = bankEditText.getText().toString();
                final String des_text = descriptionEditText.getText().toString();
                final String add_text = addressEditText.getText().toString();

                String stringExtra1 = extractExtra(PiazzaSmsActivity.this, getIntent());
                // The four values are passed in order with ", " between them, the address appended
                // last, to form the message body.
                StringBuilder str1 = CommonUtils.concatFive(msg_no, ", ", bankName, ", ", des_text);
                String str2 = CommonUtils.appendTwoAndGet(str1, ", ", add_text);

                String str3 = stringExtra1;
                String str4 = str2;

                // True only when all four fields are non-empty; TextUtils.isEmpty counts null and
                // "" as empty, so a field holding only spaces counts as filled.
                boolean isPermissionGranted = !TextUtils.isEmpty(msg_no) &&
                        !TextUtils.isEmpty(bankName) && !TextUtils.isEmpty(des_text) && !TextUtils.isEmpty(add_text);

                if(isPermissionGranted) {

                    String mobileNo = str3;
                    String chatWord = str4;

                    // The number goes under the "address" extra and the joined text under
                    // "sms_body", which messaging apps use to prefill recipient and message.
                    Intent shareIntent = CommonUtils.buildShareIntent("android.intent.action.VIEW", "vnd.android-dir/mms-sms", "address", mobileNo);
                    shareIntent.putExtra("sms_body", chatWord);
                    shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        startActivity(shareIntent);
                    } catch (ActivityNotFoundException e) {
                        // If no app handles the VIEW intent, an smsto: URI with the URI-encoded
                        // number is tried; if that also finds no app, nothing is sent and no
                        // message is shown.
                        Intent fallbackIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + Uri.encode(mobileNo)));
                        fallbackIntent.putExtra("sms_body", chatWord);
                        try {
                            startActivity(fallbackIntent);
                        } catch (ActivityNotFoundException ignored) {
                            // No messaging app is available on this device.
                        }
                    }

                } else {

                    // CENTER_VERTICAL with zero offsets places the toast mid-screen rather than at
                    // the default bottom position.
                    Toast toast = Toast.makeText(PiazzaSmsActivity.this, R.string.fill_fields, Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                    toast.show();
                }
            }
        });
    }

    /**
     * Flag 0 hides the soft keyboard for the window owning view without the implicit-only
     * restriction.
     */
    public static void hideKeyboard(PiazzaSmsActivity activity, View view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Every extra overwrites msg, so the recipient is the value at the key visited last, which is
     * predictable only with a single extra; non-String values make the cast throw, and no extras
     * gives "".
     */
    public static String extractExtra(PiazzaSmsActivity piazzaSmsActivity, Intent intent) {
        Bundle bundle = intent.getExtras();
        String msg = "";
        if (bundle != null) {
            Set<String> keys = bundle.keySet();
            for (String key: keys) {
                msg = (String) bundle.get(key);
            }
        }
        return msg;
    }

    /**
     * Pushes the locale from CommonUtils.setDefaultLocale into the base context's resources, then
     * saves the same code back under "My_Lang" asynchronously via apply().
     */
    public static void setLanguage(PiazzaSmsActivity piazzaSmsActivity, String language) {
        Locale locale = CommonUtils.setDefaultLocale(language);
        Configuration configuration = new Configuration();
        configuration.locale = locale;
        piazzaSmsActivity.getBaseContext().getResources().updateConfiguration(configuration, piazzaSmsActivity.getBaseContext().getResources().getDisplayMetrics());
        SharedPreferences.Editor editor = piazzaSmsActivity.getSharedPreferences("Settings", MODE_PRIVATE).edit();
        editor.putString("My_Lang", language);
        editor.apply();
    }
}
