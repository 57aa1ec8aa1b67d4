/*
 * Shows the products in one user's cart, read from "Cart List/Admin View/<uid>/Products", as a
 * live list. onCreate applies the stored language, reads the uid from the launching intent and
 * sets up a reversed vertical list. onStart builds an inline adapter that inflates
 * cart_items_layout rows, fills in quantity, price and name text, and starts it. onStop stops the
 * adapter and drops it, so the next onStart starts fresh.
 */
package com.lorreno.hillvalley.liaadmin;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.admin.holders.CartProductHolder;
import app.store.core.models.CartProduct;
import app.util.CommonUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.firebase.ui.database.ClassSnapshotParser;
import com.firebase.ui.database.FirebaseArray;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.database.DatabaseReference;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.hillvalley.hulusupply.R;

import java.util.Locale;

public class LiaAdminUserProductsActivity extends AppCompatActivity {
    public RecyclerView productsList;
    public RecyclerView.LayoutManager layoutManager;

    /**
     * onCreate replaces this with the intent's "uid" extra, and the cart path is built from it.
     */
    public String userId = "";

    public DatabaseReference cartRef;

    /**
     * Holds the running adapter only between onStart and onStop; it is null otherwise.
     */
    private FirebaseRecyclerAdapter<CartProduct, CartProductHolder> cartAdapter;


    public static void applyLanguage(LiaAdminUserProductsActivity activity, String language)
    {
        Locale locale = CommonUtils.setDefaultLocale(language);
        Configuration configuration = new Configuration();
        configuration.locale = locale;
        activity.getBaseContext().getResources().updateConfiguration(configuration,activity.getBaseContext().getResources().getDisplayMetrics());
        SharedPreferences.Editor editor= activity.getSharedPreferences("Settings", MODE_PRIVATE).edit();
        editor.putString("My_Lang",language);
        editor.apply();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        SharedPreferences prefs = getSharedPreferences("Settings", MODE_PRIVATE);
        String language = prefs.getString("My_Lang","");
        // Applied before setContentView so the inflated layout uses the stored locale.
        applyLanguage(this, language);
        setContentView(R.layout.activity_lia_admin_user_products);

        // The launching intent is expected to carry "uid"; it selects whose cart node is read.
        userId = getIntent().getStringExtra("uid");
        productsList = (RecyclerView)findViewById(R.id.products_list);
        productsList.setHasFixedSize(true);
        // Reverse layout with stack-from-end shows the last product in key order at the top.
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false);
        ((LinearLayoutManager)layoutManager).setReverseLayout(true);
        ((LinearLayoutManager)layoutManager).setStackFromEnd(true);
        productsList.setLayoutManager(layoutManager);

        // Built only after userId is read, because the path depends on it.
        cartRef = com.google.firebase.database.FirebaseDatabase.getInstance().getReference().child("Cart List").child("Admin View")
                .child(userId).child("Products");
    }

    @Override
    public void onStart()
    {
        super.onStart();
        ClassSnapshotParser<CartProduct> snapshotParser = new ClassSnapshotParser<>(CartProduct.class);
        FirebaseArray optionsBuilder =
                new FirebaseArray<>(cartRef, snapshotParser);
        FirebaseRecyclerOptions<CartProduct> items = new FirebaseRecyclerOptions<>(optionsBuilder, null,null);
        FirebaseRecyclerAdapter<CartProduct, CartProductHolder> adapter = new FirebaseRecyclerAdapter<CartProduct, CartProductHolder>(items)
        {
            // Each line gets a fixed label. For a price of 250, the price line reads "Price =
            // 250Birr", with no space before the unit.
            public void bindCartProduct(CartProductHolder holder, final CartProduct cartProduct)
            {
                holder.productQuantity.setText(CommonUtils.newBuilderWith("Quantity = ")
                .append(cartProduct.getQuantity()).toString());
                holder.productPrice.setText(CommonUtils.newBuilderWith("Price = ")
                        .append(cartProduct.getPrice()).append("Birr").toString());
                holder.productName.setText(CommonUtils.newBuilderWith("Product Name = ")
                .append(cartProduct.getPname()).toString());
            }

            public CartProductHolder inflateCartHolder(ViewGroup parent)
            {
                // Every row uses cart_items_layout; the adapter has a single view type.
                View view = CommonUtils.inflateLayout(parent, R.layout.cart_items_layout, parent, false);
                return new CartProductHolder(view);
            }

            @Override
            public CartProductHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // viewType is ignored because all rows share one layout.
                return inflateCartHolder(parent);
            }

            @Override
            public void onBindViewHolder(CartProductHolder holder, final int position, final CartProduct model) {
                bindCartProduct(holder, model);
            }
        };
        // Attached before startListening so incoming data has a view to fill.
        productsList.setAdapter(adapter);
        adapter.startListening();
        // Stored so onStop can reach this adapter; the local variable is gone once onStart
        // returns.
        cartAdapter = adapter;
    }

    @Override
    public void onStop()
    {
        super.onStop();
        // Null when onStart never ran or the adapter was already stopped; clearing it afterwards
        // keeps a second onStop from stopping it again.
        if (cartAdapter != null) {
            cartAdapter.stopListening();
            cartAdapter = null;
        }
    }

}
