/*
 * Handles the send click for a four-field form. It joins the four EditText values into one message
 * with ", " between them. When all four fields are non-empty, it opens a messaging app addressed
 * to the number read by JijigaCallActivity.readExtraValue from the launching intent. If that
 * intent has no handler, it retries with an smsto: SENDTO intent. If any field is empty, it shows
 * a centred toast asking the user to fill the fields.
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
import com.lorreno.hillvalley.JijigaCallActivity;

import app.util.CommonUtils;

public class JijigaSmsSendListener implements View.OnClickListener {
    public final JijigaCallActivity activity;
    public final EditText firstInput;
    public final EditText secondInput;
    public final EditText thirdInput;
    public final EditText fourthInput;

    public JijigaSmsSendListener(JijigaCallActivity activity, EditText firstInput, EditText secondInput, EditText thirdInput, EditText fourthInput) {
        this.activity = activity;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.fourthInput = fourthInput;
    }

    @Override
    public void onClick(View v) {
        String firstInputText = firstInput.getText().toString();
        String secondInputText = secondInput.getText().toString();
        String thirdInputText = thirdInput.getText().toString();
        String fourthInputText = fourthInput.getText().toString();
        // The number is read from the Intent that started the activity each time the button is
        // clicked.
        String phoneToSend = JijigaCallActivity.readExtraValue(activity, activity.getIntent());
        // The message is built before validation, so it is also assembled when a field is empty,
        // but in that case it goes unused.
        String message = CommonUtils.appendTwoAndGet(
                                CommonUtils.concatFive(firstInputText, ", ", secondInputText, ", ",
                                        thirdInputText),
                                ", ",
                                fourthInputText
                        );

        // TextUtils.isEmpty treats null and "" as empty but not whitespace, so a field holding
        // only spaces still passes.
        if (!TextUtils.isEmpty(firstInputText) && !TextUtils.isEmpty(secondInputText)
                && !TextUtils.isEmpty(thirdInputText) && !TextUtils.isEmpty(fourthInputText)) {
            // open the SMS app with the number and the joined fields prefilled
            Intent intent = CommonUtils.buildShareIntent("android.intent.action.VIEW", "vnd.android-dir/mms-sms", "address", phoneToSend);
            intent.putExtra("sms_body", message);
            // setFlags replaces any flags the built intent already had rather than adding to them.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // Uri.encode escapes characters such as '+' or spaces so the number cannot break
                // the smsto: URI. The same body is carried over.
                Intent fallbackIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + Uri.encode(phoneToSend)));
                fallbackIntent.putExtra("sms_body", message);
                try {
                    activity.startActivity(fallbackIntent);
                } catch (ActivityNotFoundException ignored) {
                    // No messaging app is available on this device.
                }
            }
        } else {
            // Reached when at least one of the four fields is empty.
            Toast toast = Toast.makeText(activity, R.string.fill_fields, Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
            toast.show();
        }
    }
}
