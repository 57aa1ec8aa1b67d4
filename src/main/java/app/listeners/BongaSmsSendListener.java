/*
 * Checks a four-field form on a click and passes the typed text to an SMS app addressed to the
 * number the activity was started with. The recipient comes from
 * BongaCallActivity.getExtraFromIntent applied to the activity's own intent. The message is built
 * from the four field values with ", " separators through CommonUtils helpers. When every field
 * has text, a VIEW intent is tried first and an ACTION_SENDTO smsto: intent second; otherwise a
 * vertically centred long toast asks the user to fill the fields.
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
import com.lorreno.hillvalley.BongaCallActivity;
import app.util.CommonUtils;

public class BongaSmsSendListener implements View.OnClickListener  {
	public final EditText firstField;
	public final EditText secondField;
	public final EditText thirdField;
	public final EditText fourthField;
	public final BongaCallActivity activity;
	
	public BongaSmsSendListener(BongaCallActivity bongaCallActivity, EditText first, 
			EditText second, EditText third, EditText fourth) {
		this.activity = bongaCallActivity;
		this.firstField = first;
		this.secondField = second;
		this.thirdField = third;
		this.fourthField = fourth;
	}
	
	@Override
	public void onClick(View view) {
        String nameStr = firstField.getText().toString();
        String phoneStr = secondField.getText().toString();
        String locationStr = thirdField.getText().toString();
        String marklandmarkStr = fourthField.getText().toString();
        String toNumber = BongaCallActivity.getExtraFromIntent(activity,activity.getIntent());
        // The message is built before the check, so it is also built when the toast path is taken.
        String message = CommonUtils.appendTwoAndGet(
        		CommonUtils.concatFive(nameStr, ", ", phoneStr, ", ", locationStr), ", ", marklandmarkStr);

        // TextUtils.isEmpty is false for whitespace, so a field holding only spaces passes this
        // check.
        if (!TextUtils.isEmpty(nameStr) && !TextUtils.isEmpty(phoneStr)
        		&& !TextUtils.isEmpty(locationStr) && !TextUtils.isEmpty(marklandmarkStr)) {
        	// open the SMS app with the recipient and message filled in
        	Intent smsIntent = CommonUtils.buildShareIntent("android.intent.action.VIEW",
        			"vnd.android-dir/mms-sms", "address", toNumber);
        	smsIntent.putExtra("sms_body", message);
        	smsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        	try {
        		activity.startActivity(smsIntent);
        	} catch (ActivityNotFoundException e) {
        		// Runs only when no activity handles the first intent; Uri.encode escapes
        		// characters such as '+' so the smsto: URI carries the whole number.
        		Intent fallbackIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + Uri.encode(toNumber)));
        		fallbackIntent.putExtra("sms_body", message);
        		try {
        			activity.startActivity(fallbackIntent);
        		} catch (ActivityNotFoundException ignored) {
        			// No messaging app is available on this device.
        		}
        	}
        } else {
            Toast toast = Toast.makeText(activity,R.string.fill_fields
                    , Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
            toast.show();
        } 
	 
	}

}
