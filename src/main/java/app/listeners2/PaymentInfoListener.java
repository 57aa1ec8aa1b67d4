/*
 * Saves a customer's payment details once under the activity's paymentReference node. The activity
 * fills its fields, shows a progress dialog and reads that node. If there is no phone child yet,
 * the name, account, bank, phone and session phone are merged in with updateChildren; otherwise
 * the user is told the details were already sent. Every branch closes the progress dialog.
 */
package app.listeners2;

import android.widget.Toast;

import com.lorreno.hillvalley.customers.LiaAdminPaymentActivity;

import java.util.HashMap;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

public class PaymentInfoListener implements ValueEventListener
{
    public final LiaAdminPaymentActivity activity;

    public PaymentInfoListener(LiaAdminPaymentActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot)
    {
        // A phone child is taken as the sign that details were saved before, so a second
        // submission never writes over the first.
        if (!snapshot.child("phone").exists())
        {
            HashMap<String, Object> userdataMap = new HashMap<>();
            userdataMap.put("name", activity.customerName);
            userdataMap.put("accountnumber", activity.account);
            userdataMap.put("bankname", activity.bankName);
            userdataMap.put("phone", activity.phone);
            userdataMap.put("userphone", activity.sessionPhone);

            // updateChildren sets only these five keys and leaves any other children of the node
            // as they are.
            activity.paymentReference.updateChildren(userdataMap).addOnCompleteListener(new OnCompleteListener<Void>()
            {
                @Override
                public void onComplete(Task<Void> task)
                {
                    if (task.isSuccessful())
                    {
                        Toast.makeText(activity, "Dear User, You have successfully sent payment information...", Toast.LENGTH_LONG).show();
                        activity.progressDialog.dismiss();
                    }
                    else
                    {
                        activity.progressDialog.dismiss();
                        Toast.makeText(activity, "Something wrong: Please check network connection...", Toast.LENGTH_LONG).show();
                    }
                }
            });
        }

        else
        {
            Toast.makeText(activity, "Dear User, You have already sent payment information.", Toast.LENGTH_LONG).show();
            activity.progressDialog.dismiss();
        }
    }

    @Override
    public void onCancelled(DatabaseError error)
    {

    }
}
