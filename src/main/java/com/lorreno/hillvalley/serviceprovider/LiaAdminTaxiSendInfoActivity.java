/*
 * Collects an owner's phone number plus a customer's name, location and destination, then hands
 * them to a messaging app as a pre-filled SMS. Each of the four fields hides the soft keyboard
 * when it loses focus. The send button requires all four fields to be non-empty before calling
 * sendSms. sendSms tries a typed SMS view intent first and falls back to an smsto: send intent
 * when no activity handles the first. The UI language stored in preferences is applied before the
 * layout is inflated.
 */
package com.lorreno.hillvalley.serviceprovider;

import android.content.ActivityNotFoundException;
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
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.util.CommonUtils;

import com.hillvalley.hulusupply.R;

import java.util.Locale;

public class LiaAdminTaxiSendInfoActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences prefs = getSharedPreferences("Settings", MODE_PRIVATE);
        String language = prefs.getString("My_Lang", "");
        setLanguage(this, language);
        setContentView(R.layout.activity_lia_admin_taxi_send_info);

        Button sendInfoButton = (Button) findViewById(R.id.taxisendinfo_btn);
        final EditText phoneEditText = (EditText) findViewById(R.id.phone_owner_Edit_Text);
        final EditText customerNameText = (EditText) findViewById(R.id.taxi_customer_Edit_Text);
        final EditText locationText = (EditText) findViewById(R.id.user_location_Edit_Text);
        final EditText destinationText = (EditText) findViewById(R.id.user_destination_Edit_Text);

        // The four focus listeners are identical. Each hides the keyboard against the view that
        // just lost focus, using that view's window token.
        phoneEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    hideKeyboard(LiaAdminTaxiSendInfoActivity.this, v);
                }
            }
        });

        customerNameText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    hideKeyboard(LiaAdminTaxiSendInfoActivity.this, v);
                }
            }
        });

        locationText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    hideKeyboard(LiaAdminTaxiSendInfoActivity.this, v);
                }
            }
        });

        destinationText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    hideKeyboard(LiaAdminTaxiSendInfoActivity.this, v);
                }
            }
        });


        sendInfoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String phoneOwner = phoneEditText.getText().toString();
                String customerName = customerNameText.getText().toString();
                String customerLocation = locationText.getText().toString();
                String customerDestination = destinationText.getText().toString();

                // The three customer fields are joined with a comma and a space. Name "A",
                // location "B" and destination "C" give the body "A, B, C".
                String smsBody = customerName + ", " + customerLocation + ", " + customerDestination;

                // A single empty field blocks sending and shows a long toast centred vertically.
                // The body built above is then discarded.
                if (TextUtils.isEmpty(phoneOwner) || TextUtils.isEmpty(customerName) || TextUtils.isEmpty(customerLocation) || TextUtils.isEmpty(customerDestination)) {
                    Toast toast = Toast.makeText(LiaAdminTaxiSendInfoActivity.this, R.string.fill_fields, Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                    toast.show();
                } else {
                    // The phone number is passed exactly as typed, with no format check.
                    sendSms(LiaAdminTaxiSendInfoActivity.this, phoneOwner, smsBody);
                }

            }
        });
    }



    public static void hideKeyboard(LiaAdminTaxiSendInfoActivity activity, View view) {
        // A flags value of 0 hides the keyboard unconditionally for the window that holds the
        // given view.
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void setLanguage(LiaAdminTaxiSendInfoActivity context, String lang) {
        Locale newLocale = CommonUtils.setDefaultLocale(lang);
        Configuration config = new Configuration();
        config.locale = newLocale;
        context.getBaseContext().getResources().updateConfiguration(config,
                context.getBaseContext().getResources().getDisplayMetrics());

        SharedPreferences.Editor editor = context.getSharedPreferences("Settings", MODE_PRIVATE).edit();
        editor.putString("My_Lang", lang);
        editor.apply();
    }


    /**
     * Opens a messaging app with the number and body filled in; nothing is sent without the user.
     * If neither intent finds a handler, the call returns silently with no message to the user.
     */
    public static void sendSms(LiaAdminTaxiSendInfoActivity context, String sendto, String smsbody){
        // Send Sms
        Intent smsIntent = CommonUtils.buildShareIntent(Intent.ACTION_VIEW, "vnd.android-dir/mms-sms","address", sendto);
        // The body is attached as the "sms_body" extra. The number goes in through
        // CommonUtils.buildShareIntent under the "address" key with the MMS/SMS type.
        smsIntent.putExtra("sms_body", smsbody);
        // NEW_TASK starts the messaging app in its own task. The same flag is not set on the
        // fallback intent.
        smsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // A device with no handler for the typed view intent throws ActivityNotFoundException,
        // which leads to the fallback.
        try {
            context.startActivity(smsIntent);
        } catch (ActivityNotFoundException e) {
            // Uri.encode escapes characters such as spaces or '+' in the number so the smsto: URI
            // stays well formed.
            Intent fallbackIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + Uri.encode(sendto)));
            fallbackIntent.putExtra("sms_body", smsbody);
            try {
                // A second ActivityNotFoundException is caught and ignored, so a device without
                // any SMS app does not crash on send.
                context.startActivity(fallbackIntent);
            } catch (ActivityNotFoundException ignored) {
                // No messaging app is available on this device.
            }
        }
    }
}
