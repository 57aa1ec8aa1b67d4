/*
 * Lists Furniture products whose productstate equals "Confirmed" through a FirebaseUI recycler
 * adapter. onCreate sets up the vertical list. Each onStart builds a fresh query, snapshot array
 * and adapter, attaches the adapter and starts listening, and onStop stops it.
 */
package com.lorreno.hillvalley.Furniture;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.admin.holders.AdminHomeProductHolder;
import app.catalog.ProductRecord;
import app.furniture.FurnitureJustForYouClickListener;
import app.furniture.FurnitureJustForYouDescriptionClickListener;
import app.util.CommonUtils;

import com.firebase.ui.database.FirebaseArray;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;
import com.squareup.picasso.Picasso;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.hillvalley.hulusupply.R;

import java.text.DecimalFormat;

public class FurnitureJustForYouActivity extends AppCompatActivity{
    public DatabaseReference categoryRef;
    public FirebaseRecyclerAdapter<ProductRecord, AdminHomeProductHolder> adapter;
    public RecyclerView recyclerView;
    public RecyclerView.LayoutManager layoutManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_furniture_just_for_you);

        categoryRef = com.google.firebase.database.FirebaseDatabase.getInstance().getReference().child("CategoryProducts");
        recyclerView = findViewById(R.id.by_category_most_viewed_list);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public void onStart() {
        super.onStart();
        // orderByChild with equalTo keeps only children whose productstate is exactly "Confirmed";
        // a product marked "Pending", for example, is left out.
        Query query = categoryRef.child("Furniture").orderByChild("productstate").equalTo("Confirmed");
        // Each snapshot is mapped to a ProductRecord by class, so the database field names must
        // match that class.
        com.firebase.ui.database.ClassSnapshotParser<ProductRecord> parser = new com.firebase.ui.database.ClassSnapshotParser<>(ProductRecord.class);
        FirebaseArray<ProductRecord> options = new FirebaseArray<>(query, parser);
        FirebaseRecyclerOptions<ProductRecord> recyclerOptions = new FirebaseRecyclerOptions<>(options, null, null);

        // A new adapter replaces the previous one on every start; the old one was already stopped
        // in onStop.
        adapter = new FurnitureJustForYouProductsAdapter(this, recyclerOptions);
        recyclerView.setAdapter(adapter);
        CommonUtils.refreshAdapter(recyclerView);
        // Listening starts only after the adapter is attached to the RecyclerView, so incoming
        // data has a view to fill.
        adapter.startListening();
    }

    @Override
    public void onStop() {
        super.onStop();
        // There is no null check because the activity lifecycle calls onStart, which creates the
        // adapter, before any onStop.
        adapter.stopListening();
    }

}
