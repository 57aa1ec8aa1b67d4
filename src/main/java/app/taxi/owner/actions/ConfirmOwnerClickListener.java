/*
 * Handles a tap on an owner row in the confirmation screen's adapter. It asks Yes or No in a list
 * dialog and, on Yes, sets that owner's confirmationstatus to "Confirmed" under the activity's
 * ownersRef, with ConfirmOwnerCallback reporting completion. That exact string is what
 * LoginResultCallback requires before it opens the taxi home screen for an owner.
 */
package app.taxi.owner.actions;

import android.content.DialogInterface;
import android.view.View;

import app.catalog.CustomerAccountData;

import com.google.firebase.database.DatabaseReference;

import com.lorreno.hillvalley.serviceprovider.LiaAdminTaxiConfirmTownFinalAdapter;

public class ConfirmOwnerClickListener implements View.OnClickListener{


    public final CustomerAccountData owner;
    public final LiaAdminTaxiConfirmTownFinalAdapter activityRef;

    public ConfirmOwnerClickListener(LiaAdminTaxiConfirmTownFinalAdapter activityRef, CustomerAccountData owner)
    {
        this.activityRef = activityRef;
        this.owner = owner;
    }


    public void onClick(View view) {
        final String phone;
        // The phone is the child key of the owner's record under ownersRef, captured as final so
        // the dialog's anonymous listener can use it.
        phone = owner.getPhone();
        CharSequence options[] = new CharSequence[]

                {
                        "Yes",
                        "No"
                };

        // The dialog is built on the adapter's activity because a dialog needs an activity
        // context, not the adapter.
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activityRef.activity);
        builder.setTitle("Are you sure you want to confirm taxi owner?");

        builder.setItems(options, new DialogInterface.OnClickListener() {


            public void onClick(DialogInterface dialogInterface, int i)
            {
                // Index 0 is "Yes". Picking "No" at index 1 writes nothing, and the list dialog
                // just closes.
                if (i == 0)
                {


                    DatabaseReference  adminRef = activityRef.activity.ownersRef;


                    adminRef.child(phone)
                            .child("confirmationstatus")
                            .setValue("Confirmed")
                            .addOnCompleteListener(new ConfirmOwnerCallback(activityRef.activity));



                }



            }
        });
        builder.show();


    }
}
