/*
 * Reacts to a database snapshot of the user's order and switches LiaCartActivity from its cart
 * list to a message view. It reads the "state" and "name" children and changes the activity's
 * public views directly, so those views must already be set up when data arrives. Cancellation is
 * ignored.
 */
package app.listeners2;

import android.view.View;
import android.widget.Toast;

import com.hillvalley.hulusupply.R;
import com.lorreno.hillvalley.customers.LiaCartActivity;

public class CartStatusListener implements com.google.firebase.database.ValueEventListener {
    private final LiaCartActivity activity;

    public CartStatusListener(LiaCartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataChange(com.google.firebase.database.DataSnapshot snapshot) {
        // A missing snapshot leaves the cart screen as it is. Inside, both "state" and "name" must
        // exist, because their getValue() results are dereferenced with toString().
        if (snapshot.exists()) {
            String state = snapshot.child("state").getValue().toString();
            String name = snapshot.child("name").getValue().toString();

            // Only the exact strings "shipped" and "not shipped" change the screen; any other
            // state falls through with no effect. Both branches hide the list and the next button.
            if (state.equals("shipped")) {
                activity.totalPriceView.setText(activity.getString(R.string.dear) + name + "\n" +
                        activity.getString(R.string.order_is));
                activity.cartList.setVisibility(View.GONE);
                activity.messageView.setVisibility(View.VISIBLE);
                activity.messageView.setText(R.string.congratulations_your_final_order);
                activity.nextButton.setVisibility(View.GONE);
                Toast.makeText(activity, R.string.you_can_purchase_more, Toast.LENGTH_SHORT).show();

            } else if (state.equals("not shipped")) {
                // Unlike the shipped branch, this one makes the message view visible without
                // setting its text, so it keeps whatever text it already had.
                activity.totalPriceView.setText(R.string.state_not_shipped);
                activity.cartList.setVisibility(View.GONE);
                activity.messageView.setVisibility(View.VISIBLE);
                activity.nextButton.setVisibility(View.GONE);

                Toast.makeText(activity, R.string.purchase_once_you_received, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onCancelled(com.google.firebase.database.DatabaseError error) {

    }
}
