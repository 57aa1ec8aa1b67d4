/*
 * Sends the four input fields' text as an SMS draft to the number carried in the activity's launch
 * intent. On click, all four fields are read and combined into one message. When every field has
 * text, a messaging app opens with the number and body filled in. When any field is empty, a
 * centred long toast asks the user to fill the fields. If the first messaging intent finds no
 * handler, a smsto: intent is tried next.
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
import com.lorreno.hillvalley.DebreMarkosCallActivity;

import app.util.CommonUtils;
import android.view.Gravity;

public class DebreMarkosSmsSendListener implements View.OnClickListener {

	public final DebreMarkosCallActivity activity;
	public final EditText firstInput;
	public final EditText secondInput;
	public final EditText thirdInput;
	public final EditText fourthInput;


	public DebreMarkosSmsSendListener(
			DebreMarkosCallActivity activity,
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
		// The destination number comes from the activity's own launch intent, through its static
		// helper.
		String numberString = DebreMarkosCallActivity.accessLastExtra(activity, activity.getIntent());
		// The message is assembled from the four texts with ", " separators before the emptiness
		// check, but it is only used when all four fields are filled.
		String message = CommonUtils.appendTwoAndGet(
				CommonUtils.concatFive(inputText1, ", ", inputText2,
						", ", inputText3),
				", ", inputText4);

		// TextUtils.isEmpty is true only for null or zero-length text, so a field holding just
		// spaces counts as filled.
		boolean allFilled = !TextUtils.isEmpty(inputText1)
				&& !TextUtils.isEmpty(inputText2)
				&& !TextUtils.isEmpty(inputText3)
				&& !TextUtils.isEmpty(inputText4);

		if (allFilled) {
			final Activity parent = this.activity;
			if (parent == null) {
				// Throwing null raises a NullPointerException.
				throw null;
			}
			Intent intent;
			// The first attempt is a VIEW intent with the SMS MIME type, with the number under the
			// "address" extra.
			intent = CommonUtils.buildShareIntent("android.intent.action.VIEW", "vnd.android-dir/mms-sms", "address", numberString);
			intent.putExtra("sms_body", message);
			// NEW_TASK lets the messaging app run in its own task.
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			try {
				parent.startActivity(intent);
			} catch (ActivityNotFoundException e) {
				// The number is URI-encoded, so characters such as + or spaces don't break the
				// smsto: URI.
				Intent fallbackIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + Uri.encode(numberString)));
				fallbackIntent.putExtra("sms_body", message);
				try {
					parent.startActivity(fallbackIntent);
				} catch (ActivityNotFoundException ignored) {
					// No messaging app is available on this device.
				}
			}
		} else {
			// The toast is centred vertically and shown for the long duration.
			Toast customToast = Toast.makeText(this.activity, R.string.fill_fields, Toast.LENGTH_LONG);
			customToast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
			customToast.show();
		}
	}

}
