/*
 * Collects four text fields and, when the button is pressed, opens a messaging app with them
 * joined into one comma-separated body, addressed to the number found in the launching intent's
 * extras. Each field closes the soft keyboard when it loses focus. Before the layout is set, the
 * language stored under "My_Lang" is reapplied, which also stores it again.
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

import com.hillvalley.hulusupply.R;

import java.util.Locale;

public class BahirDarSmsActivity extends Activity {

    /**
     * The view passed must be attached to a window, since its window token identifies the keyboard
     * to close.
     */
    public static void hideKeyboard(BahirDarSmsActivity activity, View view) {
        InputMethodManager in = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        in.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    // returns the value of the last extra, which holds the phone number
    public static String getIntentExtra(BahirDarSmsActivity phoneNumberActivity, Intent intent) {
        Bundle bundle = intent.getExtras();
        String phone_no = "";
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                phone_no = (String) bundle.get(key);
            }
        }
        return phone_no;
    }


    /**
     * Sets the default locale for the whole process, updates the base context's resource
     * configuration, then saves the code under "My_Lang" in "Settings" through a background apply.
     */
    public static void setAppLocale(BahirDarSmsActivity activity, String lang) {
        Locale locale = new Locale(lang);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        activity.getBaseContext().getResources().updateConfiguration(config,
                activity.getBaseContext().getResources().getDisplayMetrics());

        // save data to shared preference
        SharedPreferences.Editor editor = activity.getSharedPreferences("Settings", MODE_PRIVATE).edit();
        editor.putString("My_Lang", lang);
        editor.apply();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Runs before setContentView so the layout inflates in the saved language; on first run
        // the stored value is the empty string.
        SharedPreferences prefs = this.getSharedPreferences("Settings", MODE_PRIVATE);
        String previoslanguage = prefs.getString("My_Lang", "");
        // recall the setAppLocale
        setAppLocale(this, previoslanguage);

        setContentView(R.layout.activity_bahir_dar_sms);


        final Button bahirdarsms_btn = (Button) findViewById(R.id.bahirdarsms_btn);

        final EditText accontno_edittext = (EditText) findViewById(R.id.bahirdaraccountno_Edit_Text);

        final EditText bahirdarbankname_Edit_Text = (EditText) findViewById(R.id.bahirdarbankname_Edit_Text);
        final EditText bahirdarneeddescription_Edit_Text = (EditText) findViewById(R.id.bahirdarneeddescription_Edit_Text);
        final EditText bahirdaraddress_Edit_Text = (EditText) findViewById(R.id.bahirdaraddress_Edit_Text);


        final TextView smstextview = (TextView) findViewById(R.id.bahirdarsms_Textview);



        // All four fields get the same listener, hiding the keyboard when focus moves away.
        accontno_edittext.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!b) {
                    // code to execute when EditText loses focus
                    hideKeyboard(BahirDarSmsActivity.this,view);
                }
            }
        });
        bahirdarbankname_Edit_Text.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!b) {
                    // code to execute when EditText loses focus
                    hideKeyboard(BahirDarSmsActivity.this,view);
                }
            }
        });
        bahirdarneeddescription_Edit_Text.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!b) {
                    // code to execute when EditText loses focus
                    hideKeyboard(BahirDarSmsActivity.this,view);
                }
            }
        });
        bahirdaraddress_Edit_Text.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!b) {
                    // code to execute when EditText loses focus
                    hideKeyboard(BahirDarSmsActivity.this,view);
                }
            }
        });
        bahirdarsms_btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Read on each press, so the message reflects the current text of the fields.
                String accontnoedittext = accontno_edittext.getText().toString();
                String bahirdarbankname_Edittext = bahirdarbankname_Edit_Text.getText().toString();
                String bahirdarneeddescription_Edittext = bahirdarneeddescription_Edit_Text.getText().toString();
                String bahirdaraddress_Edittext = bahirdaraddress_Edit_Text.getText().toString();
                // The recipient comes from this activity's launching intent on every press.
                String phoneNumber = getIntentExtra(BahirDarSmsActivity.this, getIntent());

                // The first three fields are joined with ", " and the address is appended next;
                // for example "1000", "Bank A", "flour", "Main St" give "1000, Bank A, flour, Main
                // St".
                String sms = accontnoedittext + ", " + bahirdarbankname_Edittext + ", " + bahirdarneeddescription_Edittext;

                String assosa = sms + ", " + bahirdaraddress_Edittext;



                // Any empty field stops the send with a centred toast; only a zero-length string
                // counts as empty, so spaces alone pass.
                if (TextUtils.isEmpty(accontnoedittext)  ||
                        TextUtils.isEmpty(bahirdarbankname_Edittext) ||
                        TextUtils.isEmpty(bahirdarneeddescription_Edittext) ||
                        TextUtils.isEmpty(bahirdaraddress_Edittext)
                ) {
                    Toast toast = Toast.makeText(BahirDarSmsActivity.this, R.string.fill_fields, Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                    toast.show();

                } else {
                    //Sets the message to send

                    try {
                        // Try the messaging content type first; ActivityNotFoundException means no
                        // app handles it, which leads to the smsto: form.
                        startActivity(new Intent(Intent.ACTION_VIEW).setType("vnd.android-dir/mms-sms").putExtra("address", phoneNumber)
                                .putExtra("sms_body", assosa)
                                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    } catch (ActivityNotFoundException e) {
                        // Uri.encode escapes characters such as "+" or spaces so the smsto: URI
                        // keeps the whole number.
                        Intent fallbackIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + Uri.encode(phoneNumber)));
                        fallbackIntent.putExtra("sms_body", assosa);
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
