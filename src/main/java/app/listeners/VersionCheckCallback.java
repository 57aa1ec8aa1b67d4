/*
 * Reacts to a Firebase Realtime Database read of a node with a "version" child. It parses that
 * child as an integer, and when it exceeds host.defaultValue it shows a dialog: Upgrade opens a
 * store page and then closes the app, while Cancel only dismisses the dialog. A missing node or an
 * empty version string shows a something_wrong toast, and a read error is ignored.
 */
package app.listeners;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.hillvalley.hulusupply.R;

/**
 * Compares the version stored on the server with host.defaultValue and offers an upgrade when
 * the server holds a higher one.
 */
public class VersionCheckCallback implements com.google.firebase.database.ValueEventListener {

    public final CategoriesFragment host;

    public VersionCheckCallback(final CategoriesFragment fragment) {
        this.host = fragment;
    }

    @Override
    public void onDataChange(com.google.firebase.database.DataSnapshot dataSnapshot) {

        if (dataSnapshot.exists()) {
            // The child's value is turned into text whatever its stored type, so a stored number 7
            // becomes "7" before parsing.
            String serverVersion = dataSnapshot.child("version").getValue().toString();

            // Worked case: a server value of "12" with defaultValue 11 opens the dialog, while
            // "11" or lower does nothing and shows no toast.
            if (!serverVersion.equals("")) {

                // Offer an upgrade when the stored version is newer than this one
                if ((Integer.parseInt(serverVersion)) > host.defaultValue) {

                    // The dialog is built on the fragment's activity, so the host must be attached
                    // when the data arrives.
                    AlertDialog.Builder dialog = new AlertDialog.Builder(host.getActivity());

                    dialog.setMessage(R.string.new_version);
                    dialog.setPositiveButton(R.string.upgrade,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    try {
                                        host.startActivity(
                                                new Intent(
                                                        Intent.ACTION_VIEW,
                                                        Uri.parse(
                                                                "http://play.google.com/store/apps/details?id=com.example.supplyapp")));
                                        // After handing off to the store, finishAffinity closes
                                        // this task's activities and System.exit ends the process.
                                        // If anything in the try throws, such as no app for the
                                        // link, a short toast appears instead.
                                        host.getActivity().finishAffinity();
                                        System.exit(0);
                                    } catch (Exception ex) {
                                        Toast.makeText(host.getActivity(), host.getString(R.string.something_wrong),
                                                Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                    dialog.setNegativeButton(R.string.cancel,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });

                    AlertDialog alert = dialog.create();
                    alert.show();
                }
            } else Toast.makeText(host.getActivity(),
                    host.getString(R.string.something_wrong), Toast.LENGTH_LONG).show();
        } else Toast.makeText(host.getActivity(),
                host.getString(R.string.something_wrong), Toast.LENGTH_LONG).show();
    }

    /**
     * Read failures and cancellations are ignored, so neither a toast nor a dialog appears.
     */
    @Override
    public void onCancelled(com.google.firebase.database.DatabaseError databaseError) {

    }

}
