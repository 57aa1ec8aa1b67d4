/*
 * Lists the taxi owners under one town whose paymentstatus is "Not Payed", updated live. The town
 * comes from whatever single extra launched the screen, read by getExtraValue. onCreate applies
 * the stored language, then sets the title, the "Taxi Owners" child reference and a reversed list.
 * onStart creates a new adapter over the query and starts it. onStop stops it before calling the
 * superclass.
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
import app.taxi.owner.actions.HoldUnpaidOwnerClickListener;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.hillvalley.hulusupply.R;

import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

public class LiaAdminTaxiPaymentCheckUnPayedActivity extends AppCompatActivity {
    public TextView titleView;
    public RecyclerView paymentList;
    public RecyclerView.LayoutManager layoutManager;



    // FIREBASE
    public DatabaseReference ownersRef;
    private FirebaseRecyclerAdapter<CustomerAccountData, TaxiOwnerPayedHolder> paymentResponseAdapter;


   @Override
    public void onCreate(Bundle savedInstanceState) {
       super.onCreate(savedInstanceState);
       SharedPreferences prefs = getSharedPreferences("Settings", MODE_PRIVATE);
       String language = prefs.getString("My_Lang", "");
       setLanguage(this, language);
       setContentView(R.layout.activity_lia_admin_taxi_payment_check_un_payed);


       // ANDROID LAYOUT IMPLEMENTATIONS
       titleView = (TextView) findViewById(R.id.textview_check_taxi_payment_unpayed);

       // The town extra is read here and again for the database reference below. Both calls return
       // the same value because the intent is unchanged.
       titleView.setText(getExtraValue(getIntent()) + " Taxi Owner Unpayed Payment Information");


       // FIREBASE AND LIST IMPLEMENTATIONS
       ownersRef = com.google.firebase.database.FirebaseDatabase.getInstance().getReference().child("Taxi Owners").child(getExtraValue(getIntent()));

       paymentList = (RecyclerView) findViewById(R.id.taxi_owner_payment_unpayed_list);
       paymentList.setHasFixedSize(true);
       layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
       ((LinearLayoutManager) layoutManager).setReverseLayout(true);
       ((LinearLayoutManager) layoutManager).setStackFromEnd(true);
       paymentList.setLayoutManager(layoutManager);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Only the exact value "Not Payed" matches. An owner whose status changes to "Payed" drops
        // out of this live list and appears on the paid screen instead.
        Query messageQuery = ownersRef.orderByChild("paymentstatus").equalTo("Not Payed");

        ClassSnapshotParser<CustomerAccountData> parser = new ClassSnapshotParser<CustomerAccountData>(CustomerAccountData.class);

        FirebaseArray<CustomerAccountData> options = new FirebaseArray<CustomerAccountData>(messageQuery, parser);


        FirebaseRecyclerOptions<CustomerAccountData> paymentsResponseOptions
                = new FirebaseRecyclerOptions<CustomerAccountData>(options, null, null);

        // Each onStart replaces the field with a new adapter, so onStop only ever stops the
        // adapter started most recently.
        paymentResponseAdapter =
                new LiaAdminTaxiPaymentCheckUnPayedAdapter(this, paymentsResponseOptions);


        paymentList.setAdapter(paymentResponseAdapter);
        paymentResponseAdapter.startListening();
    }

    @Override
    public void onStop() {
        // The field is kept after stopping. The next onStart overwrites it before any further use.
        if (paymentResponseAdapter != null) {
            paymentResponseAdapter.stopListening();
        }
        // Here the superclass is called after the adapter stops listening, the reverse of the
        // order used on the paid screen.
        super.onStop();
    }


    // OTHER METHODS
    public final String getExtraValue(Intent intent) { // Retrieves Intent extra values
       Bundle bundle = intent.getExtras();
       String value = "";

       if (bundle != null) {
           Set keysSet = bundle.keySet();
           Iterator keysIter = keysSet.iterator();

           while (keysIter.hasNext()) {
               // The last key the iterator returns wins. The method returns the empty string when
               // there are no extras, and a non-String extra fails the cast.
               value = (String)(bundle.get((String)(keysIter.next())));
           }
       }
        return value;
    }


    /**
     * Sets the locale from CommonUtils.setDefaultLocale on the base context's resources and stores
     * the language string under "My_Lang".
     */
    public static void setLanguage(LiaAdminTaxiPaymentCheckUnPayedActivity context, String lang) {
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
