/*
 * Sends the text of four form fields as one SMS body to a number taken from the extras of the
 * intent that opened this screen. onCreate first restores the saved language through setLocale so
 * that the layout is inflated with the right strings. It then makes each field hide the keyboard
 * when focus leaves it, and attaches the send handler. On a click, the handler reads the fields
 * and gets the recipient from getExtraText. It stops with a toast if any field is empty; otherwise
 * it opens a messaging app, falling back to an smsto: intent.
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

public class WoldiyaSmsActivity extends Activity {
    /**
     * Hides the soft keyboard shown for the window that holds the given view; flags of 0 do not
     * limit the request to implicitly shown keyboards.
     */
    public static void hideKeyboard(WoldiyaSmsActivity activity , View view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
    // Returns the value of the last extra in the intent (the recipient's number).
    public static String getExtraText(WoldiyaSmsActivity activity, Intent i){
        // Starting from "" means an intent with no extras yields an empty recipient rather than
        // null.
        String text = "";
        Bundle bundle = i.getExtras();
        if (bundle != null) {
            Set<String> keys = bundle.keySet();
            for (String key : keys) {
                // Each pass overwrites text, so with several extras the value of whichever key
                // keySet iteration visits last wins; with a single extra it is simply that value.
                // Each visited value must be a String, or the cast throws ClassCastException.
                text = (String) bundle.get(key);
            }
        }
        return text;
    }

    public static void setLocale(final WoldiyaSmsActivity activity, final String lang) {
        // The chosen language is applied to the base context's resources and then persisted; on
        // first launch the stored default "" is passed straight through.
        final Locale locale = CommonUtils.setDefaultLocale(lang);

        final Configuration config = new Configuration();
        config.locale = locale;

        // Because onCreate runs this before setContentView, the resources used to inflate the
        // layout already carry the new locale.
        activity.getBaseContext().getResources().updateConfiguration(config, activity.getBaseContext().getResources().getDisplayMetrics());

        // The same "Settings"/"My_Lang" pair that onCreate reads is written back, asynchronously
        // through apply(), so the choice carries over to the next launch.
        final SharedPreferences.Editor editor = activity.getSharedPreferences("Settings", MODE_PRIVATE).edit();
        editor.putString("My_Lang", lang);
        editor.apply();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final SharedPreferences prefs = getSharedPreferences("Settings", Context.MODE_PRIVATE);
        // "" is returned when no language has ever been saved.
        String languageToLoad = prefs.getString("My_Lang", "");
        // The order matters: the locale has to be in place before setContentView, or the first
        // inflation uses the previous configuration.
        setLocale(this, languageToLoad);
        setContentView(R.layout.activity_woldiya_sms);

        Button buttonSms;
        EditText mWoldiyaaccountno, mWoldiyabankname, mWoldiyaneeddescription, mWoldiyaaddress;
        TextView mWoldiyatext;

        buttonSms = (Button) findViewById(R.id.woldiyasms_btn);
        mWoldiyaaccountno = (EditText)findViewById(R.id.woldiyaaccountno_Edit_Text);
        mWoldiyabankname = (EditText)findViewById(R.id.woldiyabankname_Edit_Text);
        mWoldiyaneeddescription = (EditText)findViewById(R.id.woldiyaneeddescription_Edit_Text);
        mWoldiyaaddress = (EditText)findViewById(R.id.woldiyaaddress_Edit_Text);
        mWoldiyatext = (TextView)findViewById(R.id.woldiyasms_Textview);

        // Each field hides the keyboard when it loses focus (b is false), so tapping away from any
        // field closes it.
        mWoldiyaaccountno.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View view, boolean b) {
                if(!b){
                    hideKeyboard(WoldiyaSmsActivity.this,view);
                }
            }
        });
        mWoldiyabankname.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View view, boolean b) {
                if(!b){
                    hideKeyboard(WoldiyaSmsActivity.this,view);
                }
            }
        });
        mWoldiyaneeddescription.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View view, boolean b) {
                if(!b){
                    hideKeyboard(WoldiyaSmsActivity.this,view);
                }
            }
        });
        mWoldiyaaddress.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View view, boolean b) {
                if(!b){
                    hideKeyboard(WoldiyaSmsActivity.this,view);
                }
            }
        });
        buttonSms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fields are read at click time, so the message reflects whatever is typed when
                // the button is pressed.
                final String accountNo = mWoldiyaaccountno.getText().toString();
                final String bankName = mWoldiyabankname.getText().toString();
                final String needdescription = mWoldiyaneeddescription.getText().toString();
                final String address = mWoldiyaaddress.getText().toString();
                final WoldiyaSmsActivity context =WoldiyaSmsActivity.this;
                final Intent i =context.getIntent();
                // The recipient comes from the launching intent, not from any field on this
                // screen.
                final String phone=WoldiyaSmsActivity.getExtraText(context,i);

                // The body is assembled from the four fields with ", " separators before
                // validation runs, so it is built even when the check below rejects the input.
                StringBuilder concat = CommonUtils.concatFive(accountNo,", ", bankName,", ",needdescription);
                final String message =CommonUtils.appendTwoAndGet(concat,", ",address);
                // One empty field is enough to block sending; input made only of spaces is not
                // empty to TextUtils.isEmpty and passes.
                if(TextUtils.isEmpty(accountNo) || TextUtils.isEmpty(bankName) || TextUtils.isEmpty(needdescription) || TextUtils.isEmpty(address)) {
                    Toast toast = Toast.makeText(WoldiyaSmsActivity.this, R.string.fill_fields, Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER_VERTICAL,0,0);
                    toast.show();
                    return;
                }
                else {
                    WoldiyaSmsActivity activity = WoldiyaSmsActivity.this;
                    final String subscriptionId  =  phone;
                    // First choice is the platform SMS view, with the recipient under the
                    // "address" key and the body under "sms_body".
                    Intent intent = CommonUtils.buildShareIntent(Intent.ACTION_VIEW,"vnd.android-dir/mms-sms","address",subscriptionId);
                    intent.putExtra("sms_body", message);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        activity.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        // Reached only when nothing handles the first intent. Uri.encode escapes
                        // the number so the smsto: URI stays valid; for example, "+251 9" becomes
                        // "%2B251%209".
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
