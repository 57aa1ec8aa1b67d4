/*
 * Collects four text fields into one message and opens a messaging app addressed to the number
 * that BoleMichaelCallActivity.getExtraFromIntent reads from the launching intent. Each click
 * reads the fields afresh. When all four hold text it tries an mms-sms view intent first, then an
 * smsto: intent if no app takes that one; otherwise it shows a centered fill_fields toast.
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
import com.lorreno.hillvalley.BoleMichaelCallActivity;

public class BoleMichaelSmsListener implements View.OnClickListener {

    public final BoleMichaelCallActivity activity;
    public final EditText firstInput;
    public final EditText secondInput;
    public final EditText thirdInput;
    public final EditText fourthInput;

    public BoleMichaelSmsListener(final BoleMichaelCallActivity activity,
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

        String first = firstInput.getText().toString();
        String second = secondInput.getText().toString();
        String third = thirdInput.getText().toString();
        String fourth = fourthInput.getText().toString();
        // The number is looked up again on every click, from the intent that started the activity.
        String smsNumber = BoleMichaelCallActivity.getExtraFromIntent(this.activity, this.activity.getIntent());
        // The body is assembled before the emptiness check, from the fields in order with ", "
        // given between each pair.
        String body = CommonUtils
                .appendTwoAndGet(
                        CommonUtils
                                .concatFive(first, ", ", second, ", ", third), ", ", fourth);

        // TextUtils.isEmpty treats only null or zero-length text as empty, so whitespace alone
        // counts as filled.
        if (!TextUtils.isEmpty(first) && !TextUtils.isEmpty(second) &&
                !TextUtils.isEmpty(third) && !TextUtils.isEmpty(fourth)) {
            // Open the messaging app prefilled with the entered fields
            Intent intent = CommonUtils.buildShareIntent(Intent.ACTION_VIEW, "vnd.android-dir/mms-sms", "address", smsNumber);
            intent.putExtra("sms_body", body);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                this.activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // Used when no app accepts the first intent. Uri.encode escapes characters such as
                // '+' in the number so it fits the smsto: URI.
                Intent fallbackIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + Uri.encode(smsNumber)));
                fallbackIntent.putExtra("sms_body", body);
                // A second failure is swallowed, so the tap then has no visible effect.
                try {
                    this.activity.startActivity(fallbackIntent);
                } catch (ActivityNotFoundException ignored) {
                    // No messaging app is available on this device.
                }
            }
        } else {
            // Any empty field leads here instead, and no intent is sent.
            Toast toast = Toast.makeText(this.activity, R.string.fill_fields, Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
            toast.show();
        }
    }
}
