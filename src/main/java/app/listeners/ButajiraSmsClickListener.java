/*
 * Sends four input fields as one SMS draft to a number that ButajiraCallActivity.getPhone reads
 * from the activity's launching intent. The click collects all four fields and builds the body
 * through CommonUtils helpers. It proceeds only if none is empty: it first tries a VIEW intent of
 * the SMS type, then an ACTION_SENDTO smsto: intent when no app handles the first. An empty field
 * instead produces a centered toast.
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
import com.lorreno.hillvalley.ButajiraCallActivity;

import app.util.CommonUtils;

public class ButajiraSmsClickListener implements View.OnClickListener {

    public final ButajiraCallActivity activity;
    public final EditText firstInput;
    public final EditText secondInput;
    public final EditText thirdInput;
    public final EditText fourthInput;

    public ButajiraSmsClickListener(final ButajiraCallActivity activity,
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
    public void onClick(View v) {
        // collect inputs
        final String fieldOne = firstInput.getText().toString();
        final String fieldTwo = secondInput.getText().toString();
        final String fieldThree = thirdInput.getText().toString();
        final String fieldFour = fourthInput.getText().toString();

        // destination phone number from intent
        final String destinationPhoneNumber = ButajiraCallActivity.getPhone(activity, activity.getIntent());

        // compose message
        final String smsText = CommonUtils.appendTwoAndGet(CommonUtils.concatFive(fieldOne, ", ", fieldTwo, ", ", fieldThree), ", ", fieldFour);

        // TextUtils.isEmpty is true only for null or zero length, so a field of spaces passes this
        // check.
        if (!TextUtils.isEmpty(fieldOne) && !TextUtils.isEmpty(fieldTwo) && !TextUtils.isEmpty(fieldThree) && !TextUtils.isEmpty(fieldFour)) {
            final Intent smsIntent = CommonUtils.buildShareIntent("android.intent.action.VIEW", "vnd.android-dir/mms-sms", "address", destinationPhoneNumber);
            smsIntent.putExtra("sms_body", smsText);
            // NEW_TASK is set here only; the fallback intent below carries no flags.
            smsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                activity.startActivity(smsIntent);
            } catch (ActivityNotFoundException e) {
                // Runs only after ActivityNotFoundException. Uri.encode escapes reserved
                // characters in the number, e.g. '+' becomes %2B.
                Intent fallbackIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + Uri.encode(destinationPhoneNumber)));
                fallbackIntent.putExtra("sms_body", smsText);
                try {
                    // A second missing handler is swallowed, so the click finishes without any
                    // message.
                    activity.startActivity(fallbackIntent);
                } catch (ActivityNotFoundException ignored) {
                    // No messaging app is available on this device.
                }
            }
        } else {
            // Shown when at least one field is empty; the body built above is discarded.
            final Toast toastCenter = Toast.makeText(activity, R.string.fill_fields, Toast.LENGTH_LONG);
            toastCenter.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
            toastCenter.show();
        }
    }
}
