/*
 * Shows a full-screen form of four fields and sends its contents by SMS to the number carried in
 * the launching intent's extras. onCreate applies the saved language, inflates the layout, hides
 * the keyboard whenever a field loses focus, and wires the send button. On click the four texts
 * are joined, and if all are non-empty the messaging app is opened with that text. If no app
 * handles that request, a plain smsto: intent is tried before giving up without a message.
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

public class HarariRegSmsActivity extends Activity {

     /**
      * Returns the value of the last key the bundle iteration yields, or "" when the intent has no
      * extras. A non-String value makes the cast throw ClassCastException.
      */
     public static String getPhoneNumber(HarariRegSmsActivity harariRegSmsActivity, Intent intent) {
        Bundle bundle = intent.getExtras();
        String result = "";
        if (bundle != null) {
            for ( String key : bundle.keySet() ) {
                result = ( String ) bundle.get( key );
            }
        }
        return result;
    }

    /**
     * Hides the soft keyboard of the window that holds the given view.
     */
    public static void hideKeyboard ( HarariRegSmsActivity harariRegSmsActivity, View view) {
          InputMethodManager imm = ( InputMethodManager ) harariRegSmsActivity.getSystemService( Context.INPUT_METHOD_SERVICE ) ;
          imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
      }

    /**
     * Applies the language code to the base context's resources and saves it under "My_Lang" so
     * later screens and launches reuse it.
     */
    public static void setLocale(HarariRegSmsActivity harariRegSmsActivity, String str) {
        Locale locale = CommonUtils.setDefaultLocale(str);
        Configuration configuration = new Configuration();
        configuration.locale = locale;
        harariRegSmsActivity.getBaseContext().getResources().updateConfiguration(configuration, harariRegSmsActivity.getBaseContext().getResources().getDisplayMetrics());
        SharedPreferences.Editor edit = harariRegSmsActivity.getSharedPreferences("Settings", Context.MODE_PRIVATE).edit();
        edit.putString("My_Lang", str);
        edit.apply();
    }

    @Override
     public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView so the inflated layout picks up strings in the saved
        // language.
        setLocale(this, getSharedPreferences("Settings", Context.MODE_PRIVATE).getString("My_Lang", ""));
        setContentView(R.layout.activity_harari_reg_sms);

        Button sendMessageButton = findViewById(R.id.hararsms_btn);
        final EditText accountno = findViewById(R.id.hararaccountno_Edit_Text);
        final EditText bankname = findViewById(R.id.hararbankname_Edit_Text);
        final EditText description = findViewById(R.id.hararneeddescription_Edit_Text);
        final EditText address = findViewById(R.id.hararaddress_Edit_Text);

        TextView sms_textView = findViewById(R.id.hararsms_Textview);


        // All four fields share the same rule: when a field loses focus, the keyboard tied to its
        // window is hidden.
        accountno.setOnFocusChangeListener(new View.OnFocusChangeListener() {


            public void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus) {
                    hideKeyboard(HarariRegSmsActivity.this, view);
                }
            }
        });

        bankname.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus) {
                    hideKeyboard(HarariRegSmsActivity.this, view);
                }
            }
        });

        description.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus) {
                    hideKeyboard(HarariRegSmsActivity.this, view);
                }
            }
        });

        address.setOnFocusChangeListener(new View.OnFocusChangeListener() {


            public void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus) {
                    hideKeyboard(HarariRegSmsActivity.this, view);
                }
            }


        });




        sendMessageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String an = accountno.getText().toString();
                String bn = bankname.getText().toString();
                String dn = description.getText().toString();
                String ad = address.getText().toString();
                // The number is re-read from the launching intent on every click.
                String no= getPhoneNumber(HarariRegSmsActivity.this, getIntent() );
                // The joined text is built before validation; CommonUtils places ", " between the
                // account number, bank name, description and address.
                String totalText=CommonUtils.appendTwoAndGet( CommonUtils.concatFive(an, ", ", bn, ", ", dn), ", ", ad );
                // TextUtils.isEmpty checks only for null or zero length, so a field holding just
                // spaces passes and is sent.
                if( TextUtils.isEmpty( an ) || TextUtils.isEmpty( bn ) || TextUtils.isEmpty( dn )  || TextUtils.isEmpty( ad ) ) {
                    Toast toast = Toast.makeText(HarariRegSmsActivity.this, R.string.fill_fields, Toast.LENGTH_LONG);
                    // The reminder is centred vertically instead of using the default toast
                    // position.
                    toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                    toast.show();
                }else {
                    Intent intent = CommonUtils.buildShareIntent( Intent.ACTION_VIEW,"vnd.android-dir/mms-sms", "address", no );
                    intent.putExtra( "sms_body", totalText );
                    // The messaging app is started in its own task.
                    intent.setFlags( Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        // Fallback when nothing handles the typed view intent; Uri.encode escapes
                        // the number, so "+12 34" becomes "%2B12%2034" inside the smsto: URI.
                        Intent fallbackIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + Uri.encode(no)));
                        fallbackIntent.putExtra("sms_body", totalText);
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






}
