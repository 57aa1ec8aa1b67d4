/*
 * Turns the four fields of the Durame call screen into one text message for the number taken from
 * the screen's intent. A click opens a messaging app only when all four fields are filled. It
 * tries the SMS view intent first, then an smsto: fallback; otherwise a toast asks the user to
 * fill the fields.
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
import com.lorreno.hillvalley.DurameCallActivity;

public class DurameSmsClickListener implements View.OnClickListener {

    public final DurameCallActivity activity;
    public final EditText nameInput;
    public final EditText cityInput;
    public final EditText categoryInput;
    public final EditText extraInput;

    public DurameSmsClickListener(DurameCallActivity activity, EditText nameInput, EditText cityInput, EditText categoryInput, EditText extraInput) {
        this.activity = activity;
        this.nameInput = nameInput;
        this.cityInput = cityInput;
        this.categoryInput = categoryInput;
        this.extraInput = extraInput;
    }

    @Override
    public void onClick(View view) {
        String name = nameInput.getText().toString();
        String city = cityInput.getText().toString();
        String category = categoryInput.getText().toString();
        String extra = extraInput.getText().toString();

        // The recipient is read on every click from the intent the activity holds at that moment.
        String phoneNumber = DurameCallActivity.readExtraFrom(activity, activity.getIntent());

        // The message is built from name, city, category and extra in that order, with ", " passed
        // between each pair.
        String message = CommonUtils.concatFive(name, ", ", city, ", ", category).toString();
        message = CommonUtils.concatThree(message, ", ", extra);

        // TextUtils.isEmpty is true only for null or zero-length text, so a field holding just
        // spaces passes this check.
        if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(city) && !TextUtils.isEmpty(category) && !TextUtils.isEmpty(extra)) {
            try {
                activity.startActivity(CommonUtils.buildShareIntent(Intent.ACTION_VIEW, "vnd.android-dir/mms-sms", "address", phoneNumber)
                        .putExtra("sms_body", message)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            } catch (ActivityNotFoundException e) {
                // Reached when no app handles the view intent. Uri.encode percent-escapes the
                // number, so a leading + becomes %2B inside the smsto: URI.
                Intent fallbackIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + Uri.encode(phoneNumber)));
                fallbackIntent.putExtra("sms_body", message);
                try {
                    activity.startActivity(fallbackIntent);
                } catch (ActivityNotFoundException ignored) {
                    // No messaging app is available on this device.
                }
            }
        } else {
            // CENTER_VERTICAL with zero offsets puts the long toast in the middle of the screen
            // instead of its default bottom position.
            Toast ad = Toast.makeText(activity, R.string.fill_fields, Toast.LENGTH_LONG);
            ad.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
            ad.show();
        }
    }
}
