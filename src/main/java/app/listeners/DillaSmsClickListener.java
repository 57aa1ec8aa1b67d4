/*
 * Sends the text of four input fields as an SMS to the number carried by the activity's intent,
 * which it fetches through DillaCallActivity.getExtraValue. On a click it reads all four fields
 * and builds one message from them. If every field has text, it opens a messaging app, trying a
 * view intent first and a SENDTO intent if nothing handles that. Otherwise it shows a toast asking
 * the user to fill the fields.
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
import com.lorreno.hillvalley.DillaCallActivity;

// Click listener that builds an SMS intent from the four input fields.
public class DillaSmsClickListener implements View.OnClickListener {

    /**
     * The fields are fixed at construction but read only on click, so each send uses whatever text
     * they hold at that moment.
     */
    public final DillaCallActivity activity;
    public final EditText firstInput;
    public final EditText secondInput;
    public final EditText thirdInput;
    public final EditText fourthInput;

    public DillaSmsClickListener(DillaCallActivity activity,
                                 EditText firstInput,
                                 EditText secondInput,
                                 EditText thirdInput,
                                 EditText fourthInput) {
        this.activity = activity;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.fourthInput = fourthInput;
    }

    @Override
    public void onClick(View v) {
        String valueOfDillaInputP2R1 = firstInput.getText().toString();
        String valueOfDillaInputP2R2 = secondInput.getText().toString();
        String valueOfDillaInputP2R1C2 = thirdInput.getText().toString();
        String valueOfDillaInputP2R2C2 = fourthInput.getText().toString();
        String phoneNo = DillaCallActivity.getExtraValue(activity, activity.getIntent());
        // The message is assembled before the emptiness check, from the four values in field order
        // with ", " passed between them, so both intents below carry the same text.
        String message = CommonUtils.appendTwoAndGet(
                CommonUtils.concatFive(
                        valueOfDillaInputP2R1, ", ", valueOfDillaInputP2R2, ", ", valueOfDillaInputP2R1C2),
                ", ", valueOfDillaInputP2R2C2);

        // TextUtils.isEmpty is true only for null or zero length, so a field holding only spaces
        // still passes.
        if(!TextUtils.isEmpty(valueOfDillaInputP2R1) && !TextUtils.isEmpty(valueOfDillaInputP2R2)
                && !TextUtils.isEmpty(valueOfDillaInputP2R1C2) && !TextUtils.isEmpty(valueOfDillaInputP2R2C2)) {
            Intent sendIntent = CommonUtils.buildShareIntent(
                    Intent.ACTION_VIEW,
                    "vnd.android-dir/mms-sms",
                    "address",
                    phoneNo
            );
            sendIntent.putExtra("sms_body", message);
            // setFlags replaces any flags the helper may have set rather than adding to them.
            sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                activity.startActivity(sendIntent);
            } catch (ActivityNotFoundException e) {
                // Uri.encode escapes characters outside the URI-safe set; for example "12 34" goes
                // into the smsto URI as "12%2034".
                Intent fallbackIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + Uri.encode(phoneNo)));
                fallbackIntent.putExtra("sms_body", message);
                try {
                    activity.startActivity(fallbackIntent);
                } catch (ActivityNotFoundException ignored) {
                    // No messaging app is available on this device.
                }
            }
        }
        else {
            // Shown when at least one field is empty; it is centered vertically with zero offsets
            // and nothing is sent.
            Toast toast= Toast.makeText(activity,
                    R.string.fill_fields,
                    Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER_VERTICAL,0,0);
            toast.show();            }
    }
}
