/*
 * Sends the text of four input fields as a single SMS to a number read from the activity's
 * launching intent. On click it reads the fields and builds the body. It starts a messaging app
 * only when all four are non-empty, and otherwise shows a centered toast asking the user to fill
 * the fields. If no app handles the first intent, an smsto: intent is tried next, and a second
 * failure is swallowed.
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
import com.lorreno.hillvalley.BishoftuCallActivity;

public class BishoftuSmsListener implements View.OnClickListener
{
    public final BishoftuCallActivity activity;
    /**
     * Declared on one line in a different order, but the constructor fills each field by name in
     * the order first, second, third, fourth.
     */
    public final EditText firstInput, thirdInput, secondInput, fourthInput;
    
    @Override
    public void onClick(View v)
    {
        String first = firstInput.getText().toString();
        String second = secondInput.getText().toString();
        String third = thirdInput.getText().toString();
        String fourth = fourthInput.getText().toString();
        // recipient number comes from the launching intent
        String recipient = activity.getExtraValue(activity.getIntent());
        // The four values are joined with ", " separators. This happens before the emptiness
        // check, so the body exists even when nothing will be sent.
        String combined = CommonUtils.appendTwoAndGet(CommonUtils.concatFive(first, ", ", second, ", ", third), ", ", fourth);
        
        if (!TextUtils.isEmpty(first) && !TextUtils.isEmpty(second) && !TextUtils.isEmpty(third) && !TextUtils.isEmpty(fourth))
        {
            // The first attempt is a VIEW intent with the MMS/SMS type and the recipient under
            // "address", started in a new task.
            Intent intent = CommonUtils.buildShareIntent(Intent.ACTION_VIEW, "vnd.android-dir/mms-sms", "address", recipient);
            intent.putExtra("sms_body", combined);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // Used only if nothing resolved the first intent. The recipient is URI-encoded
                // into an smsto: URI, and the same body is attached.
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
            // Shown when any field is empty. No intent is built in that case.
            Toast t = Toast.makeText(activity, R.string.fill_fields, Toast.LENGTH_LONG);
            t.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
            t.show();
        }
    }
    
    public BishoftuSmsListener(BishoftuCallActivity activity, EditText first, EditText second, EditText third, EditText fourth)
    {
        this.activity = activity;
        this.firstInput = first;
        this.secondInput = second;
        this.thirdInput = third;
        this.fourthInput = fourth;
    }
}
