/*
 * Lists suppliers whose "confirmation" field is still "Not Confirmed by Admin" and lets an admin
 * confirm them. onCreate restores the saved language before inflating the layout, then sets up the
 * Suppliers reference and a reversed vertical list. onStart builds a live query adapter and starts
 * it, and onStop stops it. confirmSupplier writes "Confirmed by Admin" under the given supplier
 * key, so that supplier no longer matches the query and the live list drops it.
 */
package com.lorreno.hillvalley.liaadmin;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.admin.ConfirmSupplierClickListener;
import app.admin.SupplierConfirmedToastCallback;
import app.admin.holders.SupplierAdminHolder;
import app.catalog.Supplier;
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

public class LiaAdminSuppliersListActivity extends AppCompatActivity {
    public RecyclerView suppliersList;
    public RecyclerView.LayoutManager layoutManager;

    public DatabaseReference supplierRef;

    private FirebaseRecyclerAdapter<Supplier, SupplierAdminHolder> adapter;


    /**
     * Updates the base context's resource configuration with the locale from CommonUtils and saves
     * the code under "My_Lang" in "Settings", so later screens read the same choice.
     */
    public static void applyLanguage(LiaAdminSuppliersListActivity activity, String language)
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
        // Runs before setContentView so the layout and its strings inflate under the stored
        // locale.
        applyLanguage(this, language);
        setContentView(R.layout.activity_lia_admin_suppliers_list);

        // confirmSupplier writes through this reference, so it must be set before any confirmation
        // runs.
        supplierRef = com.google.firebase.database.FirebaseDatabase.getInstance().getReference().child("Suppliers");

        suppliersList = (RecyclerView)findViewById(R.id.new_suppliers_list);
        suppliersList.setHasFixedSize(true);
        // Reverse layout with stack-from-end puts the last child in query order at the top of the
        // screen.
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false);
        ((LinearLayoutManager) layoutManager).setReverseLayout(true);
        ((LinearLayoutManager) layoutManager).setStackFromEnd(true);
        suppliersList.setLayoutManager(layoutManager);
    }

    @Override
    public void onStart()
    {
        super.onStart();
        // Only suppliers still waiting for an admin's confirmation are listed
        Query query = supplierRef.orderByChild("confirmation").equalTo("Not Confirmed by Admin");
        // The class parser turns each matching child snapshot into a Supplier, and the array keeps
        // following query changes while listening.
        ClassSnapshotParser<Supplier> snapshotParser = new ClassSnapshotParser<>(Supplier.class);
        FirebaseArray optionsBuilder = new FirebaseArray<>(query, snapshotParser);
        FirebaseRecyclerOptions<Supplier> items = new FirebaseRecyclerOptions<>(optionsBuilder, null, null);
        // A fresh adapter is built on every start; the one from an earlier start was stopped in
        // onStop and is simply replaced here.
        adapter =
                new LiaAdminSuppliersListAdapter(this, items);
        suppliersList.setAdapter(adapter);
        adapter.startListening();
    }

    @Override
    public void onStop()
    {
        super.onStop();
        // Guards against onStop arriving when onStart never set the adapter.
        if (adapter != null)
        {
            adapter.stopListening();
        }
    }

    public static void confirmSupplier(LiaAdminSuppliersListActivity activity, String supplierToConfirm)
    {
        // An empty key shows an error toast and writes nothing.
        if(supplierToConfirm.equals(""))
        {
            Toast.makeText(activity,"Something Wrong...",Toast.LENGTH_SHORT).show();
        }
        else
        {
            Toast.makeText(activity,supplierToConfirm,Toast.LENGTH_SHORT).show();
            // Only the confirmation field changes; once it no longer equals "Not Confirmed by
            // Admin", the supplier falls out of the onStart query.
            activity.supplierRef.child(supplierToConfirm).child("confirmation")
                    .setValue("Confirmed by Admin").addOnCompleteListener(new SupplierConfirmedToastCallback(activity));
        }
    }

}
