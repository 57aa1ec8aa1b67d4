/*
 * Provides the same SMS form as the other branch screens, here for the wolkite layout. It joins
 * four fields into one message and sends it to the number carried in the launching intent's
 * extras. onCreate restores the language stored under "My_Lang" before inflating, hides the
 * keyboard whenever a field loses focus, and wires the send button. That button validates that all
 * fields are filled, looks up the recipient through getExtraText, and starts a messaging app. If
 * no app takes the first intent, it tries an smsto: fallback.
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

public class WolkiteSmsActivity extends Activity {
    /**
     * Asks the input method manager to close the keyboard tied to the view's window; the 0 flag
     * places no restriction on how the keyboard was opened.
     */
    public static void hideKeyboard(WolkiteSmsActivity activity, View view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    // Returns the value of the last extra in the intent (the recipient's number).
    public static String getExtraText(WolkiteSmsActivity activity, Intent i) {
        // An intent without extras produces "" instead of null, which then becomes an empty
        // recipient.
        String text = "";
        Bundle bundle = i.getExtras();
        if (bundle != null) {
            Set<String> keys = bundle.keySet();
            for (String key : keys) {
                // The loop keeps only the last value it sees, so the result depends on keySet
                // iteration order when there are several extras; a lone phone-number extra is
                // returned as is. Non-String values make the cast throw ClassCastException.
                text = (String) bundle.get(key);
            }
        }
        return text;
    }

    public static void setLocale(final WolkiteSmsActivity activity, final String lang) {
        // Changes the locale of the base context's resources and records the language so later
        // launches reuse it; an empty lang from first launch is passed through unchanged.
        final Locale locale = CommonUtils.setDefaultLocale(lang);

        final Configuration config = new Configuration();
        config.locale = locale;

        // onCreate calls this before setContentView, and that order is what lets the layout pick
        // strings for the stored language.
        activity.getBaseContext().getResources().updateConfiguration(config, activity.getBaseContext().getResources().getDisplayMetrics());

        // Writes to the same preference key onCreate reads, asynchronously via apply().
        final SharedPreferences.Editor editor = activity.getSharedPreferences("Settings", MODE_PRIVATE).edit();
        editor.putString("My_Lang", lang);
        editor.apply();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final SharedPreferences prefs = getSharedPreferences("Settings", Context.MODE_PRIVATE);
        // "" is the fallback when nothing has been saved yet.
        String languageToLoad = prefs.getString("My_Lang", "");
        // This must precede setContentView; otherwise the layout is inflated under the old
        // configuration.
        setLocale(this, languageToLoad);
        setContentView(R.layout.activity_wolkite_sms);

        Button buttonSms;
        EditText mWolkiteaccountno, mWolkitebankname, mWolkiteneeddescription, mWolkiteaddress;
        TextView mWolkitetext;

        buttonSms = (Button) findViewById(R.id.wolkitesms_btn);
        mWolkiteaccountno = (EditText) findViewById(R.id.wolkiteaccountno_Edit_Text);
        mWolkitebankname = (EditText) findViewById(R.id.wolkitebankname_Edit_Text);
        mWolkiteneeddescription = (EditText) findViewById(R.id.wolkiteneeddescription_Edit_Text);
        mWolkiteaddress = (EditText) findViewById(R.id.wolkiteaddress_Edit_Text);
        mWolkitetext = (TextView) findViewById(R.id.wolkitiesms_Textview);

        // A false b means the field just lost focus, at which point the keyboard is hidden; the
        // same handler is repeated for all four fields.
        mWolkiteaccountno.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View view, boolean b) {
                if (!b) {
                    hideKeyboard(WolkiteSmsActivity.this, view);
                }
            }
        });
        mWolkitebankname.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View view, boolean b) {
                if (!b) {
                    hideKeyboard(WolkiteSmsActivity.this, view);
                }
            }
        });
        mWolkiteneeddescription.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View view, boolean b) {
                if (!b) {
                    hideKeyboard(WolkiteSmsActivity.this, view);
                }
            }
        });
        mWolkiteaddress.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View view, boolean b) {
                if (!b) {
                    hideKeyboard(WolkiteSmsActivity.this, view);
                }
            }
        });
        buttonSms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reading at click time captures the current text of each field.
                final String accountNo = mWolkiteaccountno.getText().toString();
                final String bankName = mWolkitebankname.getText().toString();
                final String needdescription = mWolkiteneeddescription.getText().toString();
                final String address = mWolkiteaddress.getText().toString();
                final WolkiteSmsActivity context = WolkiteSmsActivity.this;
                final Intent i = context.getIntent();
                // The recipient number is taken from the extras of the intent that started this
                // activity.
                final String phone = WolkiteSmsActivity.getExtraText(context, i);

                // The message joins the fields with ", " before the emptiness check, so it exists
                // even when sending is refused.
                StringBuilder concat = CommonUtils.concatFive(accountNo, ", ", bankName, ", ", needdescription);
                final String message = CommonUtils.appendTwoAndGet(concat, ", ", address);
                // Sending requires all four fields to be non-empty; a field holding only spaces
                // still counts as filled.
                if (TextUtils.isEmpty(accountNo) || TextUtils.isEmpty(bankName) || TextUtils.isEmpty(needdescription) || TextUtils.isEmpty(address)) {
                    Toast toast = Toast.makeText(WolkiteSmsActivity.this, R.string.fill_fields, Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                    toast.show();
                    return;
                } else {
                    WolkiteSmsActivity activity = WolkiteSmsActivity.this;
                    final String subscriptionId = phone;
                    // The SMS view intent receives the recipient under "address", and the message
                    // goes into "sms_body" on the next line.
                    Intent intent = CommonUtils.buildShareIntent(Intent.ACTION_VIEW,"vnd.android-dir/mms-sms","address",subscriptionId);
                    intent.putExtra("sms_body", message);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        activity.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        // This fallback runs only after ActivityNotFoundException. Uri.encode
                        // turns characters such as '+' and spaces into %2B and %20 so that the
                        // smsto: URI parses.
                        Intent fallbackIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + Uri.encode(subscriptionId)));
                        fallbackIntent.putExtra("sms_body", message);
                        try {
                            activity.startActivity(fallbackIntent);
                        } catch (ActivityNotFoundException ignored) {
                            // No messaging app is available on this device.
                        }
                    }
                }
            }
        });
    }
}
