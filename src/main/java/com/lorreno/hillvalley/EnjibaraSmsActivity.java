/*
 * Shows a standalone form with account number, bank name, description and address fields. When all
 * four are filled, it opens a messaging app addressed to the phone number taken from the launching
 * intent, with the fields joined into the body. If any field is empty, a fill-fields toast appears
 * instead. Each field hides the soft keyboard when it loses focus. The language saved under
 * "My_Lang" is applied before the layout is inflated.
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

import app.util.CommonUtils;

import com.hillvalley.hulusupply.R;

import java.util.Locale;

public class EnjibaraSmsActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The locale must be set before setContentView, or the layout would inflate with the
        // previous locale's resources.
        SharedPreferences prefs = getSharedPreferences("Settings", MODE_PRIVATE);
        String language = prefs.getString("My_Lang", "");
        setLocale(this, language);

        setContentView(R.layout.activity_enjibara_sms);


        final Button sendSmsBtn = findViewById(R.id.enjibarasms_btn);


        final EditText accountNo = findViewById(R.id.enjibaraaccountno_Edit_Text);
        final EditText bankName = findViewById(R.id.enjibarabankname_Edit_Text);
        final EditText description = findViewById(R.id.enjibaraneeddescription_Edit_Text);
        final EditText address = findViewById(R.id.enjibaraaddress_Edit_Text);
        final TextView sms = findViewById(R.id.enjibarasms_Textview);


        // b is false when the field loses focus; only then is the keyboard hidden, using this
        // field's window token.
        accountNo.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!b){
                    hideKeyboard(EnjibaraSmsActivity.this, view);
                }
            }
        });
        bankName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!b){
                    hideKeyboard(EnjibaraSmsActivity.this, view);
                }
            }
        });
        description.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!b){
                    hideKeyboard(EnjibaraSmsActivity.this, view);
                }
            }
        });
        address.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!b){
                    hideKeyboard(EnjibaraSmsActivity.this, view);
                }
            }
        });



        sendSmsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String AccountNo = accountNo.getText().toString();

                String BankName = bankName.getText().toString();

                String Description = description.getText().toString();

                String Address = address.getText().toString();


                // The phone number is the value of the last extra in the launching intent.
                String phone = getPhoneFromIntent(EnjibaraSmsActivity.this,EnjibaraSmsActivity.this.getIntent());
                // The body is assembled from the four fields with ", " separators before
                // validation, but it is used only when none of the fields is empty.
                String body = CommonUtils.concatFive(AccountNo,", ",BankName, ", ",Description).toString();
                body= CommonUtils.concatThree(body,", ", Address);



                // TextUtils.isEmpty is true for null or zero length, so a field holding only
                // spaces passes this check.
                if(TextUtils.isEmpty(AccountNo) || TextUtils.isEmpty(BankName) || TextUtils.isEmpty(Description)
                        || TextUtils.isEmpty(Address)){
                    Toast.makeText(EnjibaraSmsActivity.this,R.string.fill_fields,Toast.LENGTH_LONG).show();
                }else {
                    // The message app opens in a new task with the body prefilled. If no app
                    // handles the mms-sms type, ACTION_SENDTO with an encoded smsto: URI is tried,
                    // and if that also fails nothing happens.
                    final Intent intent = CommonUtils.buildShareIntent(Intent.ACTION_VIEW, "vnd.android-dir/mms-sms", "address", phone);
                    intent.putExtra("sms_body", body);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Intent fallbackIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + Uri.encode(phone)));
                        fallbackIntent.putExtra("sms_body", body);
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



    // Returns the value of the last extra in the intent, or "" when there are none.
    private String lastExtraValue(Intent intent) {
        Bundle extras = intent.getExtras();
        String result = "";
        if (extras != null) {
            for (String key : extras.keySet()) {
                result = (String)extras.get(key);

            }
        }
        return result;
    }

    /**
     * Applies the locale from CommonUtils to the base context's resources and stores lang back
     * under "My_Lang" in "Settings" asynchronously.
     */
    public static void setLocale(EnjibaraSmsActivity activity, String lang) {

        Locale myLocale = CommonUtils.setDefaultLocale(lang);
        Configuration conf = new Configuration();
        conf.locale = myLocale;
        activity.getBaseContext().getResources().updateConfiguration(conf, activity.getBaseContext().getResources().getDisplayMetrics());

        SharedPreferences.Editor editor = activity.getSharedPreferences("Settings", MODE_PRIVATE).edit();
        editor.putString("My_Lang", lang);
        editor.apply();
    }



    public static void hideKeyboard(final EnjibaraSmsActivity activity, View view) {

        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);

        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Delegates to the private lastExtraValue, returning "" when the intent has no extras.
     */
    public static String getPhoneFromIntent(final EnjibaraSmsActivity view, Intent intentt)
    {
        String phoneNo = view.lastExtraValue(intentt);
        return phoneNo;
    }

}
