/*
 * Finishes placing an order in two chained steps. When the order write reported by the task
 * succeeds, it removes the current user's "User View" node under "Cart List". Only after that
 * removal succeeds does it show a confirmation toast, start LiaHomeActivity and finish the confirm
 * screen.
 */
package app.listeners2;

import android.content.Intent;
import android.widget.Toast;

import com.hillvalley.hulusupply.R;
import com.lorreno.hillvalley.customers.LiaConfirmFinalOrderActivity;
import com.lorreno.hillvalley.customers.LiaHomeActivity;
import app.session.UserSession;

public class OrderPlacedListener implements com.google.android.gms.tasks.OnCompleteListener<Void> {
    private final LiaConfirmFinalOrderActivity activity;

    public OrderPlacedListener(LiaConfirmFinalOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(com.google.android.gms.tasks.Task<Void> task) {
        // If the order write fails, the flow stops here with no message and the cart stays as it
        // is.
        if (task.isSuccessful()) {
            // UserSession.currentUser must be set, since its phone number keys the cart node to
            // remove.
            com.google.firebase.database.FirebaseDatabase.getInstance().getReference().child("Cart List")
                    .child("User View").child(UserSession.currentUser.getPhone())
                    .removeValue().addOnCompleteListener(new com.google.android.gms.tasks.OnCompleteListener<Void>() {
                @Override
                public void onComplete(com.google.android.gms.tasks.Task<Void> task) {
                    if (task.isSuccessful()) {
                        Toast.makeText(activity, R.string.order_placed,
                                Toast.LENGTH_SHORT).show();

                        Intent intent = new Intent(activity, LiaHomeActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        activity.startActivity(intent);
                        // Finishing the confirm screen keeps back navigation from returning to it.
                        activity.finish();
                    }
                }
            });
        }
    }
}
