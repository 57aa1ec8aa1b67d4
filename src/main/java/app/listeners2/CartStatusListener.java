package app.listeners2;

import android.view.View;
import android.widget.Toast;

import com.hillvalley.hulusupply.R;
import com.lorreno.hillvalley.customers.LiaCartActivity;

public class CartStatusListener implements c.e.b.m.t {
    private final LiaCartActivity activity;

    public CartStatusListener(LiaCartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void d(c.e.b.m.b_2 snapshot) {
        if (snapshot.b()) {
            String state = snapshot.a("state").e().toString();
            String name = snapshot.a("name").e().toString();

            if (state.equals("shipped")) {
                activity.totalPriceView.setText(activity.getString(R.string.dear) + name + "\n" +
                        activity.getString(R.string.order_is));
                activity.cartList.setVisibility(View.GONE);
                activity.messageView.setVisibility(View.VISIBLE);
                activity.messageView.setText(R.string.congratulations_your_final_order);
                activity.nextButton.setVisibility(View.GONE);
                Toast.makeText(activity, R.string.you_can_purchase_more, Toast.LENGTH_SHORT).show();

            } else if (state.equals("not shipped")) {
                activity.totalPriceView.setText(R.string.state_not_shipped);
                activity.cartList.setVisibility(View.GONE);
                activity.messageView.setVisibility(View.VISIBLE);
                activity.nextButton.setVisibility(View.GONE);

                Toast.makeText(activity, R.string.purchase_once_you_received, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void c(c.e.b.m.c_2 error) {

    }
}
