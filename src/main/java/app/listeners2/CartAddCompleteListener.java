package app.listeners2;

import android.content.Intent;
import android.widget.Toast;

import com.hillvalley.hulusupply.R;
import com.lorreno.hillvalley.customers.LiaHomeActivity;
import com.lorreno.hillvalley.customers.LiaProductDetailsActivity;

import java.util.HashMap;

import c.e.a.a.m.d_2;
import c.e.a.a.m.h_2;
import com.google.firebase.database.DatabaseReference;

public class CartAddCompleteListener implements d_2<Void> {

    public final LiaProductDetailsActivity activity;
    public final DatabaseReference reference;
    public final HashMap data;

    public CartAddCompleteListener(LiaProductDetailsActivity activity, DatabaseReference reference, HashMap data) {
        this.activity = activity;
        this.reference = reference;
        this.data = data;
    }

    @Override
    public void a(h_2<Void> task) {
        if (task.m()) {
            reference.child("Admin View")
                    .child(b.w.u.i.getPhone())
                    .child("Products")
                    .child(activity.productId)
                    .updateChildren(data)
                    .c(new d_2<Void>() {
                        @Override
                        public void a(h_2<Void> task) {
                            if (task.m()) {
                                Toast.makeText(activity, R.string.added_cart, Toast.LENGTH_SHORT).show();
                                Intent intent = new Intent(activity, LiaHomeActivity.class);
                                activity.startActivity(intent);
                            }
                        }
                    });
        }
    }
}
