/*
 * Lists the taxi owners under one town whose paymentstatus is "Payed", updated live. The town is
 * not read under a fixed key: getExtraValue takes whatever extra the launching intent carries, and
 * is used for both the title and the "Taxi Owners" child node. The language setup, reversed list
 * and listener lifecycle follow the same pattern as the other taxi admin screens: build and start
 * an adapter in onStart, stop and clear it in onStop.
 */
package com.lorreno.hillvalley.serviceprovider;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.util.CommonUtils;
import com.firebase.ui.database.ClassSnapshotParser;
import com.firebase.ui.database.FirebaseArray;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;
import app.catalog.CustomerAccountData;
import app.admin.holders.TaxiOwnerPayedHolder;
import app.taxi.owner.actions.HoldOwnerClickListener;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.hillvalley.hulusupply.R;

import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

public class LiaAdminTaxiPaymentCheckActivity extends AppCompatActivity {
    public TextView titleView;
    public RecyclerView paymentList;
    public RecyclerView.LayoutManager layoutManager;



    // FIREBASE
    public DatabaseReference ownersRef;
    private FirebaseRecyclerAdapter<CustomerAccountData, TaxiOwnerPayedHolder> activeAdapter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences prefs = getSharedPreferences("Settings", MODE_PRIVATE);
        String language = prefs.getString("My_Lang", "");
        setLanguage(this, language);
        setContentView(R.layout.activity_lia_admin_taxi_payment_check);


        // ANDROID LAYOUT IMPLEMENTATIONS
        titleView = (TextView) findViewById(R.id.textview_check_taxi_payment_payed);

        // getExtraValue is called here and again for the database reference. Both calls read the
        // same intent, so they return the same value.
        titleView.setText(getExtraValue(getIntent()) + " Taxi Owner Payed Payment Information");


        // FIREBASE AND LIST IMPLEMENTATIONS
        ownersRef = com.google.firebase.database.FirebaseDatabase.getInstance().getReference().child("Taxi Owners").child(getExtraValue(getIntent()));

        paymentList = (RecyclerView) findViewById(R.id.taxi_owner_payment_payed_list);
        paymentList.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        ((LinearLayoutManager) layoutManager).setReverseLayout(true);
        ((LinearLayoutManager) layoutManager).setStackFromEnd(true);
        paymentList.setLayoutManager(layoutManager);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Matches only the exact string "Payed". Any other spelling in the data is not listed.
        Query messageQuery = ownersRef.orderByChild("paymentstatus").equalTo("Payed");

        ClassSnapshotParser<CustomerAccountData> parser = new ClassSnapshotParser<CustomerAccountData>(CustomerAccountData.class);

        FirebaseArray<CustomerAccountData> options = new FirebaseArray<CustomerAccountData>(messageQuery, parser);


        // The two nulls leave the remaining optional arguments unset.
        FirebaseRecyclerOptions<CustomerAccountData> paymentsResponseOptions
                = new FirebaseRecyclerOptions<CustomerAccountData>(options, null, null);

        FirebaseRecyclerAdapter<CustomerAccountData, TaxiOwnerPayedHolder> paymentResponseAdapter =
                new LiaAdminTaxiPaymentCheckAdapter(this, paymentsResponseOptions);


        paymentList.setAdapter(paymentResponseAdapter);
        paymentResponseAdapter.startListening();
        // Stored so onStop stops the same adapter that this onStart began listening on.
        activeAdapter = paymentResponseAdapter;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Clearing the field after stopping means the next onStart always builds a new adapter
        // instead of restarting an old one.
        if (activeAdapter != null) {
            activeAdapter.stopListening();
            activeAdapter = null;
        }
    }


    // OTHER METHODS
    public final String getExtraValue(Intent intent) { // Retrieves Intent extra values
        // Returns the empty string when the intent has no extras at all.
        Bundle bundle = intent.getExtras();
        String value = "";

        if (bundle != null) {
            Set keysSet = bundle.keySet();
            Iterator keysIter = keysSet.iterator();

            while (keysIter.hasNext()) {
                // Every extra is visited and each overwrites value, so the result is the value of
                // the last key the key set yields. With a single extra that is simply its value.
                // An extra whose value is not a String fails this cast.
                value = (String)(bundle.get((String)(keysIter.next())));
            }
        }
        return value;
    }


    /**
     * Applies the locale from CommonUtils.setDefaultLocale to the base context's resources, then
     * saves the same language string back to the "Settings" preferences.
     */
    public static void setLanguage(LiaAdminTaxiPaymentCheckActivity context, String lang) {
        Locale newLocale = CommonUtils.setDefaultLocale(lang);
        Configuration config = new Configuration();
        config.locale = newLocale;
        context.getBaseContext().getResources().updateConfiguration(config,
                context.getBaseContext().getResources().getDisplayMetrics());

        SharedPreferences.Editor editor = context.getSharedPreferences("Settings", MODE_PRIVATE).edit();
        editor.putString("My_Lang", lang);
        editor.apply();
    }
}
