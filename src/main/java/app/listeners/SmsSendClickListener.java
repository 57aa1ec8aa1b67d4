/*
 * Sends the contents of four text fields as an SMS to the seller whose number comes from the
 * activity's intent. On click it reads the fields, joins them into one message with ", "
 * separators, and shows a toast if any field is empty. Otherwise it opens a messaging app with a
 * VIEW intent and falls back to SENDTO when no app handles that.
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
import com.lorreno.hillvalley.HawassaCallActivity;

public class SmsSendClickListener implements View.OnClickListener {

    public final HawassaCallActivity activity;
    public final EditText editText1;
    public final EditText editText2;
    public final EditText editText3;
    public final EditText editText4;

    public SmsSendClickListener(final HawassaCallActivity activity, final EditText editText1, final EditText editText2,
                                final EditText editText3, final EditText editText4) {
        this.activity = activity;
        this.editText1 = editText1;
        this.editText2 = editText2;
        this.editText3 = editText3;
        this.editText4 = editText4;
    }

    @Override
    public void onClick(final View v) {

        String et1 = editText1.getText().toString();
        String et2 = editText2.getText().toString();
        String et3 = editText3.getText().toString();
        String et4 = editText4.getText().toString();

        // The seller number is read on every click, from whatever intent the activity holds at
        // that moment.
        String sellerNumber = HawassaCallActivity.getExtraFromIntent(activity, activity.getIntent());

        // The message is assembled before validation, from the three fields with ", " between
        // them, and the fourth is then added after another ", ".
        StringBuilder concat = CommonUtils.concatFive(et1, ", ", et2, ", ", et3);
        String appended = CommonUtils.appendTwoAndGet(concat, ", ", et4);

        // Any single empty field blocks sending and only shows the centered fill-fields toast.
        if (TextUtils.isEmpty(et1) || TextUtils.isEmpty(et2) || TextUtils.isEmpty(et3) || TextUtils.isEmpty(et4)) {
            Toast toast = Toast.makeText(activity, R.string.fill_fields, Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
            toast.show();

        } else {
            // Opens the SMS app addressed to the seller with the filled-in text
            Intent intent = CommonUtils.buildShareIntent("android.intent.action.VIEW", "vnd.android-dir/mms-sms", "address", sellerNumber);
            intent.putExtra("sms_body", appended);
            // Set only on this first intent; the fallback below omits it.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // The number is URI-encoded so characters such as "+" survive inside the smsto:
                // URI.
                Intent fallbackIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + Uri.encode(sellerNumber)));
                fallbackIntent.putExtra("sms_body", appended);
                try {
                    activity.startActivity(fallbackIntent);
                } catch (ActivityNotFoundException ignored) {
                    // No messaging app is available on this device.
                }
            }
        }
    }
}
