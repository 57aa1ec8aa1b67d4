package com.lorreno.hillvalley.liaadmin;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.admin.holders.TotalPaymentHolder;
import app.store.core.models.TotalPayment;

import b.b.k.j;

import c.d.a.b.b_2;
import c.d.a.b.c_2;
import c.d.a.b.d_2;
import com.google.firebase.database.DatabaseReference;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.hillvalley.hulusupply.R;

/**
 * Lists the customers' orders under "Orders", one row per customer phone. A row's button opens
 * that customer's cart lines; a tap on the row asks whether the order was shipped.
 */
public class LiaAdminNewOrdersActivity extends j {
    public RecyclerView ordersList;
    public RecyclerView.m layoutManager;

    public DatabaseReference ordersRef;
    private FirebaseRecyclerAdapter<TotalPayment, TotalPaymentHolder> adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lia_admin_new_orders);

        ordersRef = com.google.firebase.database.FirebaseDatabase.getInstance().getReference().child("Orders");

        ordersList = (RecyclerView) findViewById(R.id.orders_list);
        ordersList.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        ordersList.setLayoutManager(layoutManager);
    }

    @Override
    public void onStart() {
        super.onStart();
        b_2<TotalPayment> snapshotParser = new b_2<>(TotalPayment.class);
        c_2<TotalPayment> optionsBuilder = new c_2<>(ordersRef, snapshotParser);
        d_2<TotalPayment> items = new d_2<>(optionsBuilder, null, null);
        adapter = new LiaAdminNewOrdersActivity$1(this, items);
        ordersList.setAdapter(adapter);
        adapter.startListening();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (adapter != null) {
            adapter.stopListening();
        }
    }
}
