/*
 * Sends the text of four input fields as one SMS to a number that WelkitieCallActivity's static
 * getPhoneFromIntent helper reads from the launching intent. A click reads the fields and builds
 * the body. It starts a messaging app when none of the fields is empty, and otherwise shows a
 * centered toast asking for all fields. If no app handles the first intent, an smsto: intent is
 * tried, and if that too has no handler the click ends quietly.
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
import com.lorreno.hillvalley.WelkitieCallActivity;

public class WelkitieSmsListener implements View.OnClickListener
{
    public final WelkitieCallActivity activity;
    public final EditText firstInput;
    public final EditText thirdInput;
    public final EditText secondInput;
    /**
     * The declaration order differs, but the constructor assigns first, second, third and the
     * parameter named forth to the fourth field, each by name.
     */
    public final EditText fourthInput;
    
    @Override
    public void onClick(View v)
    {
        String first = firstInput.getText().toString();
        String second = secondInput.getText().toString();
        String third = thirdInput.getText().toString();
        String fourth = fourthInput.getText().toString();
        // recipient number comes from the launching intent
        String recipient = WelkitieCallActivity.getPhoneFromIntent(activity, activity.getIntent());
        
        // The four values are combined with ", " separators before the emptiness check, so the
        // body is built even when nothing is sent.
        String combined = CommonUtils.appendTwoAndGet(CommonUtils.concatFive(first, ", ", second, ", ", third), ", ", fourth);
        
        if (!TextUtils.isEmpty(first) && !TextUtils.isEmpty(second) && !TextUtils.isEmpty(third) && !TextUtils.isEmpty(fourth))
        {
            // First attempt: a VIEW intent of the MMS/SMS type with the recipient under "address"
            // and NEW_TASK set.
            Intent smsIntent = CommonUtils.buildShareIntent(Intent.ACTION_VIEW, "vnd.android-dir/mms-sms", "address", recipient);
            smsIntent.putExtra("sms_body", combined);
            smsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                activity.startActivity(smsIntent);
            } catch (ActivityNotFoundException e) {
                // Used only when no activity resolved the first intent. It carries the URI-encoded
                // recipient in an smsto: URI and the same body.
                Intent fallbackIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + Uri.encode(recipient)));
                fallbackIntent.putExtra("sms_body", combined);
                try {
                    activity.startActivity(fallbackIntent);
                } catch (ActivityNotFoundException ignored) {
                    // No messaging app is available on this device.
                }
            }
        }
        else
        {
            // Reached when any of the four fields is empty. Nothing is sent.
            Toast t = Toast.makeText(activity, R.string.fill_fields, Toast.LENGTH_LONG);
            t.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
            t.show();
        }
    }
    
    public WelkitieSmsListener(WelkitieCallActivity welkitieCallActivity, EditText first, EditText second, EditText third, EditText forth)
    {
        this.activity = welkitieCallActivity;
        this.firstInput = first;
        this.secondInput = second;
        this.thirdInput = third;
        this.fourthInput = forth;
    }
}
