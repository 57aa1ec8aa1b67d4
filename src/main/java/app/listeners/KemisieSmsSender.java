/*
 * Turns the form of KemisieCallActivity into a text message. Name, city, region and phone come
 * from four EditTexts and are joined into one line with ", " separators. When any field is empty,
 * a centred long toast asks for all fields instead. Otherwise a messaging app is opened for the
 * number from the activity's intent, first with ACTION_VIEW and, on ActivityNotFoundException,
 * with ACTION_SENDTO smsto:. A second failure is swallowed.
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
import com.lorreno.hillvalley.KemisieCallActivity;

public class KemisieSmsSender implements View.OnClickListener {
    public final KemisieCallActivity activity;
    public final EditText nameInput;
    public final EditText cityInput;
    public final EditText regionInput;
    public final EditText phoneInput;

    public KemisieSmsSender(KemisieCallActivity activity, EditText nameInput, EditText cityInput,
                            EditText regionInput, EditText phoneInput) {
        this.activity = activity;
        this.nameInput = nameInput;
        this.cityInput = cityInput;
        this.regionInput = regionInput;
        this.phoneInput = phoneInput;
    }

    @Override
    public void onClick(View v) {
        String name = nameInput.getText().toString();
        String city = cityInput.getText().toString();
        String region = regionInput.getText().toString();
        String phone = phoneInput.getText().toString();
        // The number is taken from the launching intent on each click.
        String recipient = KemisieCallActivity.getIntentExtra(activity, activity.getIntent());
        // Assembled ahead of the emptiness check and simply unused when that check fails.
        String message = CommonUtils.appendTwoAndGet(
                CommonUtils.concatFive(name, ", ", city, ", ", region),
                ", ",
                phone
        );
        // A field of only spaces is non-empty and passes.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(city) || TextUtils.isEmpty(region) || TextUtils.isEmpty(phone)) {
            Toast toast = Toast.makeText(activity, R.string.fill_fields, Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
            toast.show();
        } else {
            // The MIME type vnd.android-dir/mms-sms with the address extra targets the messaging
            // app directly.
            Intent smsIntent = CommonUtils.buildShareIntent(Intent.ACTION_VIEW, "vnd.android-dir/mms-sms", "address", recipient);
            smsIntent.putExtra("sms_body", message);
            smsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                activity.startActivity(smsIntent);
            } catch (ActivityNotFoundException e) {
                // Encoding keeps characters like + intact inside the smsto: URI.
                Intent fallbackIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + Uri.encode(recipient)));
                fallbackIntent.putExtra("sms_body", message);
                try {
                    activity.startActivity(fallbackIntent);
                } catch (ActivityNotFoundException ignored) {
                    // No messaging app is available on this device.
                }
            }
        }
    }
}
