/*
 * Sends the text of four input fields as one SMS draft to a phone number taken from the activity's
 * launching intent. On click it reads all four fields, gets the number from
 * AlamataCallActivity.getIntentValue and builds the body with CommonUtils helpers. Only when every
 * field is non-empty does it try to open a messaging app, retrying with a SENDTO intent if the
 * first one finds no handler. Otherwise it shows a centered toast.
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

import com.hillvalley.hulusupply.R;
import com.lorreno.hillvalley.AlamataCallActivity;

import app.util.CommonUtils;

public class AlamataSmsClickListener implements View.OnClickListener {

    public final AlamataCallActivity activity;
    public final EditText firstInput;
    public final EditText secondInput;
    public final EditText thirdInput;
    public final EditText fourthInput;

    public AlamataSmsClickListener(final AlamataCallActivity activity,
                                   final EditText firstInput,
                                   final EditText secondInput,
                                   final EditText thirdInput,
                                   final EditText fourthInput) {
        this.activity = activity;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.fourthInput = fourthInput;
    }

    @Override
    public void onClick(View view) {
        // Collect user inputs
        final String inputOne = firstInput.getText().toString();
        final String inputTwo = secondInput.getText().toString();
        final String inputThree = thirdInput.getText().toString();
        final String inputFour = fourthInput.getText().toString();

        // The number comes from the intent the activity was started with, not from any of the four
        // fields.
        final String targetPhoneNumber = AlamataCallActivity.getIntentValue(activity, activity.getIntent());
        // Passes the inputs to the CommonUtils helpers in field order, with ", " between them.
        // This runs before the emptiness check, so the body is built even when only the toast is
        // shown.
        final String smsBody = CommonUtils.appendTwoAndGet(CommonUtils.concatFive(inputOne, ", ", inputTwo, ", ", inputThree), ", ", inputFour);

        // TextUtils.isEmpty is true only for null or zero length, so a field holding just spaces
        // counts as filled.
        if (!TextUtils.isEmpty(inputOne) && !TextUtils.isEmpty(inputTwo) && !TextUtils.isEmpty(inputThree) && !TextUtils.isEmpty(inputFour)) {
            final Intent smsIntent = CommonUtils.buildShareIntent("android.intent.action.VIEW", "vnd.android-dir/mms-sms", "address", targetPhoneNumber);
            smsIntent.putExtra("sms_body", smsBody);
            // NEW_TASK is set only on this first intent; the fallback intent below is started
            // without it.
            smsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                activity.startActivity(smsIntent);
            } catch (ActivityNotFoundException e) {
                // Reached when no app handles the VIEW intent. Uri.encode percent-escapes reserved
                // characters in the number, so a leading '+' becomes %2B inside the smsto: URI.
                Intent fallbackIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + Uri.encode(targetPhoneNumber)));
                fallbackIntent.putExtra("sms_body", smsBody);
                try {
                    // A second ActivityNotFoundException is swallowed, so the click ends with no
                    // message to the user.
                    activity.startActivity(fallbackIntent);
                } catch (ActivityNotFoundException ignored) {
                    // No messaging app is available on this device.
                }
            }
        } else {
            // Reached when any of the four fields is empty. The fill_fields text is shown centered
            // vertically and nothing is sent.
            final Toast toastAlert = Toast.makeText(activity, R.string.fill_fields, Toast.LENGTH_LONG);
            toastAlert.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
            toastAlert.show();
        }
    }
}
