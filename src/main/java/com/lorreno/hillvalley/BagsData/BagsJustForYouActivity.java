/*
 * Shows a vertical list of the products stored under "Bags and Purses" in the Firebase Realtime
 * Database node "CategoryProducts", limited to entries whose "productstate" is "Confirmed".
 * onCreate resolves the database reference and the list view; onStart uses them, so it depends on
 * onCreate having run first. Each onStart builds a fresh FirebaseUI adapter from the query and
 * starts it listening for live changes, and onStop stops that adapter so no updates arrive while
 * the screen is hidden.
 */
package com.lorreno.hillvalley.BagsData;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import com.firebase.ui.database.ClassSnapshotParser;
import com.firebase.ui.database.FirebaseArray;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;
import com.squareup.picasso.Picasso;
import app.catalog.ProductRecord;
import app.admin.holders.AdminHomeProductHolder;
import app.bags.ui.BagsJustForYouDescriptionListener;
import app.bags.ui.BagsJustForYouOpenListener;
import app.util.CommonUtils;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.hillvalley.hulusupply.R;

import java.text.DecimalFormat;

public class BagsJustForYouActivity extends AppCompatActivity {

    public RecyclerView recyclerView;
    public DatabaseReference categoryRef;
    public RecyclerView.LayoutManager layoutManager;
    /**
     * Replaced with a new adapter on every onStart; it stays null until the first onStart.
     */
    public FirebaseRecyclerAdapter<ProductRecord, AdminHomeProductHolder> productAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bags_just_for_you);

        // Root reference for all category products; onStart narrows it to one category child.
        categoryRef=com.google.firebase.database.FirebaseDatabase.getInstance().getReference().child("CategoryProducts");

        recyclerView=findViewById(R.id.by_category_most_viewed_list);
        // 1 = vertical orientation
        layoutManager=new LinearLayoutManager(this, 1,false);
        recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public void onStart(){
        super.onStart();

        // equalTo after orderByChild keeps only children whose "productstate" value matches
        // "Confirmed" exactly, so products in any other state are left out of the list.
        Query loginQuery=categoryRef.child("Bags and Purses").orderByChild("productstate").equalTo("Confirmed");
        // The parser turns each matching snapshot into a ProductRecord, which is what the adapter
        // binds to each row.
        ClassSnapshotParser snapshotParser=new ClassSnapshotParser<>(ProductRecord.class);
        FirebaseArray snapshotArray=new FirebaseArray<>(loginQuery,snapshotParser);
        FirebaseRecyclerOptions productOptions=new FirebaseRecyclerOptions<>(snapshotArray,null,null);
        // A new adapter is built on each start, so a stop and restart shows a freshly loaded list.
        productAdapter=new BagsJustForYouProductsAdapter(this, productOptions);
        recyclerView.setAdapter(productAdapter);
        CommonUtils.refreshAdapter(recyclerView);
        // Listening begins only after the adapter is attached to the list view, so incoming items
        // have a view to populate.
        productAdapter.startListening();

    }

    @Override
    public void onStop(){
        super.onStop();
        // Guards against onStop arriving before onStart has created the adapter.
        if(productAdapter!=null){
            productAdapter.stopListening();
        }
    }
}
