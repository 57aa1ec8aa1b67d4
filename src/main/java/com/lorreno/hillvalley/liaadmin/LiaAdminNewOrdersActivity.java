/*
 * Shows every child of the Orders node as a row in a vertical RecyclerView. onCreate resolves the
 * database reference and sets up the list. onStart builds a fresh FirebaseArray, options and
 * LiaAdminNewOrdersAdapter over the whole node and starts listening. onStop stops that adapter, so
 * the list receives updates only while the screen is visible. The adapter keeps a reference to
 * this activity, which is how its click listeners reach ordersRef and the list.
 */
package com.lorreno.hillvalley.liaadmin;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.admin.holders.TotalPaymentHolder;
import app.store.core.models.TotalPayment;

import androidx.appcompat.app.AppCompatActivity;

import com.firebase.ui.database.ClassSnapshotParser;
import com.firebase.ui.database.FirebaseArray;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.database.DatabaseReference;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.hillvalley.hulusupply.R;

/**
 * Lists the customers' orders under "Orders", one row per customer phone. A row's button opens
 * that customer's cart lines; a tap on the row asks whether the order was shipped.
 */
public class LiaAdminNewOrdersActivity extends AppCompatActivity {
    public RecyclerView ordersList;
    public RecyclerView.LayoutManager layoutManager;

    public DatabaseReference ordersRef;
    private FirebaseRecyclerAdapter<TotalPayment, TotalPaymentHolder> adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lia_admin_new_orders);

        // The reference is unfiltered, so every child under Orders becomes a row, in key order.
        ordersRef = com.google.firebase.database.FirebaseDatabase.getInstance().getReference().child("Orders");

        ordersList = (RecyclerView) findViewById(R.id.orders_list);
        ordersList.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        ordersList.setLayoutManager(layoutManager);
    }

    @Override
    public void onStart() {
        super.onStart();
        ClassSnapshotParser<TotalPayment> snapshotParser = new ClassSnapshotParser<>(TotalPayment.class);
        FirebaseArray<TotalPayment> optionsBuilder = new FirebaseArray<>(ordersRef, snapshotParser);
        FirebaseRecyclerOptions<TotalPayment> items = new FirebaseRecyclerOptions<>(optionsBuilder, null, null);
        // A new adapter is made on each onStart and replaces the one that was stopped in onStop.
        adapter = new LiaAdminNewOrdersAdapter(this, items);
        ordersList.setAdapter(adapter);
        adapter.startListening();
    }

    @Override
    public void onStop() {
        super.onStop();
        // The adapter is null only if onStop runs before any onStart has created it.
        if (adapter != null) {
            adapter.stopListening();
        }
    }
}
