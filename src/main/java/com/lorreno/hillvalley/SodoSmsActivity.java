/*
 * Form screen with the same four fields as the Shire one: account number, bank name, need
 * description and address. It uses the sodo layout and ids, and sends the values by SMS to the
 * number from the launching intent's last extra. onCreate restores the saved language before
 * inflating, makes each field drop the keyboard when it loses focus, and wires the send button.
 * Sending requires every field to be non-empty, else a centred toast appears. A VIEW mms-sms
 * intent is tried first, with a SENDTO smsto: intent as fallback.
 */
package com.lorreno.hillvalley;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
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

public class SodoSmsActivity extends Activity {
    /**
     * Hides the soft keyboard for view's window; called when a field loses focus.
     */
    public static void hideKeyboard(SodoSmsActivity activity, View view) {
        InputMethodManager imm =(InputMethodManager)activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
    // Returns the value of the last extra in the intent, or "" when there are none
    public static String getIntentText(SodoSmsActivity activity, Intent intent)
{
    // The loop keeps whichever extra's value comes last in the bundle's key order. Because that
    // order is not fixed, the number is dependable only with a single extra.
    String retVal = "";
    Bundle extras = intent.getExtras();
    if(extras != null) {
        for (String key: extras.keySet())
        {
            retVal = (String)extras.get(key);
        }
    }
    return retVal;
}

    /**
     * Sets the locale from CommonUtils.setDefaultLocale on the base resources and stores lang
     * under "My_Lang" in "Settings", written asynchronously by apply().
     */
    public static void setLanguage(SodoSmsActivity activity, String lang) {
        Locale locale = CommonUtils.setDefaultLocale(lang);
        Configuration config = new Configuration();
        config.locale = locale;
        activity.getBaseContext().getResources().updateConfiguration(config,
                activity.getBaseContext().getResources().getDisplayMetrics());
        SharedPreferences.Editor editor = activity.getSharedPreferences("Settings",
                MODE_PRIVATE).edit();
        editor.putString("My_Lang", lang);
        editor.apply();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The language is restored before setContentView so the layout inflates with the matching
        // strings.
        SharedPreferences prefs2 = getSharedPreferences("Settings", MODE_PRIVATE);
        String language = prefs2.getString("My_Lang", "");
        setLanguage(SodoSmsActivity.this,language);
        setContentView(R.layout.activity_sodo_sms);

        Button smsBtn;
        final EditText accountNoEditText, bankNameEditText, needDescriptionEditText,addressEditText;
        smsBtn = findViewById(R.id.sodosms_btn);
        accountNoEditText = (EditText)findViewById(R.id.sodoaccountno_Edit_Text);
        bankNameEditText = (EditText)findViewById(R.id.sodobankname_Edit_Text);
        needDescriptionEditText = (EditText)findViewById(R.id.sodoneeddescription_Edit_Text);
        addressEditText = (EditText)findViewById(R.id.sodoaddress_Edit_Text);
        TextView sodoSmsTextView = (TextView)findViewById(R.id.sodosms_Textview);

        // Each field only reacts to losing focus, by hiding the keyboard.
        accountNoEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override // View.OnFocusChangeListener
            public void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus){
                    hideKeyboard(SodoSmsActivity.this,view);
                }
            }
        });
        bankNameEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override // View.OnFocusChangeListener
            public void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus){
                    hideKeyboard(SodoSmsActivity.this,view);
                }
            }
        });
        needDescriptionEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override // View.OnFocusChangeListener
            public void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus){
                    hideKeyboard(SodoSmsActivity.this,view);
                }
            }
        });
        addressEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override // View.OnFocusChangeListener
            public void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus){
                    hideKeyboard(SodoSmsActivity.this,view);
                }
            }
        });
        smsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Values are read when the button is tapped, not when the screen opens.
                String accountNo = accountNoEditText.getText().toString();
                String bankName = bankNameEditText.getText().toString();
                String needDescription = needDescriptionEditText.getText().toString();
                String address = addressEditText.getText().toString();
                // The recipient number comes from the launching intent.
                String phone = getIntentText(SodoSmsActivity.this,getIntent());
                // The four values are joined with ", " through CommonUtils; the result is used
                // only if validation passes.
                StringBuilder concatWith = CommonUtils.concatFive(accountNo,", ",bankName,", ",needDescription);
                String concatMessage = CommonUtils.appendTwoAndGet(concatWith,", ",address);

                // Whitespace is not trimmed, so a field containing only a space passes this check.
                if(!accountNo.isEmpty() && !bankName.isEmpty() && !needDescription.isEmpty()
                        && !address.isEmpty())
                {
                    Activity activity = SodoSmsActivity.this;
                    // First try: a VIEW intent with the mms-sms type and the number under
                    // "address".
                    Intent sendIntent = CommonUtils.buildShareIntent("android.intent.action.VIEW","vnd.android-dir/mms-sms", "address",phone);
                    sendIntent.putExtra("sms_body", concatMessage);
                    sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        activity.startActivity(sendIntent);
                    } catch (ActivityNotFoundException e) {
                        // Reached only when nothing handles the first intent. The number is
                        // URI-encoded so "+" and spaces stay literal.
                        Intent fallbackIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + Uri.encode(phone)));
                        fallbackIntent.putExtra("sms_body", concatMessage);
                        try {
                            activity.startActivity(fallbackIntent);
                        } catch (ActivityNotFoundException ignored) {
                            // No messaging app is available on this device.
                        }
                    }
                }
                else {
                    // Any empty field ends here, and no message is sent.
                    Toast toast = Toast.makeText(SodoSmsActivity.this, R.string.fill_fields, Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                    toast.show();
                }
            }
        });

    }
}
