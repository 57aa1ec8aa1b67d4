/*
 * Click handler that builds an SMS draft from four EditText fields for the number returned by
 * SemeraCallActivity.getPhoneFromIntent, in the same way as EnjibaraSmsListener. With all four
 * fields non-empty it opens a messaging app with the number and joined text, falling back to an
 * smsto: URI and then to doing nothing; otherwise it shows the fill_fields toast.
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
import com.lorreno.hillvalley.SemeraCallActivity;

public class SemeraSmsListener implements View.OnClickListener {

    public final SemeraCallActivity activity;
    public final EditText firstText;
    public final EditText secondText;
    public final EditText thirdText;
    public final EditText fourthText;

    public SemeraSmsListener(SemeraCallActivity activity, EditText firstText,
                             EditText secondText, EditText thirdText, EditText fourthText) {
        this.activity = activity;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

    @Override
    public void onClick(View v) {
        String first = firstText.getText().toString();
        String second = secondText.getText().toString();
        String third = thirdText.getText().toString();
        String fourth = fourthText.getText().toString();
        // Read from the activity's launching intent, independent of what the user typed.
        String number = SemeraCallActivity.getPhoneFromIntent(activity, activity.getIntent());

        String ftft = first + ", " + second + ", " + third;
        // Example: fields "x", "y", "z", "w" produce the body "x, y, z, w".
        String concatFourth = ftft + ", " + fourth;

        // isEmpty treats only null or zero-length text as empty, so whitespace-only input passes
        // this check.
        if (!TextUtils.isEmpty(first) && !TextUtils.isEmpty(second) && !TextUtils.isEmpty(third) && !TextUtils.isEmpty(fourth)) {
            // Open the SMS app with the number and the joined fields as message body
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setType("vnd.android-dir/mms-sms");
            intent.putExtra("address", number);
            intent.putExtra("sms_body", concatFourth);
            // Launches the messaging screen in a new task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // Used when nothing handles the vnd.android-dir/mms-sms type; Uri.encode escapes
                // characters like '+' or spaces so the number survives inside the URI.
                Intent fallbackIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + Uri.encode(number)));
                fallbackIntent.putExtra("sms_body", concatFourth);
                try {
                    activity.startActivity(fallbackIntent);
                } catch (ActivityNotFoundException ignored) {
                    // No messaging app is available on this device.
                }
            }
        } else {
            Toast toast = Toast.makeText(activity, R.string.fill_fields, Toast.LENGTH_LONG);
            // Places the toast at the vertical center rather than the default bottom position.
            toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
            toast.show();
        }
    }
}
