/*
 * Handles a pick in a language dialog. Item 0 sets the app language code "en" and item 1 sets
 * "am", and the activity is then recreated so its screens reload with that setting.
 */
package app.listeners2;

import android.content.DialogInterface;

import com.lorreno.hillvalley.customers.NavigationHomeFinalActivity;

public class LanguageDialogListener implements DialogInterface.OnClickListener
{
    public final NavigationHomeFinalActivity activity;

    public LanguageDialogListener(NavigationHomeFinalActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        if (which == 0)
        {
            NavigationHomeFinalActivity.setAppLanguage(activity, "en");
            activity.recreate();
        }
        else if (which == 1)
        {
            NavigationHomeFinalActivity.setAppLanguage(activity, "am");
            activity.recreate();
        }
        // Any other index changes nothing, but the dialog is dismissed in every case.
        dialog.dismiss();
    }
}
