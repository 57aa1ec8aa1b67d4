/*
 * Second step of adding a product to the cart. Once the first write reports success, the same data
 * map is copied under "Admin View", then the current user's phone, then "Products", then the
 * product id. Only after that second write succeeds does the user see a confirmation and return
 * home.
 */
package app.listeners2;

import android.content.Intent;
import android.widget.Toast;

import com.hillvalley.hulusupply.R;
import com.lorreno.hillvalley.customers.LiaHomeActivity;
import com.lorreno.hillvalley.customers.LiaProductDetailsActivity;

import java.util.HashMap;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DatabaseReference;
import app.session.UserSession;

public class CartAddCompleteListener implements OnCompleteListener<Void> {

    public final LiaProductDetailsActivity activity;
    public final DatabaseReference reference;
    public final HashMap data;

    public CartAddCompleteListener(LiaProductDetailsActivity activity, DatabaseReference reference, HashMap data) {
        this.activity = activity;
        this.reference = reference;
        this.data = data;
    }

    @Override
    public void onComplete(Task<Void> task) {
        // A failed first write ends here with no message, and nothing more is written.
        if (task.isSuccessful()) {
            // Needs UserSession.currentUser to be set, because its phone is part of the path;
            // activity.productId picks the product child.
            reference.child("Admin View")
                    .child(UserSession.currentUser.getPhone())
                    .child("Products")
                    .child(activity.productId)
                    .updateChildren(data)
                    .addOnCompleteListener(new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(Task<Void> task) {
                            // A failed second write also ends silently and leaves the screen as it
                            // is.
                            if (task.isSuccessful()) {
                                Toast.makeText(activity, R.string.added_cart, Toast.LENGTH_SHORT).show();
                                Intent intent = new Intent(activity, LiaHomeActivity.class);
                                activity.startActivity(intent);
                            }
                        }
                    });
        }
    }
}
