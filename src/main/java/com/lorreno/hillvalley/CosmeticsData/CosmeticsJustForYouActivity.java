/*
 * Shows a vertical list of cosmetics products whose productstate is "Confirmed", read live from
 * the CategoryProducts node of Firebase Realtime Database. onCreate sets up the database reference
 * and the list's layout once. Each time the screen becomes visible, onStart builds a fresh
 * query-backed adapter and starts it, and onStop stops it, so the adapter only listens while the
 * activity is started.
 */
package com.lorreno.hillvalley.CosmeticsData;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.admin.holders.AdminHomeProductHolder;
import app.catalog.ProductRecord;
import app.cosmetics.CosmeticsJustForYouClickListener;
import app.cosmetics.CosmeticsJustForYouDescriptionClickListener;
import app.util.CommonUtils;

import com.firebase.ui.database.FirebaseArray;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;
import com.squareup.picasso.Picasso;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.hillvalley.hulusupply.R;

import java.text.DecimalFormat;

public class CosmeticsJustForYouActivity extends AppCompatActivity {
    public DatabaseReference mUsersDatabase;
    public FirebaseRecyclerAdapter<ProductRecord, AdminHomeProductHolder> adapter2;
    public RecyclerView mMessageList;
    public RecyclerView.LayoutManager mLinearLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cosmetics_just_for_you);
        // Root reference kept for the activity's life; onStart narrows it to the Cosmetics child
        // on every start.
        mUsersDatabase = com.google.firebase.database.FirebaseDatabase.getInstance().getReference().child("CategoryProducts");
        mMessageList = (RecyclerView) findViewById(R.id.by_category_most_viewed_list);
        // Orientation 1 is LinearLayoutManager.VERTICAL and false keeps normal order, so items
        // stack top to bottom from the first one.
        mLinearLayout = new LinearLayoutManager(this, 1, false);
        mMessageList.setLayoutManager(mLinearLayout);
    }

    @Override
    public void onStart() {
        super.onStart();
        // equalTo on the ordered child keeps only products whose productstate is exactly
        // "Confirmed"; products with any other value, or with no such field, are left out.
        Query query = mUsersDatabase.child("Cosmetics").orderByChild("productstate").equalTo("Confirmed");
        com.firebase.ui.database.ClassSnapshotParser parser = new com.firebase.ui.database.ClassSnapshotParser<>(ProductRecord.class);
        // The parser turns each matching snapshot into a ProductRecord, and the FirebaseArray
        // keeps that list in step with the query results.
        FirebaseArray snapshots = new FirebaseArray<>(query, parser);
        FirebaseRecyclerOptions options = new FirebaseRecyclerOptions<>(snapshots, null, null);

        // A new adapter replaces the previous one on every start, so the list is rebuilt from the
        // query each time rather than reused.
        adapter2 = new CosmeticsJustForYouProductsAdapter(this, options);
        mMessageList.setAdapter(adapter2);
        CommonUtils.refreshAdapter(mMessageList);
        adapter2.startListening();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with startListening in onStart; adapter2 is always assigned there before onStop
        // can run.
        adapter2.stopListening();
    }
}
