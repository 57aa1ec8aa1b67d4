/*
 * Runs when the product-rating write finishes. It shows a one-button dialog thanking the user, and
 * the button only closes the dialog.
 */
package app.listeners2;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.lorreno.hillvalley.customers.LiaProductDetailsActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class ProductRatingCompleteListener implements OnCompleteListener<Void> {

    public final LiaProductDetailsActivity activity;

    public ProductRatingCompleteListener(LiaProductDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<Void> task) {
        // The activity is the dialog's context, so it must still be running when the task
        // completes.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage("Thank You for Rating Product.");
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }
}
