package com.lorreno.hillvalley.customers;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;
import app.session.UserSession;

import app.util.CommonUtils;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.hillvalley.hulusupply.R;
import app.admin.holders.CartProductHolder;
import app.listeners2.CartStatusListener;
import com.shop.app.model.CartRecord;

import java.util.Locale;

/**
 * This activity is a class to control user clicks in customers shopping cart.
 */
public class LiaCartActivity extends AppCompatActivity {

    /**
     *  RecyclerView variable to hold card view for products in order cart.
     */
    public RecyclerView cartList;
    /**
     *  RecyclerView.LayoutManager variable to hold number of layouts to distribute view.
     */
    public RecyclerView.LayoutManager layoutManager;
    /**
     *  Button variable to hold button for next action.
     */
    public Button nextButton;
    /**
     *  TextView variable to hold total price of ordered products.
     */
    public TextView totalPriceView;

    /**
     * This is the running sum of price times quantity over the bound cart items. The adapter adds
     * to it, and it is sent on as a string when moving to confirmation.
     */
    public double totalPrice = 0;

    /**
     *  TextView variable to hold message text.
     */
    public TextView messageView;

    private FirebaseRecyclerAdapter<CartRecord, CartProductHolder> cartAdapter;

    private Query cartListRef;

    private CartStatusListener listener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SharedPreferences prefs = getSharedPreferences("Settings", MODE_PRIVATE);
        String language = prefs.getString("My_Lang", "");
        // Applied before setContentView so the layout inflates with the saved locale's strings.
        applyLanguage(this, language);
        setContentView(R.layout.activity_lia_cart);

        cartList    = findViewById(R.id.cart_list);
        // A fixed size lets the list skip measuring itself again when its items change.
        cartList.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        cartList.setLayoutManager(layoutManager);

        nextButton = findViewById(R.id.next_btn);
        totalPriceView = findViewById(R.id.total_price);
        messageView = findViewById(R.id.msg1);


        nextButton.setOnClickListener(new View.OnClickListener() {
            /**
             * This is an overridden method onClick to action on user click to proceed with the order.
             * @param view view 
             */
            @Override
            public void onClick(View view) {
                // The total goes through String.valueOf on a double, so a total of 75 is shown and
                // sent as "75.0".
                totalPriceView.setText(getString(R.string.total_price_equals) + String.valueOf(totalPrice) + getString(R.string.birrr));

                /**
                 * On next button clicked intent redirects user to confirmation activity and total price passed to it to get the total order price.
                 */
                Intent intent = new Intent(LiaCartActivity.this, LiaConfirmFinalOrderActivity.class);
                // The confirmation screen receives the total under the key "Total Price".
                intent.putExtra("Total Price", String.valueOf(totalPrice));
                startActivity(intent);
                // finish() takes the cart off the back stack, so Back from the confirmation screen
                // does not return here.
                finish();
            }
        });

    }

    public static void applyLanguage(LiaCartActivity context, String lang)
    {
        Locale locale       = CommonUtils.setDefaultLocale(lang);
        Configuration configuration = new Configuration();
        configuration.locale     = locale;
        context.getBaseContext().getResources().updateConfiguration(configuration, context.getBaseContext().getResources().getDisplayMetrics());
        SharedPreferences.Editor editor = context.getSharedPreferences("Settings", MODE_PRIVATE).edit();
        editor.putString("My_Lang", lang);
        editor.apply();

    }

    /**
     * This is an overridden method onStart in order to initiate the status check and cart product viewer. Configures cart product viewer to hold and show products ordered.
     */
    @Override
    public void onStart() {
        super.onStart();


        // Watches the user's entry in 'Orders'.
        cartListRef = FirebaseDatabase.getInstance().getReference().child("Orders")
                .child(UserSession.currentUser.getPhone());

        // The status listener and the cart list below use the same getPhone() key, so both follow
        // the same entry.
        listener = new CartStatusListener(this);
        cartListRef.addValueEventListener(listener);

        // The "Cart List" reference is used for the product path below and is also handed to the
        // adapter.
        DatabaseReference cartListRefTwo = FirebaseDatabase.getInstance().getReference().child("Cart List");

        DatabaseReference cartListQuery = cartListRefTwo.child("User View")
                .child(UserSession.currentUser.getPhone())
                .child("Products");

        com.firebase.ui.database.ClassSnapshotParser<CartRecord> options
                = new com.firebase.ui.database.ClassSnapshotParser<>(CartRecord.class);
        com.firebase.ui.database.FirebaseArray<CartRecord> builder = new com.firebase.ui.database.FirebaseArray<CartRecord>(cartListQuery, options);
        FirebaseRecyclerOptions<CartRecord> FOptions = new FirebaseRecyclerOptions<>(builder, null, null);

        cartAdapter =
                new LiaCartItemsAdapter(this, FOptions, cartListRefTwo);

        cartList.setAdapter(cartAdapter);
        cartAdapter.startListening();

    }

    @Override
    public void onStop() {
        super.onStop();
        cartListRef.removeEventListener(listener);
        cartAdapter.stopListening();
    }
}
