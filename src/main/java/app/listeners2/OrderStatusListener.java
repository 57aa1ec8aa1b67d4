package app.listeners2;

import com.lorreno.hillvalley.customers.LiaProductDetailsActivity;

public class OrderStatusListener implements c.e.b.m.t {

    public final LiaProductDetailsActivity activity;

    public OrderStatusListener(LiaProductDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void d(c.e.b.m.b_2 orderSnapshot) {

        if (orderSnapshot.b()) {

            String st = orderSnapshot.a("state").e().toString();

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
    public void c(c.e.b.m.c_2 databaseError) {
    }
}
