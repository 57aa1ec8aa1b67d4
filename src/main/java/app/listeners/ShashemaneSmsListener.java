/*
 * Sends four input fields as a single SMS to a number that ShashemaneCallActivity's static
 * getExtraValue helper reads from the launching intent. On click the fields are read and joined
 * into a body. A messaging app is started only when all four are non-empty; otherwise a centered
 * toast asks the user to fill the fields. If no app accepts the first intent, an smsto: intent is
 * tried, and a second failure is ignored.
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
import com.lorreno.hillvalley.ShashemaneCallActivity;

public class ShashemaneSmsListener implements View.OnClickListener
{
    public final ShashemaneCallActivity activity;
    public final EditText firstInput;
    public final EditText thirdInput;
    public final EditText secondInput;
    /**
     * The declaration order differs from the names, but the constructor maps its parameters one to
     * one: first, second, third, fourth.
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
        String recipient = ShashemaneCallActivity.getExtraValue(activity, activity.getIntent());
        
        // The body joins the four values with ", " separators. It is built before the emptiness
        // check, whichever branch runs.
        String combined = CommonUtils.appendTwoAndGet(CommonUtils.concatFive(first, ", ", second, ", ", third), ", ", fourth);
        
        if (!TextUtils.isEmpty(first) && !TextUtils.isEmpty(second) && !TextUtils.isEmpty(third) && !TextUtils.isEmpty(fourth))
        {
            // First attempt: a VIEW intent with the MMS/SMS type and the recipient passed as
            // "address", started in a new task.
            Intent smsIntent = CommonUtils.buildShareIntent(Intent.ACTION_VIEW, "vnd.android-dir/mms-sms", "address", recipient);
            smsIntent.putExtra("sms_body", combined);
            smsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                activity.startActivity(smsIntent);
            } catch (ActivityNotFoundException e) {
                // Reached only when nothing resolved the first intent. It uses an smsto: URI
                // holding the URI-encoded recipient and the same body.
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
            // Shown when at least one field is empty, in which case no message is sent.
            Toast t = Toast.makeText(activity, R.string.fill_fields, Toast.LENGTH_LONG);
            t.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
            t.show();
        }
    }
    
    public ShashemaneSmsListener(ShashemaneCallActivity acc, EditText firstField, EditText secondField, EditText thirdField, EditText fourthField)
    {
        this.activity = acc;
        this.firstInput = firstField;
        this.secondInput = secondField;
        this.thirdInput = thirdField;
        this.fourthInput = fourthField;
    }
}
