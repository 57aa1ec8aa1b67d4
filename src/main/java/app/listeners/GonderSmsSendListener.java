/*
 * Handles a send tap on a four-field form. It reads the four EditText values and gets the store
 * number through GonderCallActivity.extractExtra from the launch intent. It then either warns
 * about empty fields or opens a messaging app with the number and a prefilled body. A VIEW intent
 * with the SMS content type goes first, and if no activity handles it a SENDTO smsto: intent is
 * tried.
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
import com.lorreno.hillvalley.GonderCallActivity;

public class GonderSmsSendListener implements View.OnClickListener {

    public final GonderCallActivity activity;
    public final EditText firstInput;
    public final EditText secondInput;
    public final EditText thirdInput;
    public final EditText fourthInput;
    @Override
    public void onClick(View v) {

        String firstValue = firstInput.getText().toString();
        String secondValue = secondInput.getText().toString();
        String thirdValue = thirdInput.getText().toString();
        String fourthValue = fourthInput.getText().toString();

        String storeNumber = GonderCallActivity.extractExtra(activity, activity.getIntent());
        // The body is built before validation, with ", " as the separator passed between fields
        // one to four. It only matters when all four fields hold text.
        String smsBody = CommonUtils.appendTwoAndGet(CommonUtils.concatFive(firstValue, ", ",
                secondValue, ", ", thirdValue), ", ", fourthValue);

        // Emptiness means zero length, so a field of spaces counts as filled. One empty field is
        // enough to show the vertically centred toast and skip sending.
        if(TextUtils.isEmpty(firstValue) || TextUtils.isEmpty(secondValue) || TextUtils.isEmpty(thirdValue)
                || TextUtils.isEmpty(fourthValue)){
            Toast validation = Toast.makeText(activity,
                    R.string.fill_fields, Toast.LENGTH_LONG);
            validation.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
            validation.show();
        }else {
            Intent intent = CommonUtils.buildShareIntent(Intent.ACTION_VIEW,
                    "vnd.android-dir/mms-sms", "address",storeNumber);
            intent.putExtra("sms_body", smsBody);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // Uri.encode escapes characters in the number that are not URI-safe, for example a
                // plus sign, before it follows smsto:.
                Intent fallbackIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + Uri.encode(storeNumber)));
                fallbackIntent.putExtra("sms_body", smsBody);
                try {
                    activity.startActivity(fallbackIntent);
                } catch (ActivityNotFoundException ignored) {
                    // No messaging app is available on this device.
                }
            }
        }

    }

    /**
     * The fields are stored, not read, so every tap picks up their current text. The activity acts
     * as toast context, intent source and launcher for both attempts.
     */
    public GonderSmsSendListener(GonderCallActivity activity, EditText firstInput, EditText secondInput, EditText thirdInput, EditText fourthInput) {
        this.activity = activity;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.fourthInput = fourthInput;
    }
}
