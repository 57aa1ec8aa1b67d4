/*
 * Shows, for one customer, the total amounts of their orders by querying "Orders" for children
 * whose "mainphone" equals the phone number passed in the intent. onCreate applies the stored
 * language, reads the phone and sets up a reversed vertical list. onStart builds an inline adapter
 * that inflates one total row per matching order and starts it. onStop stops the adapter and drops
 * it, so each start begins fresh.
 */
package com.lorreno.hillvalley.liaadmin;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.admin.holders.TotalPaymentHolder;
import app.store.core.models.TotalPayment;
import app.util.CommonUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.firebase.ui.database.ClassSnapshotParser;
import com.firebase.ui.database.FirebaseArray;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.hillvalley.hulusupply.R;

import java.util.Locale;

public class LiaViewPayedProductsListActivity extends AppCompatActivity {
    public RecyclerView payedProductsList;
    public RecyclerView.LayoutManager layoutManager;

    /**
     * onCreate replaces this with the intent's "userphone" extra, which onStart uses as the query
     * value.
     */
    public String userPhone = "";

    public DatabaseReference ordersRef;

    /**
     * Set only between onStart and onStop; null otherwise.
     */
    private FirebaseRecyclerAdapter<TotalPayment, TotalPaymentHolder> listAdapter;


    public static void applyLanguage(LiaViewPayedProductsListActivity activity, String language)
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
        // Runs before setContentView so the layout is inflated with the stored locale.
        applyLanguage(this, language);
        setContentView(R.layout.activity_lia_view_payed_products_list);

        // Must be read here, because onStart builds the query from it.
        userPhone = getIntent().getStringExtra("userphone");
        ordersRef = com.google.firebase.database.FirebaseDatabase.getInstance().getReference().child("Orders");

        payedProductsList = (RecyclerView)findViewById(R.id.user_payed_products_list);
        payedProductsList.setHasFixedSize(true);
        // Reverse layout with stack-from-end shows the last matching order in query order at the
        // top.
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false);
        ((LinearLayoutManager)layoutManager).setReverseLayout(true);
        ((LinearLayoutManager)layoutManager).setStackFromEnd(true);

        payedProductsList.setLayoutManager(layoutManager);
    }

    @Override
    public void onStart()
    {
        super.onStart();
        // Orders placed from the phone number passed in the intent
        Query query = ordersRef.orderByChild("mainphone").equalTo(userPhone);
        // Each matching order becomes a TotalPayment, and the list updates as orders are added,
        // changed or removed while listening.
        ClassSnapshotParser<TotalPayment> snapshotParser = new ClassSnapshotParser<>(TotalPayment.class);
        FirebaseArray optionsBuilder =
                new FirebaseArray<>(query, snapshotParser);
        FirebaseRecyclerOptions<TotalPayment> items = new FirebaseRecyclerOptions<>(optionsBuilder, null,null);
        FirebaseRecyclerAdapter<TotalPayment, TotalPaymentHolder> adapter = new FirebaseRecyclerAdapter<TotalPayment, TotalPaymentHolder>(items)
        {
            // Only the total is bound. For a total of 1200, the row reads "Total Amount for Orders
            // = 1200Birr".
            public void bindTotalPayment(TotalPaymentHolder holder, final TotalPayment payment)
            {
                holder.totalPayment.setText(CommonUtils.newBuilderWith("Total Amount for Orders = ")
                        .append(payment.getTotalAmount()).append("Birr").toString());
            }

            public TotalPaymentHolder inflateTotalHolder(ViewGroup parent)
            {
                View view = CommonUtils.inflateLayout(parent, R.layout.payed_products_payment_total_layout, parent, false);
                return new TotalPaymentHolder(view);
            }

            @Override
            public TotalPaymentHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return inflateTotalHolder(parent);
            }

            @Override
            public void onBindViewHolder(TotalPaymentHolder holder, final int position, final TotalPayment model) {
                bindTotalPayment(holder, model);
            }
        };
        // Attached before listening starts so the first results have a view to fill.
        payedProductsList.setAdapter(adapter);
        adapter.startListening();
        // Kept so onStop can stop this adapter after onStart returns.
        listAdapter = adapter;
    }

    @Override
    public void onStop()
    {
        super.onStop();
        // Null before the first start or after a stop; clearing it afterwards avoids stopping the
        // same adapter twice.
        if (listAdapter != null) {
            listAdapter.stopListening();
            listAdapter = null;
        }
    }
}
