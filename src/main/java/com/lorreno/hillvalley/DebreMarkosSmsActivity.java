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

/**
 * Form screen that composes one SMS from four fields. The SMS goes to the number taken from the
 * last extra of the starting intent.
 */
public class DebreMarkosSmsActivity extends Activity {
	
	// This method hides the keyboard once the given view loses focus
	// and this works for the four EditTexts of this screen
	public static void hideKeyboard(DebreMarkosSmsActivity context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
	
	
	
    //This is to extract the String value of the last extra of the intent.
	// The extracted String value could be in different form such as phone number
    public static String extractLastExtra(DebreMarkosSmsActivity context, Intent intent){
        Bundle bundle = intent.getExtras();
        String name = "";
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                name =(String) bundle.get(key);
            }
        }
        return name;
    }

	//This method is very important to make consistency of the language throughout 
	//the app based on the languages selected
    public static void applyLanguage(DebreMarkosSmsActivity activity, String language) {
        String lang = language;
        Locale locale = CommonUtils.setDefaultLocale(lang);
        Configuration config = new Configuration();
        config.locale = locale;
        activity.getBaseContext().getResources().updateConfiguration(config,
                activity.getBaseContext().getResources().getDisplayMetrics());

        SharedPreferences.Editor editor = activity.getSharedPreferences("Settings", Context.MODE_PRIVATE).edit();
        editor.putString("My_Lang", lang);
        editor.apply();
    }




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Language saved in the shared preferences
        SharedPreferences prefs = getSharedPreferences("Settings", MODE_PRIVATE);
        String language = prefs.getString("My_Lang", "");
        // This must run before setContentView so the layout and R.string.fill_fields resolve in
        // the chosen language.
        applyLanguage(this, language);


        setContentView(R.layout.activity_debre_markos_sms);

        final Button sendButton = (Button) findViewById(R.id.debremarkossms_btn);
        final EditText accountNo = (EditText) findViewById(R.id.debremarkosaccountno_Edit_Text);
        final EditText bankName = (EditText) findViewById(R.id.debremarkosbankname_Edit_Text);
        final EditText givenNeedDescription = (EditText) findViewById(R.id.debremarkosneeddescription_Edit_Text);
        final EditText address = (EditText) findViewById(R.id.debremarkosaddress_Edit_Text);

        TextView sms_message = (TextView) findViewById(R.id.debremarkossms_Textview);


        //The following focusListeners are to make sure that the keyboard is hidden
        // once the user focuses off the keyboard
        //
        accountNo.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // The keyboard is hidden only on focus loss. Gaining focus leaves it to the
                // system.
                if (!hasFocus) {
                    hideKeyboard(DebreMarkosSmsActivity.this,view);
                }
            }
        });

        bankName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus) {
                    hideKeyboard(DebreMarkosSmsActivity.this,view);
                }
            }
        });

        givenNeedDescription.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus) {
                    hideKeyboard(DebreMarkosSmsActivity.this, view);
                }
            }
        });
        address.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus) {
                    hideKeyboard(DebreMarkosSmsActivity.this, view);
                }
            }
        });
        // End of the focusListener for the accountNo, bankName, givenNeedDescription, address respectively

        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String account = accountNo.getText().toString();
                String bank = bankName.getText().toString();
                String givenNeed = givenNeedDescription.getText().toString();
                String _address = address.getText().toString();

                //getting phone number

                String phoneNumber = extractLastExtra(DebreMarkosSmsActivity.this, getIntent());
                
                
                // This concatenation is for makeing one complete string so as to be sent as a single message
                //
                String sms = CommonUtils.appendTwoAndGet(CommonUtils.concatFive(account, ", ", bank, ", ", givenNeed), ", ", _address);

                // All four fields are required. TextUtils.isEmpty only checks for zero length, so
                // a field of spaces passes.
                if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(bank)
                        && !TextUtils.isEmpty(givenNeed)
                        && !TextUtils.isEmpty(_address)) {

                    // The following intent is intended to open the messaging application of the phone
                    // with the next expectation which is to make the composed message to be sent
                    //
                	Intent intent = CommonUtils.buildShareIntent(Intent.ACTION_VIEW, "vnd.android-dir/mms-sms", "address", phoneNumber);
                    intent.putExtra("sms_body", sms);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Intent fallbackIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + Uri.encode(phoneNumber)));
                        fallbackIntent.putExtra("sms_body", sms);
                        try {
                            startActivity(fallbackIntent);
                        } catch (ActivityNotFoundException ignored) {
                            // No messaging app is available on this device.
                        }
                    }
                }
                // This is the else block of the message composition checking of each strings by using
                // the isEmpty method of the TextUtils class
                //
                else{
                	//Below is where the toast is generated to notify the user for the valid information to be filled
                    Toast toast = Toast.makeText(DebreMarkosSmsActivity.this
                    , R.string.fill_fields, Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                    toast.show();


                }
            }
        });

        
    }
    
}
