/*
 * Adds the amount typed on the payment screen to the signed-in owner's running totals. It reads
 * paymentamount and numberofpayments from the snapshot, computes the new values and writes them
 * with paymentstatus "Payed" under "Taxi Owners"/address/phone of UserSession.currentUser. On
 * success it opens LiaTaxiHomeActivity. UserSession.currentUser must already be set, as the login
 * callbacks do.
 */
package app.taxi.owner.actions;

import android.content.Intent;
import android.widget.Toast;

import base.session.UserSession;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import com.hillvalley.hulusupply.R;
import com.lorreno.hillvalley.serviceprovider.LiaTaxiHomeActivity;
import com.lorreno.hillvalley.serviceprovider.LiaTaxiPaymentActivity;

import java.util.HashMap;

/*_________________________________ PAYMENT ____________________________________________________________________*/


public class PaymentCallback implements ValueEventListener {


    public final LiaTaxiPaymentActivity activity;
    /**
     * Starts at 1. The loop in onDataChange runs while it is 1 and raises it to 2, so each
     * instance runs the body once.
     */
    public int state;

    public PaymentCallback(LiaTaxiPaymentActivity liaTaxiPaymentActivity) {
        this.activity = liaTaxiPaymentActivity;
        this.state = 1;
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {

    }

    @Override
    public void onDataChange(DataSnapshot dataaSnapshot) {
        // the payment is written only once, later data changes are ignored
        while (state == 1) {
            // Both counters are stored as strings, such as the "0.00" and "0"
            // RegisterOwnerCallback writes, so they are parsed here before the arithmetic.
            String paymentstatus = dataaSnapshot.child("paymentamount").getValue().toString();
            String numberofpayments = dataaSnapshot.child("numberofpayments").getValue().toString();
            int paiddd = Integer.parseInt(numberofpayments);
            paiddd = paiddd + 1;
            String paid = String.valueOf(paiddd);
            double paymentstatusDouble = Double.parseDouble(paymentstatus);
            double lastpaidd = Double.parseDouble(activity.amountInput.getText().toString());
            String lastpaymant = String.valueOf(lastpaidd);


            // For example, a stored 100.0 with input "50" gives paymentamount "150.0" and
            // lastpayedamount "50.0", and numberofpayments "3" becomes "4". String.valueOf(double)
            // always keeps at least one decimal place.
            double keepOnpay = paymentstatusDouble + lastpaidd;
            String paymentststatusconfirmed = String.valueOf(keepOnpay);


            // updateChildren changes only these four keys, so name, password and
            // confirmationstatus keep their values.
            HashMap<String, Object> postValues = new HashMap<>();


            postValues.put("paymentamount", (paymentststatusconfirmed));
            postValues.put("numberofpayments", (paid));
            postValues.put("lastpayedamount", (lastpaymant));
            postValues.put("paymentstatus", "Payed");


            activity.database.child("Taxi Owners")


                    .child(UserSession.currentUser.getAddress()).child(UserSession.currentUser.getPhone())


                    .updateChildren(postValues)
                    .addOnCompleteListener(new OnCompleteListener<Void>() {

                        public void onComplete(Task<Void> task) {
                            {
                                // On failure only the something_connection toast is shown. state
                                // has already moved past 1 by then, so this instance does not
                                // write again.
                                if (task.isSuccessful()) {
                                    Toast.makeText(activity,
                                            R.string.payment_confirmed, Toast.LENGTH_LONG).show();
                                    activity.progressDialog.dismiss();

                                    Intent intent = new Intent(activity, LiaTaxiHomeActivity.class);
                                    activity.startActivity(intent);


                                } else {
                                    activity.progressDialog.dismiss();
                                    Toast.makeText(activity, activity.getString(R.string.something_connection), Toast.LENGTH_LONG).show();
                                }
                            }
                        }

                    });


            state = state + 1;


        }

    }
}
