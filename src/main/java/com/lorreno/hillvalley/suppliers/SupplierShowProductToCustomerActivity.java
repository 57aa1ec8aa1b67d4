/*
 * Lists the products of one supplier. onCreate reads the supplier id from the "sid" intent extra
 * and points at the "Products" node. onStart queries products whose "suppsid" equals that id and
 * binds them to the RecyclerView through SupplierShowProductToCustomerAdapter, and onStop stops
 * the adapter's database listener.
 */
package com.lorreno.hillvalley.suppliers;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.util.CommonUtils;
import app.admin.holders.AdminNewProductHolder;
import app.supplier.listeners.ProductCustomerHomeClickListener;
import app.catalog.ProductRecord;

import com.firebase.ui.database.ClassSnapshotParser;
import com.firebase.ui.database.FirebaseArray;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;
import com.squareup.picasso.Picasso;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.hillvalley.hulusupply.R;

public class SupplierShowProductToCustomerActivity extends AppCompatActivity {

    public String supplierId;
    public DatabaseReference databaseReference;
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    private FirebaseRecyclerAdapter<ProductRecord, AdminNewProductHolder> supplierAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_supplier_show_product_to_customer);

        //get supplier uid passed from previous activity
        supplierId=getIntent().getExtras().getString("sid");
        progressBar=findViewById(R.id.supplier_home_bar);
        databaseReference= com.google.firebase.database.FirebaseDatabase.getInstance().getReference().child("Products");
        recyclerView=findViewById(R.id.supplier_list_recyclerview);


    }


    @Override
    public void onStart () {

        super.onStart();

        progressBar.setVisibility(View.VISIBLE);
        //TO FETCH ALL PRODUCTS UNDER A SUPPLIER
        Query query=databaseReference.orderByChild("suppsid").equalTo(supplierId);
        // The snapshot array is built by hand: ClassSnapshotParser maps each matching child to a
        // ProductRecord, and FirebaseArray keeps the live results of the query.
        ClassSnapshotParser options=new ClassSnapshotParser<>(ProductRecord.class);
        FirebaseArray lookUpOptions=new FirebaseArray<>(query,options);
        FirebaseRecyclerOptions loginOptions=new FirebaseRecyclerOptions<>(lookUpOptions, null, null);

        // A new adapter is made on every onStart and its listening is started explicitly; onStop
        // is the matching place where it stops.
        supplierAdapter= new SupplierShowProductToCustomerAdapter(this, loginOptions);

        recyclerView.setAdapter(supplierAdapter);
        supplierAdapter.startListening();
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onStop () {
        super.onStop();
        // Pairs with startListening in onStart, so the query listener does not run while the
        // activity is stopped.
        supplierAdapter.stopListening();
    }
}
