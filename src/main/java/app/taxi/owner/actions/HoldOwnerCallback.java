/*
 * Turns the completion of a void task into a toast on the payment-check activity passed to the
 * constructor: a short fixed message on success, a long connection message otherwise.
 */
package app.taxi.owner.actions;

import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import com.hillvalley.hulusupply.R;
import com.lorreno.hillvalley.serviceprovider.LiaAdminTaxiPaymentCheckActivity;

public class HoldOwnerCallback implements OnCompleteListener<Void> {

    public final LiaAdminTaxiPaymentCheckActivity activity;

    public HoldOwnerCallback(LiaAdminTaxiPaymentCheckActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<Void> task) {
        if (task.isSuccessful()) {
            Toast.makeText(activity,"Taxi Owner not confirmed successfully...",
                    Toast.LENGTH_SHORT).show();
        } else {
            // The failure text comes from string resources through the held activity, while the
            // success text is a literal.
            Toast.makeText(activity, activity.getString(R.string.something_connection), Toast.LENGTH_LONG).show();
        }
    }
}
