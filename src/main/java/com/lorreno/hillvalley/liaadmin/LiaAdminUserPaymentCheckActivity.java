/*
 * Shows every entry under "User Payments" as a live list for an admin to check. onCreate applies
 * the stored language before inflating, then binds the reference and a reversed vertical list.
 * onStart wraps the whole node, unfiltered, in a new adapter and starts it, and onStop stops it.
 */
package com.lorreno.hillvalley.liaadmin;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.admin.UserPaymentCheckClickListener;
import app.admin.holders.PaymentHolder;
import app.catalog.BankAccountData;
import app.util.CommonUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.firebase.ui.database.ClassSnapshotParser;
import com.firebase.ui.database.FirebaseArray;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.database.DatabaseReference;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.hillvalley.hulusupply.R;

import java.util.Locale;

public class LiaAdminUserPaymentCheckActivity extends AppCompatActivity {
    public RecyclerView paymentsList;
    public RecyclerView.LayoutManager layoutManager;

    public DatabaseReference paymentsRef;
    private FirebaseRecyclerAdapter<BankAccountData, PaymentHolder> adapter;

    /**
     * Does the same locale step as the other admin screens: resources are updated from the
     * CommonUtils locale and the choice is written back under "My_Lang".
     */
    public static void applyLanguage(LiaAdminUserPaymentCheckActivity activity, String language)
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
        // Runs before setContentView so inflated text follows the stored locale.
        applyLanguage(this, language);
        setContentView(R.layout.activity_lia_admin_user_payment_check);

        // The path segment contains a space and must match the node name exactly.
        paymentsRef = com.google.firebase.database.FirebaseDatabase.getInstance().getReference().child("User Payments");

        paymentsList = (RecyclerView)findViewById(R.id.check_payments_list);
        paymentsList.setHasFixedSize(true);
        // With reverse layout and stack-from-end, the last payment in key order shows first, at
        // the top.
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false);
        ((LinearLayoutManager)layoutManager).setReverseLayout(true);
        ((LinearLayoutManager)layoutManager).setStackFromEnd(true);
        paymentsList.setLayoutManager(layoutManager);

    }

    @Override
    public void onStart()
    {
        super.onStart();

        // No query is applied, so every child of "User Payments" becomes a BankAccountData row.
        ClassSnapshotParser<BankAccountData> snapshotParser = new ClassSnapshotParser<>(BankAccountData.class);
        FirebaseArray optionsBuilder =
                new FirebaseArray<>(paymentsRef, snapshotParser);
        FirebaseRecyclerOptions<BankAccountData> items = new FirebaseRecyclerOptions<>(optionsBuilder, null,null);
        // Replaces any adapter from an earlier start; listening begins only after it is attached
        // to the list.
        adapter = new LiaAdminUserPaymentCheckAdapter(this, items);
        paymentsList.setAdapter(adapter);
        adapter.startListening();
    }

    @Override
    public void onStop()
    {
        super.onStop();
        // The adapter is null only if onStop comes before the first onStart.
        if (adapter != null) {
            adapter.stopListening();
        }
    }


}
