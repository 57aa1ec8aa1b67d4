/*
 * Shows a form of four text fields: account number, bank name, need description and address. On
 * send, it builds one SMS body from them and opens a messaging app addressed to the number read
 * from the launching intent's extras. Each field hides the soft keyboard when it loses focus. If
 * any field is empty, a toast is shown and nothing is sent.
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

public class SekotaSmsActivity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // The saved language is applied before the layout is inflated so strings come from the
        // matching locale.
        SharedPreferences Pref = getSharedPreferences("Settings",MODE_PRIVATE);
        String Language = Pref.getString("My_Lang", "");
        setLanguage(SekotaSmsActivity.this, Language);
        setContentView(R.layout.activity_sekota_sms);
        Button button = (Button) findViewById(R.id.sekotasms_btn);
        final EditText editText1 = (EditText) findViewById(R.id.sekotaaccountno_Edit_Text);
        final EditText editText2 = (EditText) findViewById(R.id.sekotabankname_Edit_Text);
        final EditText editText3 = (EditText) findViewById(R.id.sekotaneeddescription_Edit_Text);
        final EditText editText4 = (EditText) findViewById(R.id.sekotaaddress_Edit_Text);
        final TextView textView = (TextView) findViewById(R.id.sekotasms_Textview);

        // Hiding the keyboard only on focus loss leaves it open while the user moves into the next
        // field's input.
        editText1.setOnFocusChangeListener(new View.OnFocusChangeListener()
        {
            @Override
            public void onFocusChange(View v, boolean hasFocus)
            {
                if (!hasFocus)
                {
            hideKeyboard(SekotaSmsActivity.this,v);
                }
            }
        });
        editText2.setOnFocusChangeListener(new View.OnFocusChangeListener()
        {
            @Override
            public void onFocusChange(View v, boolean hasFocus)
            {
                if (!hasFocus)
                {
                    hideKeyboard(SekotaSmsActivity.this,v);
                }
            }
        });
        editText3.setOnFocusChangeListener(new View.OnFocusChangeListener()
        {
            @Override
            public void onFocusChange(View v, boolean hasFocus)
            {
                if (!hasFocus)
                {
                    hideKeyboard(SekotaSmsActivity.this,v);
                }
            }
        });
        editText4.setOnFocusChangeListener(new View.OnFocusChangeListener()
        {
            @Override
            public void onFocusChange(View v, boolean hasFocus)
            {
                if (!hasFocus)
                {
                    hideKeyboard(SekotaSmsActivity.this,v);
                }
            }
        });
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String accountNo = editText1.getText().toString();
                String bankName = editText2.getText().toString();
                String description = editText3.getText().toString();
                String address = editText4.getText().toString();
                // The recipient is read at tap time from whichever extra the bundle iteration
                // visits last.
                String sms = readActivityExtra(SekotaSmsActivity.this, (SekotaSmsActivity.this).getIntent());
                // For example, "1001", "First", "flour" and "Block 4" give the body "1001, First,
                // flour, Block 4".
                String message = accountNo + ", " + bankName + ", " + description;
                String complete = message + ", " + address;

                // All four fields must be non-empty; a single blank field blocks sending and shows
                // the fill_fields message centred vertically.
                if (TextUtils.isEmpty(accountNo) || TextUtils.isEmpty(bankName) || TextUtils.isEmpty(description) || TextUtils.isEmpty(address)) {
                    Toast _toast = Toast.makeText((SekotaSmsActivity.this), R.string.fill_fields, Toast.LENGTH_LONG);
                    _toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                    _toast.show();

                }else {
                    // The first attempt uses the MMS/SMS view type with address and body extras;
                    // NEW_TASK lets the messaging app open as its own task.
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setType("vnd.android-dir/mms-sms");
                    intent.putExtra("address", sms);
                    intent.putExtra("sms_body", complete);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        (SekotaSmsActivity.this).startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        // If no app handles that type, the code retries with an smsto: URI
                        // carrying the encoded number. If that also fails, the tap does nothing.
                        Intent fallbackIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + Uri.encode(sms)));
                        fallbackIntent.putExtra("sms_body", complete);
                        try {
                            (SekotaSmsActivity.this).startActivity(fallbackIntent);
                        } catch (ActivityNotFoundException ignored) {
                            // No messaging app is available on this device.
                        }
                    }
                }
            }
        });
    }
    /**
     * Applies the language code as both the JVM default locale and the base resources'
     * configuration, then stores the same code under "My_Lang".
     */
    public static void setLanguage(SekotaSmsActivity context, String language){
        Locale myLocale = new Locale(language);
        Locale.setDefault(myLocale);
        Configuration config = new Configuration();
        config.locale = myLocale;
        context.getBaseContext().getResources().updateConfiguration(config, context.getBaseContext().getResources().getDisplayMetrics());
        SharedPreferences.Editor editor = context.getSharedPreferences("Settings", MODE_PRIVATE).edit();
        editor.putString("My_Lang", language);
        editor.apply();
    }
    public static void hideKeyboard(SekotaSmsActivity context, View view){
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

    }
    /**
     * Returns the String value of the last key the loop visits. The activity argument is not read.
     * A bundle extra that is not a String would fail the cast.
     */
    public static String readActivityExtra(SekotaSmsActivity activity, Intent intent){
        Bundle bundle = intent.getExtras();
        String lastKey = "";
        if(bundle != null) {
            for (String key : bundle.keySet()) {
                lastKey = (String) bundle.get(key);
            }
        }
        return lastKey;
    }
}
