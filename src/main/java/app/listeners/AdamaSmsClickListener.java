/*
 * Turns four filled-in text fields into a text message. On a tap it reads the fields, takes the
 * phone number from the activity's launching intent and builds the message body. When all four
 * fields have text it opens a messaging app with the number and body, and falls back to a smsto:
 * intent if nothing handles the first one. Otherwise it shows a toast asking the user to fill the
 * fields.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.util.CommonUtils;

import com.hillvalley.hulusupply.R;
import com.lorreno.hillvalley.AdamaCallActivity;

public class AdamaSmsClickListener implements View.OnClickListener {

    public final EditText firstField;
    public final EditText secondField;
    public final EditText thirdField;
    public final EditText fourthField;
    public final AdamaCallActivity activity;

    public AdamaSmsClickListener(AdamaCallActivity activity, EditText firstField, EditText secondField, EditText thirdField, EditText fourthField) {
        this.activity = activity;
        this.firstField = firstField;
        this.secondField = secondField;
        this.thirdField = thirdField;
        this.fourthField = fourthField;
    }

    @Override
    public void onClick(View v) {
        String firstname = firstField.getText().toString();
        String secondname = secondField.getText().toString();
        String thirdname = thirdField.getText().toString();
        String fourthname = fourthField.getText().toString();
        // The number is read from the intent that started the activity, so every tap on this
        // screen sends to the same number.
        String phoneNum4 = AdamaCallActivity.getIntentExtra(activity, activity.getIntent());
        // The body is built from the four texts with ", " separators before the check below, so it
        // is also built when the toast branch runs.
        StringBuilder name = CommonUtils.concatFive(firstname, ", ", secondname,", ",thirdname);
        String namf = CommonUtils.appendTwoAndGet(name, ", ", fourthname);
        // TextUtils.isEmpty is true only for null or zero length, so a field holding just spaces
        // counts as filled.
        if(!TextUtils.isEmpty(firstname) && !TextUtils.isEmpty(secondname) && !TextUtils.isEmpty(thirdname) && !TextUtils.isEmpty(fourthname)) {
            // Open the SMS app with the number and the filled-in text
            Intent intent = CommonUtils.buildShareIntent("android.intent.action.VIEW", "vnd.android-dir/mms-sms", "address", phoneNum4);
            intent.putExtra("sms_body", namf);
            // setFlags replaces every flag already on the intent rather than adding to them, so
            // NEW_TASK is the only flag left.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                this.activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // Uri.encode escapes the number for the URI, so a leading + becomes %2B.
                Intent fallbackIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + Uri.encode(phoneNum4)));
                fallbackIntent.putExtra("sms_body", namf);
                try {
                    this.activity.startActivity(fallbackIntent);
                } catch (ActivityNotFoundException ignored) {
                    // No messaging app is available on this device.
                }
            }
        } else {
            // The toast is long and centred vertically, and nothing is sent.
            Toast toast = Toast.makeText(activity, R.string.fill_fields, Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
            toast.show();
        }
    }
}
