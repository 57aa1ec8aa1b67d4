/*
 * Collects an account number, bank name, need description and address. On send, it opens a
 * messaging app addressed to the number from the launching intent's last extra, with the four
 * values as the body. onCreate reapplies the saved language before inflating the layout, makes
 * each field hide the keyboard when it loses focus, and installs the send handler. The handler
 * sends only when all four fields are non-empty; otherwise it shows a centred toast. It tries a
 * VIEW mms-sms intent first and falls back to a SENDTO smsto: intent.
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

public class ShireSmsActivity extends Activity {
    /**
     * Hides the soft keyboard of the window holding view; the focus listeners below call it.
     */
    public static void hideKeyboard(ShireSmsActivity activity, View view) {
        InputMethodManager imm =(InputMethodManager)activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
    // Returns the value of the last extra in the intent, or "" when there are none
    public static String getIntentText(ShireSmsActivity activity, Intent intent)
{
    // Each key overwrites retVal, so the value under the last key in the bundle's iteration order
    // wins. That order is unspecified, so the number is read reliably only when the intent carries
    // one extra.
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
     * Applies the locale from CommonUtils.setDefaultLocale to the base context's resources and
     * saves lang under "My_Lang" in "Settings".
     */
    public static void setLanguage(ShireSmsActivity activity, String lang) {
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
        // This runs before setContentView, so the inflated views use the saved locale's strings.
        SharedPreferences prefs2 = getSharedPreferences("Settings", MODE_PRIVATE);
        String language = prefs2.getString("My_Lang", "");
        setLanguage(ShireSmsActivity.this,language);
        setContentView(R.layout.activity_shire_sms);

        Button smsBtn;
        final EditText accountNoEditText, bankNameEditText, needDescriptionEditText,addressEditText;
        smsBtn = findViewById(R.id.shiresms_btn);
        accountNoEditText = (EditText)findViewById(R.id.shireaccountno_Edit_Text);
        bankNameEditText = (EditText)findViewById(R.id.shirebankname_Edit_Text);
        needDescriptionEditText = (EditText)findViewById(R.id.shireneeddescription_Edit_Text);
        addressEditText = (EditText)findViewById(R.id.shireaddress_Edit_Text);
        TextView smsTextView = (TextView)findViewById(R.id.shiresms_Textview);

        // All four fields hide the keyboard when they lose focus; gaining focus does nothing.
        accountNoEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override // View.OnFocusChangeListener
            public void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus){
                    hideKeyboard(ShireSmsActivity.this,view);
                }
            }
        });
        bankNameEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override // View.OnFocusChangeListener
            public void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus){
                    hideKeyboard(ShireSmsActivity.this,view);
                }
            }
        });
        needDescriptionEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override // View.OnFocusChangeListener
            public void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus){
                    hideKeyboard(ShireSmsActivity.this,view);
                }
            }
        });
        addressEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override // View.OnFocusChangeListener
            public void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus){
                    hideKeyboard(ShireSmsActivity.this,view);
                }
            }
        });
        smsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    // The fields are read at click time, so the latest edits are sent.
                    String accountNo = accountNoEditText.getText().toString();
                    String bankName = bankNameEditText.getText().toString();
                    String needDescription = needDescriptionEditText.getText().toString();
                    String address = addressEditText.getText().toString();
                    // The recipient comes from the launching intent, not from the form.
                    String phone = getIntentText(ShireSmsActivity.this,getIntent());
                    // The body is the four values joined with ", " through CommonUtils. It is
                    // built before validation but used only when the check below passes.
                    StringBuilder concatWith = CommonUtils.concatFive(accountNo,", ",bankName,", ",needDescription);
                    String concatMessage = CommonUtils.appendTwoAndGet(concatWith,", ",address);

                    // isEmpty does not trim, so a field holding only a space counts as filled.
                    if(!accountNo.isEmpty() && !bankName.isEmpty() && !needDescription.isEmpty()
                            && !address.isEmpty())
                    {

                        Activity activity = ShireSmsActivity.this;
                        // First attempt: a VIEW intent of the mms-sms type with the number under
                        // "address", from CommonUtils.buildShareIntent.
                        Intent sendIntent = CommonUtils.buildShareIntent("android.intent.action.VIEW","vnd.android-dir/mms-sms", "address",phone);
                        sendIntent.putExtra("sms_body", concatMessage);
                        sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        try {
                            activity.startActivity(sendIntent);
                        } catch (ActivityNotFoundException e) {
                            // Used only when no app handles the first intent. Uri.encode keeps
                            // characters such as "+" and spaces intact in the smsto: URI.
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
                        // Shown when any of the four fields is empty; nothing is sent in that
                        // case.
                        Toast toast = Toast.makeText(ShireSmsActivity.this, R.string.fill_fields, Toast.LENGTH_LONG);
                        toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                        toast.show();
                    }
            }
        });

    }
}
