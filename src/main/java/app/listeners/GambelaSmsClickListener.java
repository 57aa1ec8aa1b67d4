/*
 * Handles a click that turns four text fields into one SMS body for a number taken from the
 * activity's launching intent. Each click reads all four fields and joins them with ", "
 * separators. A messaging screen starts only when none of the fields is empty; otherwise the
 * fill_fields string appears as a centered long toast. The first try is an ACTION_VIEW intent
 * built by CommonUtils.buildShareIntent. If no app takes it, an ACTION_SENDTO smsto: intent is
 * tried, and if that also fails the click simply ends.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.hillvalley.hulusupply.R;
import com.lorreno.hillvalley.GambelaRegActivity;

import app.util.CommonUtils;
import android.view.Gravity;

public class GambelaSmsClickListener implements View.OnClickListener {
    public final GambelaRegActivity activity;
    public final EditText firstInput;
    public final EditText secondInput;
    public final EditText thirdInput;
    public final EditText fourthInput;

    public GambelaSmsClickListener(GambelaRegActivity activity, EditText firstInput, EditText secondInput, EditText thirdInput, EditText fourthInput) {
        this.activity = activity;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.fourthInput = fourthInput;
    }

    /**
     * True when any argument is null or has length zero, per TextUtils.isEmpty; text of only
     * spaces such as " " still counts as filled.
     */
    private final boolean isAnyEmpty(String a, String b, String c, String d) {
        return TextUtils.isEmpty(a) ||
                TextUtils.isEmpty(b) ||
                TextUtils.isEmpty(c) ||
                TextUtils.isEmpty(d);
    }

    @Override
    public void onClick(View view) {
        String firstValue = firstInput.getText().toString();
        String secondValue = secondInput.getText().toString();
        String thirdValue = thirdInput.getText().toString();
        String fourthValue = fourthInput.getText().toString();

        // The recipient is fetched on every click through GambelaRegActivity's static
        // getIntentExtraText, using the activity's current intent.
        String phone = GambelaRegActivity.getIntentExtraText(activity, activity.getIntent());
        // The body is assembled before the emptiness check, so it is built even on the toast path;
        // for values a, b, c, d the pieces passed are a, ", ", b, ", ", c and then ", ", d.
        StringBuilder message = CommonUtils.concatFive(firstValue, ", ", secondValue, ", ", thirdValue);
        String smsMessage = CommonUtils.appendTwoAndGet(message, ", ", fourthValue);

        // Example: three filled fields and an empty fourth make isAnyEmpty true and canCall false,
        // so the else branch shows the toast.
        boolean canCall = !isAnyEmpty(firstValue, secondValue, thirdValue, fourthValue);

        if (canCall) {
            try {
                activity.startActivity(CommonUtils.buildShareIntent(Intent.ACTION_VIEW, "vnd.android-dir/mms-sms", "address", phone).putExtra("sms_body", smsMessage).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            } catch (ActivityNotFoundException e) {
                // Uri.encode escapes characters such as "+" or spaces in the number so they stay
                // intact inside the smsto: URI.
                Intent fallbackIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + Uri.encode(phone)));
                fallbackIntent.putExtra("sms_body", smsMessage);
                try {
                    activity.startActivity(fallbackIntent);
                } catch (ActivityNotFoundException ignored) {
                    // No messaging app is available on this device.
                }
            }
        } else {
            Toast toast = Toast.makeText(activity, R.string.fill_fields, Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
            toast.show();
        }
    }
}
