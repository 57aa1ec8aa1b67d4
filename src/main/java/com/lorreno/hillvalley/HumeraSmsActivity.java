/*
 * Shows a four-field form (account number, bank name, need description, address) and, when every
 * field has text, opens the messaging app addressed to the number from the launching intent. The
 * body is assembled from the fields and ", " separators through CommonUtils.concatFive and
 * appendTwoAndGet. Each field hides the keyboard when it loses focus, through hideKeyboard. If no
 * app handles the first SMS intent an smsto: intent is tried, and if any field is empty a centered
 * toast asks the user to fill them.
 */
package com.lorreno.hillvalley;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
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

public class HumeraSmsActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_humera_sms);

        Button buttonsms = (Button)findViewById(R.id.humerasms_btn);

        final EditText accountnedittext = (EditText)findViewById(R.id.humeraaccountno_Edit_Text);
        final EditText banknamedittext = (EditText)findViewById(R.id.humerabankname_Edit_Text);
        final EditText neededittext = (EditText)findViewById(R.id.humeraneeddescription_Edit_Text);
        final EditText addressedittext = (EditText)findViewById(R.id.humeraaddress_Edit_Text);

        TextView smssend = (TextView) findViewById(R.id.humerasms_Textview);


        // The same hide-on-blur handling is attached to all four fields.
        accountnedittext.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    hideKeyboard(HumeraSmsActivity.this, v);
                }
            }
        });

        banknamedittext.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    hideKeyboard(HumeraSmsActivity.this, v);
                }
            }
        });

        neededittext.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    hideKeyboard(HumeraSmsActivity.this, v);
                }
            }
        });

        addressedittext.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    hideKeyboard(HumeraSmsActivity.this, v);
                }
            }
        });


        buttonsms.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Text is read at tap time, so edits made right before tapping are included.
                String accountnumber = accountnedittext.getText().toString();

                String bankname = banknamedittext.getText().toString();

                String needdescription = neededittext.getText().toString();

                String address = addressedittext.getText().toString();

                // The recipient comes from the launching intent's extras, not from the form.
                String phone = getLastExtra(HumeraSmsActivity.this, getIntent());

                // The message is built before validation but is used only when all four fields are
                // non-empty.
                String message = CommonUtils.appendTwoAndGet(CommonUtils.concatFive(accountnumber,", ",bankname,
                        ", ",needdescription),", ",address);

                // TextUtils.isEmpty treats null and "" alike, so a field holding only spaces still
                // passes this check.
                if (!TextUtils.isEmpty(accountnumber) && !TextUtils.isEmpty(bankname) &&
                        !TextUtils.isEmpty(needdescription) && !TextUtils.isEmpty(address)) {

                    Intent sms = CommonUtils.buildShareIntent(Intent.ACTION_VIEW,"vnd.android-dir/mms-sms",
                            "address",phone);

                    sms.putExtra("sms_body",message);
                    sms.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    try {
                        HumeraSmsActivity.this.startActivity(sms);
                    } catch (ActivityNotFoundException e) {
                        // If no app answers the mms-sms view intent, the number is URI-encoded
                        // into an smsto: URI carrying the same body; a failure of this second
                        // attempt is ignored.
                        Intent fallbackIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + Uri.encode(phone)));
                        fallbackIntent.putExtra("sms_body", message);
                        try {
                            HumeraSmsActivity.this.startActivity(fallbackIntent);
                        } catch (ActivityNotFoundException ignored) {
                            // No messaging app is available on this device.
                        }
                    }

                }

                else {

                    Toast sendMessageToast = Toast.makeText(HumeraSmsActivity.this, R.string.fill_fields, Toast.LENGTH_LONG);
                    // Centers the toast vertically on the screen.
                    sendMessageToast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                    sendMessageToast.show();

                }

            }
        });

    }

    /* Hiding keyboard on focus change of edit text */
    public static void hideKeyboard(HumeraSmsActivity activity, View v) {
        // The flags value 0 passed to hideSoftInputFromWindow asks for no special hide behaviour.
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(HumeraSmsActivity
                .INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }


    /**
     * Same logic as HumeraCallActivity.getIntentExtra: every extra is cast to String and
     * overwrites phone, so the key keySet yields last wins, and an intent with no extras gives "".
     */
    public static String getLastExtra(HumeraSmsActivity activity, Intent intent) {
        Bundle bundle = intent.getExtras();
        String phone = "";
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                phone = (String) value;
            }
        }
        return phone;
    }

}
