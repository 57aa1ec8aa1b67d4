/*
 * Sends the text from a given EditText as an SMS to a fixed number through
 * NavigationHomeFinalActivity.sendSms when clicked; no call is placed. Empty input shows a long
 * toast centered vertically instead.
 */
package app.listeners2;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.hillvalley.hulusupply.R;
import com.lorreno.hillvalley.customers.NavigationHomeFinalActivity;

public class PhoneCallClickListener implements View.OnClickListener {
    private final NavigationHomeFinalActivity activity;
    private final EditText input;

    public PhoneCallClickListener(NavigationHomeFinalActivity activity, EditText input) {
        this.activity = activity;
        this.input = input;
    }

    @Override
    public void onClick(View v) {
        //get user input
        String message = input.getText().toString();
        // TextUtils.isEmpty treats only zero-length text as empty, so input made only of spaces is
        // still sent.
        if (!TextUtils.isEmpty(message)) {
            NavigationHomeFinalActivity.sendSms(activity, "+15555550100", message);
        } else {
            Toast toast = Toast.makeText(activity, R.string.fill_field, Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
            toast.show();
        }
    }
}
