/*
 * Shows a live list of taxi owners in one town, passed as the "town" extra, whose
 * confirmationstatus is "Not Confirmed". onCreate applies the stored UI language before inflating
 * the layout, then sets the title, the database reference for that town and a reversed vertical
 * list. onStart builds a FirebaseUI adapter over a query on that reference and starts listening.
 * onStop stops it and drops the reference, so every start/stop cycle uses a fresh adapter.
 */
package com.lorreno.hillvalley.serviceprovider;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.CommonUtils;
import com.firebase.ui.database.ClassSnapshotParser;
import com.firebase.ui.database.FirebaseArray;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import app.catalog.CustomerAccountData;
import app.admin.holders.TaxiOwnerHolder;
import app.taxi.owner.actions.ConfirmOwnerClickListener;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.hillvalley.hulusupply.R;

import java.util.Locale;

public class LiaAdminTaxiConfirmTownFinalActivity extends Activity {
    public String town;
    public TextView titleView;
    public RecyclerView ownersList;
    public RecyclerView.LayoutManager layoutManager;


    // FIREBASE
    public DatabaseReference ownersRef;
    private FirebaseRecyclerAdapter<CustomerAccountData, TaxiOwnerHolder> ownersAdapter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The language is read from the "Settings" preferences and applied before setContentView,
        // so the layout is inflated with resources for that locale. When no value is stored, the
        // empty default is passed through as is.
        SharedPreferences prefs = getSharedPreferences("Settings", MODE_PRIVATE);
        String language = prefs.getString("My_Lang", "");
        setLanguage(this, language);
        setContentView(R.layout.activity_lia_admin_taxi_confirm_town_final);

        // The same town value names both the title and the child node under "Taxi Owners" that is
        // queried.
        town = getIntent().getStringExtra("town");

        // ANDROID LAYOUT IMPLEMENTATIONS
        titleView = (TextView) findViewById(R.id.textview_check_new_taxi_owners);

        titleView.setText(CommonUtils.newBuilderWith("Confirm ").append(town).append(" Taxi Owners").toString());


        // FIREBASE IMPLEMENTATIONS
        ownersRef = FirebaseDatabase.getInstance().getReference().child("Taxi Owners").child(town);


        // LIST
        ownersList = (RecyclerView) findViewById(R.id.new_taxi_owners_list);
        ownersList.setHasFixedSize(true);
        // Reverse layout together with stack-from-end puts the last item the query returns at the
        // top of the list.
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        ((LinearLayoutManager) layoutManager).setReverseLayout(true);
        ((LinearLayoutManager) layoutManager).setStackFromEnd(true);
        ownersList.setLayoutManager(layoutManager);
    }


    @Override
    public void onStart() {
        super.onStart();

        // Only children whose confirmationstatus equals exactly "Not Confirmed" are listed. When
        // an owner's status changes, the live query removes that owner from the list.
        Query messageQuery = ownersRef.orderByChild("confirmationstatus").equalTo("Not Confirmed");

        ClassSnapshotParser<CustomerAccountData> parser = new ClassSnapshotParser<CustomerAccountData>(CustomerAccountData.class);

        FirebaseArray<CustomerAccountData> options = new FirebaseArray<CustomerAccountData>(messageQuery, parser);


        // The two nulls are the optional arguments after the snapshot array, left unset.
        FirebaseRecyclerOptions<CustomerAccountData> disResponseOptions
                = new FirebaseRecyclerOptions<CustomerAccountData>(options, null, null);

        FirebaseRecyclerAdapter<CustomerAccountData, TaxiOwnerHolder> disResponseAdapter =
                new LiaAdminTaxiConfirmTownFinalAdapter(this, disResponseOptions);


        ownersList.setAdapter(disResponseAdapter);
        // The adapter is kept in ownersAdapter so onStop can stop the same instance that was
        // started here.
        disResponseAdapter.startListening();
        ownersAdapter = disResponseAdapter;
    }


    @Override
    public void onStop() {
        super.onStop();
        // Null after a previous stop, so the check makes a repeated stop harmless.
        if (ownersAdapter != null) {
            ownersAdapter.stopListening();
            ownersAdapter = null;
        }
    }




    /**
     * Builds a configuration holding only the locale returned by CommonUtils.setDefaultLocale and
     * applies it to the base context's resources. It then writes the language back to preferences,
     * so the stored value persists even when it was just read from there.
     */
    public static void setLanguage(LiaAdminTaxiConfirmTownFinalActivity context, String lang) {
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
