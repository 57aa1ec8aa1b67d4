package app.listeners2;

import android.content.Intent;
import android.widget.Toast;

import com.hillvalley.hulusupply.R;
import com.lorreno.hillvalley.customers.LiaConfirmFinalOrderActivity;
import com.lorreno.hillvalley.customers.LiaHomeActivity;

public class OrderPlacedListener implements c.e.a.a.m.d_2<Void> {
    private final LiaConfirmFinalOrderActivity activity;

    public OrderPlacedListener(LiaConfirmFinalOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(c.e.a.a.m.h_2<Void> task) {
        if (task.m()) {
            com.google.firebase.database.FirebaseDatabase.getInstance().getReference().child("Cart List")
                    .child("User View").child(b.w.u.i.getPhone())
                    .removeValue().c(new c.e.a.a.m.d_2<Void>() {
                @Override
                public void a(c.e.a.a.m.h_2<Void> task) {
                    if (task.m()) {
                        Toast.makeText(activity, R.string.order_placed,
                                Toast.LENGTH_SHORT).show();

                        Intent intent = new Intent(activity, LiaHomeActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        activity.startActivity(intent);
                        activity.finish();
                    }
                }
            });
        }
    }
}
