/*
 * Standalone form screen that collects account number, bank name, need description and address,
 * and on its button opens an SMS draft to the number taken from the launching intent's extras. It
 * applies the saved language before inflating its layout and hides the soft keyboard whenever a
 * field loses focus. Sending is blocked with a centred toast when any field is empty. The SMS is
 * first tried through a VIEW intent with the mms-sms type and, if no activity handles that,
 * through an smsto: SENDTO intent.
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
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.hillvalley.hulusupply.R;

import java.util.Locale;
import android.view.Gravity;
import android.content.Context;

public class GambelaRegSmsActivity extends Activity {

    /**
     * Hides the soft keyboard attached to the given view's window; flag 0 hides it however it was
     * opened.
     */
    public static void hideKeyboard(GambelaRegSmsActivity registerActivity, View view) {
        ((InputMethodManager) registerActivity.getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    // Returns the value of the last extra in the intent, used as the contact number.
    public static String getIntentExtraText(GambelaRegSmsActivity gambelaSmsActivity, Intent intent) {
        // No extras gives "", and any non-String extra value makes the cast throw
        // ClassCastException; with several extras the result follows the bundle's key iteration
        // order.
        Bundle extras = intent.getExtras();
        String str = "";
        if (extras != null) {
            for (String str2 : extras.keySet()) {
                str = (String) extras.get(str2);
            }
        }
        return str;
    }

    /**
     * Applies only the locale through a fresh Configuration and stores the language under
     * "My_Lang" again; an empty string gives the root locale.
     */
    public static void setAppLocale(GambelaRegSmsActivity gambelaSmsActivity, String language) {
        Locale locale = new Locale(language);
        Configuration configuration = new Configuration();
        configuration.locale = locale;
        gambelaSmsActivity.getBaseContext().getResources()
                .updateConfiguration(configuration, gambelaSmsActivity.getBaseContext().getResources().getDisplayMetrics());
        SharedPreferences.Editor editor = gambelaSmsActivity.getSharedPreferences("Settings", Context.MODE_PRIVATE).edit();
        editor.putString("My_Lang", language);
        editor.apply();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView so the layout is inflated in the saved language.
        setAppLocale(this, getSharedPreferences("Settings", Context.MODE_PRIVATE).getString("My_Lang", ""));
        setContentView(R.layout.activity_gambela_reg_sms);
        Button button = (Button) findViewById(R.id.gambelasms_btn);
        final EditText editText = (EditText) findViewById(R.id.gambelaaccountno_Edit_Text);
        final EditText editText2 = (EditText) findViewById(R.id.gambelabankname_Edit_Text);
        final EditText editText3 = (EditText) findViewById(R.id.gambelaneeddescription_Edit_Text);
        final EditText editText4 = (EditText) findViewById(R.id.gambelaaddress_Edit_Text);
        TextView textView = (TextView) findViewById(R.id.gambelasms_Textview);
        // Each field hides the keyboard only when it loses focus (z is false).
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean z) {
                if (!z) {
                    GambelaRegSmsActivity.hideKeyboard(GambelaRegSmsActivity.this, view);
                }
            }
        });
        editText2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean z) {
                if (!z) {
                    GambelaRegSmsActivity.hideKeyboard(GambelaRegSmsActivity.this, view);
                }
            }
        });
        editText3.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean z) {
                if (!z) {
                    GambelaRegSmsActivity.hideKeyboard(GambelaRegSmsActivity.this, view);
                }
            }
        });
        editText4.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean z) {
                if (!z) {
                    GambelaRegSmsActivity.hideKeyboard(GambelaRegSmsActivity.this, view);
                }
            }
        });

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String accountNo = editText.getText().toString();
                String bankName = editText2.getText().toString();
                String description = editText3.getText().toString();
                String address = editText4.getText().toString();
                GambelaRegSmsActivity gambelaSmsActivity = GambelaRegSmsActivity.this;
                // The destination number is read at click time from the intent that opened this
                // screen.
                String intentExtraText = GambelaRegSmsActivity.getIntentExtraText(gambelaSmsActivity, gambelaSmsActivity.getIntent());
                // Joined with ", ", for example "123, BankA, rice, Town".
                String message = accountNo + ", " + bankName + ", " + description + ", " + address;

                // Any one empty field stops the send and shows fill_fields centred vertically; the
                // entered text stays in place.
                if (TextUtils.isEmpty(accountNo) || TextUtils.isEmpty(bankName) || TextUtils.isEmpty(description) || TextUtils.isEmpty(address)) {
                    Toast toast = Toast.makeText(GambelaRegSmsActivity.this, R.string.fill_fields, Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                    toast.show();
                    return;
                } else {
                    Intent smsIntent = new Intent("android.intent.action.VIEW");
                    smsIntent.setType("vnd.android-dir/mms-sms");
                    smsIntent.putExtra("address", intentExtraText);
                    smsIntent.putExtra("sms_body", message);
                    // FLAG_ACTIVITY_NEW_TASK starts the messaging app in its own task.
                    smsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        GambelaRegSmsActivity.this.startActivity(smsIntent);
                    } catch (ActivityNotFoundException e) {
                        // Used only when no app accepts the mms-sms VIEW intent; Uri.encode keeps
                        // characters such as '+' intact in the smsto: URI.
                        Intent fallbackIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + Uri.encode(intentExtraText)));
                        fallbackIntent.putExtra("sms_body", message);
                        try {
                            GambelaRegSmsActivity.this.startActivity(fallbackIntent);
                        } catch (ActivityNotFoundException ignored) {
                            // No messaging app is available on this device.
                        }
                    }
                }
            }
        });
    }
}
