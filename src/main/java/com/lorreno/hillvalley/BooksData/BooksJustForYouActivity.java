/*
 * Lists confirmed books in a vertical RecyclerView that is fed live from the realtime database.
 * onCreate resolves the CategoryProducts node and sets up the list. onStart builds a query on its
 * Books child, filtered to a productstate of "Confirmed", and wraps it in a FirebaseArray that
 * parses each snapshot into a ProductRecord. That array feeds BooksJustForYouProductsAdapter.
 * Listening starts in onStart and stops in onStop, so updates arrive only between those two calls.
 */
package com.lorreno.hillvalley.BooksData;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import com.firebase.ui.database.FirebaseArray;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;
import com.squareup.picasso.Picasso;

import app.catalog.ProductRecord;
import app.admin.holders.AdminHomeProductHolder;
import app.books.ui.BooksJustForYouDescriptionListener;
import app.books.ui.BooksJustForYouOpenListener;
import app.util.CommonUtils;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.hillvalley.hulusupply.R;

import java.text.DecimalFormat;

public class BooksJustForYouActivity extends AppCompatActivity {

    public DatabaseReference categoryRef;
    public FirebaseRecyclerAdapter<ProductRecord, AdminHomeProductHolder> adapter;
    public RecyclerView.LayoutManager layoutManager;
    public RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_books_just_for_you);

        // Only the root reference is kept here; the Books child query is built later in onStart,
        // on every start.
        categoryRef = com.google.firebase.database.FirebaseDatabase.getInstance().getReference().child("CategoryProducts");

        recyclerView = (RecyclerView) this.findViewById(R.id.by_category_most_viewed_list);
        // Orientation 1 is vertical, and false keeps items in their natural order rather than
        // reversed.
        layoutManager = new LinearLayoutManager(this, 1,false);
        recyclerView.setLayoutManager(layoutManager);


    }

    @Override
    public void onStart() {
        super.onStart();

        // orderByChild combined with equalTo returns only the children whose productstate is
        // exactly "Confirmed"; any other value, or a missing field, is left out.
        Query query = categoryRef.child("Books")
                .orderByChild("productstate")
                .equalTo("Confirmed");
        com.firebase.ui.database.ClassSnapshotParser parser = new com.firebase.ui.database.ClassSnapshotParser<>(ProductRecord.class);
        FirebaseArray snapshots = new FirebaseArray<>(query, parser);
        // No lifecycle owner is passed (null), so the adapter does not start or stop itself;
        // startListening in onStart and stopListening in onStop have to do it.
        FirebaseRecyclerOptions options = new FirebaseRecyclerOptions<>(snapshots, null, null);

        // A fresh adapter is built on every onStart, and the adapter from the previous start was
        // already stopped in onStop.
        adapter = new BooksJustForYouProductsAdapter(this, options);





        recyclerView.setAdapter(adapter);

        CommonUtils.refreshAdapter(recyclerView);

        adapter.startListening();

    }

    @Override
    public void onStop() {
        super.onStop();
        if (adapter != null) {
            adapter.stopListening();
        }
    }
}
