/*
 * Handles a dialog button by opening another app. If the package named on the home activity has a
 * launch intent, that app starts. If not, the activity's store URL is opened with a VIEW intent.
 * Any exception shows a centred long "Something Wrong!..." toast instead.
 */
package app.listeners;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.lorreno.hillvalley.MainHomeActivity;
import android.view.Gravity;

public class LaunchAppListener implements DialogInterface.OnClickListener {
	public final MainHomeActivity activity;


	public LaunchAppListener(MainHomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Both values are read from the activity at click time, and which button was pressed is
		// not checked.
		final String packageName = activity.packageName;
		final String storeUrl = activity.storeUrl;

		final Activity parent = activity;
		if (parent == null) {
			throw null;
		}
		try {
			// getLaunchIntentForPackage returns null when the package is not installed or has no
			// launcher entry, which selects the store branch.
			Intent intent = parent.getPackageManager().getLaunchIntentForPackage(packageName);
			if (intent != null) {
				parent.startActivity(intent);
			} else {
				Uri marketUri = Uri.parse(storeUrl);
				Intent viewIntent = new Intent(Intent.ACTION_VIEW, marketUri);
				parent.startActivity(viewIntent);
			}
		} catch (Exception e) {
			Toast customToast = Toast.makeText(parent, "Something Wrong!...", Toast.LENGTH_LONG);
			customToast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
			customToast.show();
		}
	}

}
