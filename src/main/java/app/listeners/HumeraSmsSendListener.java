/*
 * Sends the text of four input fields as an SMS draft to the number carried in the activity's
 * launch intent. On click, the fields are read and combined into one message. If any field is
 * empty, a centred long toast asks for input and the method returns. Otherwise a messaging app
 * opens with the number and body filled in, and if no app handles that intent, a smsto: intent is
 * tried.
 */
package app.listeners;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.hillvalley.hulusupply.R;
import com.lorreno.hillvalley.HumeraCallActivity;

import app.util.CommonUtils;
import android.view.Gravity;

public class HumeraSmsSendListener implements View.OnClickListener {

	public final HumeraCallActivity activity;
	public final EditText firstInput;
	public final EditText secondInput;
	public final EditText thirdInput;
	public final EditText fourthInput;


	public HumeraSmsSendListener(
			HumeraCallActivity activity,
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
		String inputText1 = this.firstInput.getText().toString();
		String inputText2 = this.secondInput.getText().toString();
		String inputText3 = this.thirdInput.getText().toString();
		String inputText4 = this.fourthInput.getText().toString();
		// The destination number is read from the activity's launch intent by its static helper.
		String numberString = HumeraCallActivity.getPhoneExtra(activity, activity.getIntent());
		// The message is built from the four texts with ", " separators before validation, but it
		// is only sent when all four are filled.
		String message = CommonUtils.appendTwoAndGet(
				CommonUtils.concatFive(inputText1, ", ", inputText2,
						", ", inputText3),
				", ", inputText4);

		// Whitespace-only text is not empty for TextUtils.isEmpty, so it passes this check.
		boolean allFilled = !TextUtils.isEmpty(inputText1)
				&& !TextUtils.isEmpty(inputText2)
				&& !TextUtils.isEmpty(inputText3)
				&& !TextUtils.isEmpty(inputText4);

		if (!allFilled) {
			Toast toast = Toast.makeText(this.activity, R.string.fill_fields, Toast.LENGTH_LONG);
			toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
			toast.show();
			return;
		}
		final Activity context = this.activity;
		if (context == null) {
			// Throwing null raises a NullPointerException.
			throw null;
		}
		Intent intent;
		// The first attempt is a VIEW intent with the SMS MIME type, with the number under the
		// "address" extra.
		intent = CommonUtils.buildShareIntent("android.intent.action.VIEW", "vnd.android-dir/mms-sms", "address", numberString);
		intent.putExtra("sms_body", message);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		try {
			context.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			// The fallback encodes the number so characters such as + or spaces survive inside the
			// smsto: URI.
			Intent fallbackIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + Uri.encode(numberString)));
			fallbackIntent.putExtra("sms_body", message);
			try {
				context.startActivity(fallbackIntent);
			} catch (ActivityNotFoundException ignored) {
				// No messaging app is available on this device.
			}
		}
	}

}
