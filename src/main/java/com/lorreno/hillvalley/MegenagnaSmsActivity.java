/*
 * Shows a four-field form for account number, bank name, need description and address. When all
 * four are filled, it opens a messaging app with a comma-joined body addressed to the number in
 * the launching Intent's extras. onCreate applies the saved language before inflating, attaches
 * focus listeners that hide the keyboard when a field loses focus, and wires the send button. The
 * static helpers setLocale, hideKeyboard and getExtraValue take the activity as an explicit
 * argument.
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
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.hillvalley.hulusupply.R;

import java.util.Locale;

public class MegenagnaSmsActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The saved language must be applied before setContentView, because the layout's text is
        // resolved during inflation.
        setLocale(this, getSharedPreferences("Settings", MODE_PRIVATE).getString("My_Lang",""));
        setContentView(R.layout.activity_megenagna_sms);

        Button btn = findViewById(R.id.megenagnasms_btn);
        EditText accountno = findViewById(R.id.megenagnaaccountno_Edit_Text);
        EditText bankname= findViewById(R.id.megenagnabankname_Edit_Text);
        EditText neeDescription = findViewById(R.id.megenagnaneeddescription_Edit_Text);
        EditText address = findViewById(R.id.megenagnaaddress_Edit_Text);
        TextView smstextview = findViewById(R.id.megenagnasms_Textview);

        // Each field closes the keyboard as soon as it loses focus, for example when the user taps
        // another field or the button.
        accountno.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    hideKeyboard(MegenagnaSmsActivity.this,v);
                }
            }
        });
        bankname.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    hideKeyboard(MegenagnaSmsActivity.this,v);
                }
            }
        });
        neeDescription.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    hideKeyboard(MegenagnaSmsActivity.this,v);
                }
            }
        });
        address.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    hideKeyboard(MegenagnaSmsActivity.this,v);
                }
            }
        });
        // perform click event on button
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fields are read inside the click handler, so the body reflects the text at
                // the moment of sending rather than at creation.
                String accountno1 = accountno.getText().toString();
                String bankname1 = bankname.getText().toString();
                String needDescription = neeDescription.getText().toString();
                String address1 = address.getText().toString();

                // The destination is the launch Intent's extra value, resolved by getExtraValue;
                // the same rules on multiple or missing extras apply.
                String number = getExtraValue(MegenagnaSmsActivity.this, getIntent());
                // The fields are joined with ", " in a fixed order; for example "123", "Bank",
                // "rice", "Street 4" give "123, Bank, rice, Street 4".
                String message = accountno1 + ", " + bankname1 + ", " + needDescription + ", " + address1;
                // TextUtils.isEmpty is true only for null or zero length, so a field holding just
                // spaces counts as filled.
                if (!TextUtils.isEmpty(accountno1) && !TextUtils.isEmpty(bankname1) && !TextUtils.isEmpty(needDescription)
                        && !TextUtils.isEmpty(address1)) {
                    // Opens the messaging app with address and body pre-filled; the user still
                    // presses send there. NEW_TASK is set on the intent.
                    Intent messageitent = new Intent(Intent.ACTION_VIEW);
                    messageitent.setType("vnd.android-dir/mms-sms");
                    messageitent.putExtra("address", number);
                    messageitent.putExtra("sms_body", message);
                    messageitent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        startActivity(messageitent);
                    } catch (ActivityNotFoundException e) {
                        // Used only when no app handles the mms-sms type. The encoded number keeps
                        // characters such as + intact in the smsto: URI. A second failure is
                        // swallowed and nothing is sent.
                        Intent fallbackIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + Uri.encode(number)));
                        fallbackIntent.putExtra("sms_body", message);
                        try {
                            startActivity(fallbackIntent);
                        } catch (ActivityNotFoundException ignored) {
                            // No messaging app is available on this device.
                        }
                    }
                }else {
                    // Shown when any field is empty, centered vertically so it is not hidden
                    // behind the on-screen keyboard.
                    Toast toast = Toast.makeText(MegenagnaSmsActivity.this, R.string.fill_fields, Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                    toast.show();
                }
            }
        });

    }

    /**
     * The view must be attached to a window for its token to be valid; flag 0 hides the keyboard
     * however it was opened.
     */
    public static void hideKeyboard(MegenagnaSmsActivity m, View view) {
        InputMethodManager inputMethodManager =
                (InputMethodManager) m.getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(
                view.getWindowToken(), 0);
    }
    /**
     * Updates the default locale and the base context resources, then persists the same language
     * under Settings/My_Lang for the next launch.
     */
    public static void setLocale(MegenagnaSmsActivity megenagnaSmsActivity, String language) {
        Locale locale = new Locale(language);
        Locale.setDefault(locale);

        Configuration config = new Configuration();
        config.locale = locale;
        megenagnaSmsActivity.getBaseContext().getResources().updateConfiguration(config, megenagnaSmsActivity.getBaseContext().getResources().getDisplayMetrics());

        SharedPreferences.Editor editor = megenagnaSmsActivity.getSharedPreferences("Settings", MODE_PRIVATE).edit();
        editor.putString("My_Lang", language);
        editor.apply();

    }
    /**
     * Returns the value of the last extra key visited, or "" with no extras; the activity
     * parameter is not read. A non-String extra makes the cast throw ClassCastException.
     */
    public static String getExtraValue(MegenagnaSmsActivity megenagnaSmsActivity, Intent intent) {
        Bundle bundle = intent.getExtras();
        String extra= "";
        if (bundle != null) {
            for (String extraKey : bundle.keySet()) {
                extra = (String) bundle.get(extraKey);
            }
        }
        return extra;
    }
}
