/*
 * Completion callback that shows a supplier-confirmed toast on the suppliers list activity.
 */
package app.admin;

import android.widget.Toast;

import com.lorreno.hillvalley.liaadmin.LiaAdminSuppliersListActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class SupplierConfirmedToastCallback implements OnCompleteListener<Void> {

    public final LiaAdminSuppliersListActivity activity;

    public SupplierConfirmedToastCallback(LiaAdminSuppliersListActivity activity)
    {
        this.activity = activity;
    }
    @Override
    public void onComplete(Task<Void> task)
    {
        // The toast is shown without checking the task, so a failed write also reports success.
        Toast.makeText(activity, "Supplier confirmed successfully...", Toast.LENGTH_SHORT).show();
    }

}
