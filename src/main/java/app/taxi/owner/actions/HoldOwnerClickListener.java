/*
 * On a tap of an owner row in the payment-check adapter, asks Yes or No. On Yes it sets the
 * owner's confirmationstatus to "Not Confirmed" under the activity's ownersRef and reports through
 * HoldOwnerCallback. With that status, LoginResultCallback no longer opens the taxi home screen
 * for the owner, and ConfirmOwnerClickListener writes the status back to "Confirmed".
 */
package app.taxi.owner.actions;

import android.content.DialogInterface;
import android.view.View;

import app.catalog.CustomerAccountData;

import com.google.firebase.database.DatabaseReference;

import com.lorreno.hillvalley.serviceprovider.LiaAdminTaxiPaymentCheckAdapter;

public class HoldOwnerClickListener implements View.OnClickListener{
    public final LiaAdminTaxiPaymentCheckAdapter activityRef;
    public final CustomerAccountData owner;

    public HoldOwnerClickListener(LiaAdminTaxiPaymentCheckAdapter activityRef, CustomerAccountData owner){
        this.activityRef=activityRef;
        this.owner=owner;
}

    @Override
    public void onClick(View view) {
        final String id;
        // Read when the row is tapped and kept final so the dialog's anonymous listener can use it
        // as the owner's key under ownersRef.
        id=owner.getPhone();
        CharSequence options[] = new CharSequence[]

                {
                        "Yes",
                        "No"
                };

        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activityRef.activity);
        builder.setTitle("Are you sure you want to hold service of  taxi owner?");

        builder.setItems(options, new DialogInterface.OnClickListener()
        {


            @Override
            public void onClick(DialogInterface dialogInterface, int i)
            {
                // Only "Yes" at index 0 writes. "No" leaves the record untouched.
                if (i == 0)
                {


                    DatabaseReference ownersRef = activityRef.activity.ownersRef;


                    // This is the same value RegisterOwnerCallback stores for new owners, so a
                    // held owner is handled at login like an unconfirmed new one.
                    ownersRef.child(id)
                            .child("confirmationstatus")
                            .setValue("Not Confirmed")
                            .addOnCompleteListener(new HoldOwnerCallback(activityRef.activity));


                }


            }

        });
        builder.show();
    }
}
