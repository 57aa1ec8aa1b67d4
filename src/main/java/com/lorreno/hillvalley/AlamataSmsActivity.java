/*
 * Collects four text entries and, when the button is tapped, opens a messaging app with those
 * entries as the message body, addressed to a number taken from the launching intent's extras.
 * Before the layout is inflated, onCreate reapplies the language saved under "My_Lang" in the
 * "Settings" preferences. Each field hides the soft keyboard when it loses focus. If any field is
 * empty, a centered toast is shown instead of sending.
 */
package com.lorreno.hillvalley;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import app.util.CommonUtils;

import com.hillvalley.hulusupply.R;

import java.util.Locale;

public class AlamataSmsActivity extends Activity {

	public static void hideKeyboard(AlamataSmsActivity activity, View v) {
		InputMethodManager in = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
		in.hideSoftInputFromWindow(v.getWindowToken(), 0);
	}
	/**
	 * Walks every extra and overwrites value on each key, so the result is the value of whichever
	 * key the iteration visits last. Every extra visited must be a String for the cast to pass,
	 * and an intent with no extras yields "".
	 */
	public static String getIntentExtra(AlamataSmsActivity activity, Intent intent) {
		String value = "";
		Bundle extras = intent.getExtras();
		if (extras != null) {
			for (String key : extras.keySet()) {
				value = (String) (extras.get(key));
			}
		}
		return value;
	}

	/**
	 * Points the base context's resources at the locale that CommonUtils returns, then saves the
	 * language code so the next onCreate can apply it again.
	 */
	public static void setLanguage(AlamataSmsActivity activity, String language) {
		Resources resources = activity.getBaseContext().getResources();
		Locale locale = CommonUtils.setDefaultLocale(language);
		Configuration config = new Configuration();
		config.locale = locale;
		resources.updateConfiguration(config, resources.getDisplayMetrics());

		SharedPreferences.Editor editor = activity.getSharedPreferences("Settings", MODE_PRIVATE).edit();
		editor.putString("My_Lang", language);
		editor.apply();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs before setContentView so that strings in the inflated layout resolve in the saved
		// locale, and the same value is written back to preferences.
		setLanguage(this, getSharedPreferences("Settings", MODE_PRIVATE).getString("My_Lang", ""));
		setContentView(R.layout.activity_alamata_sms);
		final Button smsbutton = (Button) findViewById(R.id.alamatasms_btn);

		final EditText editText = (EditText) findViewById(R.id.alamataaccountno_Edit_Text);
		final EditText editText2 = (EditText) findViewById(R.id.alamatabankname_Edit_Text);
		final EditText editText3 = (EditText) findViewById(R.id.alamataneeddescription_Edit_Text);
		final EditText editText4 = (EditText) findViewById(R.id.alamataaddress_Edit_Text);

		final TextView textView = (TextView) findViewById(R.id.alamatasms_Textview);

		// The four listeners are identical: each hides the keyboard using the window token of the
		// field that just lost focus.
		editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (!hasFocus) {
					hideKeyboard(AlamataSmsActivity.this, v);
				}
			}
		});

		editText2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (!hasFocus) {
					hideKeyboard(AlamataSmsActivity.this, v);
				}
			}
		});

		editText3.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (!hasFocus) {
					hideKeyboard(AlamataSmsActivity.this, v);
				}
			}
		});

		editText4.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (!hasFocus) {
					hideKeyboard(AlamataSmsActivity.this, v);
				}
			}
		});

		smsbutton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String taqadathishaba = editText.getText().toString();
				String taqadathibanknumm = editText2.getText().toString();
				String alamatatakadur = editText3.getText().toString();
				String taqadathiaddres = editText4.getText().toString();
				// The number is read on each click from the intent that launched this activity,
				// not cached at creation.
				String numbercordemail = getIntentExtra(AlamataSmsActivity.this, getIntent());
				String sell = CommonUtils.appendTwoAndGet(
						CommonUtils.concatFive(taqadathishaba, ", ", taqadathibanknumm, ", ", alamatatakadur),
						", ", taqadathiaddres
				);

				// TextUtils.isEmpty only tests for null or zero length, so a field holding only
				// spaces counts as filled.
				if (TextUtils.isEmpty(taqadathishaba) || TextUtils.isEmpty(taqadathibanknumm) || TextUtils.isEmpty(alamatatakadur) || TextUtils.isEmpty(taqadathiaddres)) {
					Toast toast = Toast.makeText(AlamataSmsActivity.this, R.string.fill_fields, Toast.LENGTH_LONG);
					toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
					toast.show();
				} else {
					Activity activity = AlamataSmsActivity.this;
					Intent sendIntent = CommonUtils.buildShareIntent(
							Intent.ACTION_VIEW, "vnd.android-dir/mms-sms", "address", numbercordemail
					);
					sendIntent.putExtra("sms_body", sell);
					// Starts the messaging app in its own task.
					sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					try {
						activity.startActivity(sendIntent);
					} catch (ActivityNotFoundException e) {
						// Used when no app handles the first intent. The number is URI-encoded so
						// characters such as '+' or spaces survive parsing of the smsto: URI, and
						// the body is attached again as sms_body.
						Intent fallbackIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + Uri.encode(numbercordemail)));
						fallbackIntent.putExtra("sms_body", sell);
						try {
							// If this also finds no app, the exception is swallowed and the tap
							// has no visible effect.
							activity.startActivity(fallbackIntent);
						} catch (ActivityNotFoundException ignored) {
							// No messaging app is available on this device.
						}
					}
				}
			} // end of onClick
		});
	}
}
