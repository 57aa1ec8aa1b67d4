/*
 * Lists the "Clothes and Shoes" products under "CategoryProducts" whose "productstate" equals
 * "Confirmed" in a vertical RecyclerView. onCreate only binds the list and its layout manager.
 * onStart builds a fresh query, parser, snapshot array and ClothesJustForYouProductsAdapter each
 * time the activity becomes visible and starts it listening. onStop stops that adapter, so live
 * database updates only reach the list between onStart and onStop.
 */
package com.lorreno.hillvalley.ClothesData;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.util.CommonUtils;
import app.catalog.ProductRecord;
import app.admin.holders.AdminHomeProductHolder;
import app.clothes.ClothesJustForYouClickListener;
import app.clothes.ClothesJustForYouDescriptionClickListener;

import com.firebase.ui.database.ClassSnapshotParser;
import com.firebase.ui.database.FirebaseArray;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;
import com.squareup.picasso.Picasso;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.hillvalley.hulusupply.R;

import java.text.DecimalFormat;

public class ClothesJustForYouActivity extends AppCompatActivity {

    public RecyclerView recyclerView;
    public RecyclerView.LayoutManager layoutManager;

    public DatabaseReference categoryRef;
    public FirebaseRecyclerAdapter<ProductRecord, AdminHomeProductHolder> adapter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clothes_just_for_you);

        // Root node for all category listings; onStart narrows it to one category child.
        categoryRef = com.google.firebase.database.FirebaseDatabase.getInstance().getReference().child("CategoryProducts");

        recyclerView=(RecyclerView) findViewById(R.id.by_category_most_viewed_list);
        // Vertical, not reversed, so rows appear top to bottom in the order the query returns
        // them.
        layoutManager=new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false);

        recyclerView.setLayoutManager(layoutManager);


    }

    @Override

    public void onStart() {
        super.onStart();

        // equalTo applies to the child named in orderByChild, so only records whose productstate
        // is exactly "Confirmed" are loaded.
        Query query = categoryRef.child("Clothes and Shoes").orderByChild("productstate").equalTo("Confirmed");

        // Converts each matching snapshot into a ProductRecord for the adapter to bind.
        ClassSnapshotParser snapshotParser = new ClassSnapshotParser<ProductRecord>(ProductRecord.class);

        FirebaseArray snapshots = new FirebaseArray<>(query, snapshotParser);
        FirebaseRecyclerOptions options = new FirebaseRecyclerOptions<>(snapshots, null, null);

        // The adapter receives this activity along with the options built from the
        // confirmed-products query.
        adapter = new ClothesJustForYouProductsAdapter(this, options);
        recyclerView.setAdapter(adapter);

        CommonUtils.refreshAdapter(recyclerView);

        // Listening starts only after the adapter is attached, so the first results arrive at a
        // list that can show them.
        adapter.startListening();
    }

    @Override
    public void onStop() {
        super.onStop();
        // adapter is assigned only in onStart, so it is still null if onStart never completed.
        if (adapter != null) {
            adapter.stopListening();
        }
    }



}
