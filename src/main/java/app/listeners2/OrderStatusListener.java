/*
 * Reads an order snapshot for LiaProductDetailsActivity and sets the activity's orderStatus from
 * the order's state child.
 */
package app.listeners2;

import com.lorreno.hillvalley.customers.LiaProductDetailsActivity;

public class OrderStatusListener implements com.google.firebase.database.ValueEventListener {

    public final LiaProductDetailsActivity activity;

    public OrderStatusListener(LiaProductDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataChange(com.google.firebase.database.DataSnapshot orderSnapshot) {

        if (orderSnapshot.exists()) {

            // Only "shipped" and "not shipped" map to a status ("Order Shipped" or "Order
            // Placed"); any other state, or a missing order, leaves orderStatus as it was.
            String st = orderSnapshot.child("state").getValue().toString();

            switch (st) {
                case "shipped":
                    activity.orderStatus = "Order Shipped";
                    break;
                case "not shipped":
                    activity.orderStatus = "Order Placed";
                    break;
            }
        }
    }


    @Override
    public void onCancelled(com.google.firebase.database.DatabaseError databaseError) {
    }
}
