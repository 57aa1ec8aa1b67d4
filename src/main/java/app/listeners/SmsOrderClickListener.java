/*
 * Sends an order by SMS. On a click it reads four address fields and a phone number taken from the
 * activity's intent, and shows a toast if any field is empty. Otherwise it opens a messaging app
 * with the recipient and a comma-joined order text already filled in. If no app handles that
 * request, it retries once with an smsto: intent.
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
import com.lorreno.hillvalley.TorhaylochCallActivity;

public class SmsOrderClickListener implements View.OnClickListener {

    public final TorhaylochCallActivity activity;
    public final EditText nameInput;
    public final EditText cityInput;
    public final EditText addressInput;
    public final EditText zipInput;

    public SmsOrderClickListener(TorhaylochCallActivity activity, EditText nameInput, EditText cityInput, EditText addressInput, EditText zipInput) {
        this.activity = activity;
        this.nameInput = nameInput;
        this.cityInput = cityInput;
        this.addressInput = addressInput;
        this.zipInput = zipInput;
    }

    @Override
    public void onClick(View v) {
        String name = nameInput.getText().toString();
        String city = cityInput.getText().toString();
        String address = addressInput.getText().toString();
        String zip = zipInput.getText().toString();
        String phoneNo = TorhaylochCallActivity.readExtraValueOf(activity, activity.getIntent());

        // The fields are joined in a fixed order with a comma and a space, so name N, city C,
        // address A and zip Z give "N, C, A, Z".
        String message = name + ", " + city + ", " + address + ", " + zip;

        // TextUtils.isEmpty is true only for null or zero length, so a field that holds only
        // spaces passes. Any empty field shows a centered long toast, and no message is sent.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(city) || TextUtils.isEmpty(address) || TextUtils.isEmpty(zip)) {
            Toast toast = Toast.makeText(activity, R.string.fill_fields, Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
            toast.show();
        } else {
            // Open the SMS app with the recipient and the order text filled in
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setType("vnd.android-dir/mms-sms");
            intent.putExtra("address", phoneNo);
            intent.putExtra("sms_body", message);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // The fallback puts the number in the URI itself, encoded so that characters such
                // as spaces or plus signs survive parsing, and sets the body as an extra again.
                Intent fallbackIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + Uri.encode(phoneNo)));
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
