/*
 * Presents a four-field request form and sends its contents as an SMS draft to the number carried
 * in the launching intent's extras. Each field hides the soft keyboard when it loses focus. On
 * send, the fields are joined with ", " separators through CommonUtils helpers. A messaging app is
 * opened with that text only when all four fields are non-empty, with an "smsto:" intent as
 * fallback; otherwise a centered toast asks the user to fill the fields.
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

public class BongaSmsActivity extends Activity{


    /**
     * Same lookup as BongaCallActivity.getExtraValue: the value of the last key the loop visits
     * wins, and "" is returned when there are no extras. The String cast throws ClassCastException
     * for any other type.
     */
    public static String getExtraFromIntent(BongaSmsActivity activity, Intent intent) {
        Bundle bundle = intent.getExtras();
        String phoneNo="";
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                phoneNo = (String)bundle.get(key);
            }
        }
        return phoneNo;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The saved language is applied before the layout is inflated, so its strings resolve in
        // that locale.
        setLocale(this, getSharedPreferences("Settings", Context.MODE_PRIVATE).getString("My_Lang", ""));
        setContentView(R.layout.activity_bonga_sms);
        Button sendMessage=(Button)findViewById(R.id.bongasms_btn);
        EditText accountNoEditText = (EditText) findViewById(R.id.bongaaccountno_Edit_Text);
        EditText bankNameEditText = (EditText) findViewById(R.id.bongabankname_Edit_Text);
        EditText needDescriptionEditText= (EditText) findViewById(R.id.bonganeeddescription_Edit_Text);
        EditText addressEditText= (EditText) findViewById(R.id.bongaaddress_Edit_Text);
        TextView bongasms_Textview= (TextView) findViewById(R.id.bongasms_Textview);


        // Only loss of focus is handled; when a field gains focus, the keyboard is left to the
        // system.
        accountNoEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean gotFocus) {
                if (!gotFocus) {
                    hideKeyboard(BongaSmsActivity.this,view);
                }
            }
        });

        bankNameEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean gotFocus) {
                if (!gotFocus) {
                    hideKeyboard(BongaSmsActivity.this,view);
                }
            }
        });

        needDescriptionEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean gotFocus) {
                if (!gotFocus) {
                    hideKeyboard(BongaSmsActivity.this,view);
                }
            }
        });

        addressEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean gotFocus) {
                if (!gotFocus) {
                    hideKeyboard(BongaSmsActivity.this,view);
                }
            }
        });
        sendMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The fields are read at tap time, so the message reflects whatever text they hold
                // when Send is pressed.
                String accountNo = accountNoEditText.getText().toString();
                String bankName = bankNameEditText.getText().toString();
                String needDescription = needDescriptionEditText.getText().toString();
                String address = addressEditText.getText().toString();
                // The recipient is read from the launch intent on every tap, so it always matches
                // the number this activity was started with.
                String mobile=getExtraFromIntent(BongaSmsActivity.this,getIntent());

                // The message is built before validation, with the fields in the order account
                // number, bank name, need description, address and ", " between each.
                String message = CommonUtils.appendTwoAndGet(CommonUtils.concatFive(accountNo,", ",bankName,", ",
                        needDescription),", ",address);
                // TextUtils.isEmpty is true only for null or zero length, so a field holding only
                // spaces passes this check.
                if ((!TextUtils.isEmpty(accountNo)) && (!TextUtils.isEmpty(bankName)) && (!TextUtils.isEmpty(needDescription))
                        && (!TextUtils.isEmpty(address))){
                    Intent sendIntent = CommonUtils.buildShareIntent("android.intent.action.VIEW","vnd.android-dir/mms-sms",
                            "address",mobile);
                    sendIntent.putExtra("sms_body", message);
                    sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // If no app handles the "vnd.android-dir/mms-sms" type, an ACTION_SENDTO
                    // "smsto:" intent with the encoded number is tried; a second failure is
                    // dropped silently.
                    try {
                        startActivity(sendIntent);
                    } catch (ActivityNotFoundException e) {
                        Intent fallbackIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + Uri.encode(mobile)));
                        fallbackIntent.putExtra("sms_body", message);
                        try {
                            startActivity(fallbackIntent);
                        } catch (ActivityNotFoundException ignored) {
                            // No messaging app is available on this device.
                        }
                    }

                }
                else
                {
                    // Shown when any field is empty; in that case no messaging app is opened.
                    Toast toast=Toast.makeText(BongaSmsActivity.this,R.string.fill_fields,Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER_VERTICAL,0,0);
                    toast.show();

                }
            }
        });
    }


    /**
     * Applies the language to the base context's resources and stores it under "My_Lang". Since
     * onCreate passes the value it just read, the stored language stays the same.
     */
    public static void setLocale(BongaSmsActivity activity, String language) {
        Locale locale = CommonUtils.setDefaultLocale(language);
        Configuration configuration = new Configuration();
        configuration.locale = locale;
        activity.getBaseContext().getResources().updateConfiguration(configuration,
                activity.getBaseContext().getResources().getDisplayMetrics());


        // Save data to shared preferences
        SharedPreferences.Editor editor = activity.getSharedPreferences("Settings", Context.MODE_PRIVATE).edit();
        editor.putString("My_Lang", language);
        editor.apply();

    }


    /**
     * The view's window token tells the input method which window's keyboard to close; flags 0
     * adds no conditions.
     */
    public static void hideKeyboard(BongaSmsActivity activity, View view) {
        InputMethodManager inputMethodManager =(InputMethodManager)activity.getSystemService(
                Context.INPUT_METHOD_SERVICE);

        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(),0);

    }


}
