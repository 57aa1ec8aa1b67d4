/*
 * Shows a short toast on the owner-confirmation screen once the write of an owner's confirmation
 * status finishes. ConfirmOwnerClickListener attaches it to that write.
 */
package app.taxi.owner.actions;

import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import com.lorreno.hillvalley.serviceprovider.LiaAdminTaxiConfirmTownFinalActivity;

public class ConfirmOwnerCallback implements OnCompleteListener<Void> {

    /**
     * Screen used as the toast context. The toast is shown on it when the database task completes.
     */
    public final LiaAdminTaxiConfirmTownFinalActivity activity;

    public ConfirmOwnerCallback(LiaAdminTaxiConfirmTownFinalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<Void> task) {
        Toast.makeText(activity,"Taxi Owner confirmed successfully...",
                Toast.LENGTH_SHORT).show();
    }
}
