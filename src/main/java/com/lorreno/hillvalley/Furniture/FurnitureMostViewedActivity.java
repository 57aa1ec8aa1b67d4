/*
 * Shows Furniture products from CategoryProducts, ordered by their reverseview child, using a
 * ValueEventListener built around this activity. onStart saves the query and listener when it
 * attaches them, and onStop detaches them, so each visible period holds one listener. If setting
 * up the query throws, the progress bar is hidden and a dialog with an OK button reports that
 * there is no product.
 */
package com.lorreno.hillvalley.Furniture;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.admin.holders.AdminHomeProductHolder;
import app.catalog.ProductRecord;
import app.furniture.FurnitureMostViewedClickListener;
import app.furniture.FurnitureMostViewedDescriptionClickListener;
import app.util.CommonUtils;

import com.firebase.ui.database.FirebaseArray;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.hillvalley.hulusupply.R;

import java.text.DecimalFormat;

public class FurnitureMostViewedActivity extends AppCompatActivity{
    public DatabaseReference categoryRef;
    public FirebaseRecyclerAdapter<ProductRecord, AdminHomeProductHolder> adapter;
    public RecyclerView recyclerView;
    public RecyclerView.LayoutManager layoutManager;
    public ProgressBar progressBar;
    /**
     * Kept in a field so the dialog built in the catch branch stays reachable after onStart
     * returns.
     */
    public AlertDialog alertDialog;
    /**
     * Pairs with queryListener; it is non-null only while a listener is attached.
     */
    private Query listenedQuery;
    private ValueEventListener queryListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_furniture_most_viewed);

        categoryRef = com.google.firebase.database.FirebaseDatabase.getInstance().getReference().child("CategoryProducts");
        progressBar = findViewById(R.id.progress_category_most_viewed);
        recyclerView = findViewById(R.id.by_category_most_viewed_list);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public void onStart() {
        super.onStart();
        try{
            // Shown before the query starts. The catch branch hides it again; otherwise it is left
            // to the listener, which receives this activity.
            progressBar.setVisibility(View.VISIBLE);
            // Ascending order on reverseview puts the smallest values first.
            Query query = categoryRef.child("Furniture").orderByChild("reverseview");
            ValueEventListener mValueEventListener = new FurnitureMostViewedProductsListener(this);
            listenedQuery = query;
            queryListener = mValueEventListener;

            query.addValueEventListener(mValueEventListener);

        }catch (Exception e){
            AlertDialog.Builder builder = new AlertDialog.Builder(FurnitureMostViewedActivity.this);
            // This class never assigns adapter, hence the guard.
            if(adapter!=null){
                adapter.stopListening();
            }
            progressBar.setVisibility(View.GONE);
            builder.setMessage(R.string.no_product);
            // The button label comes from a string resource rather than a literal, so it can be
            // translated.
            builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            alertDialog = builder.create();
            alertDialog.show();
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        if (adapter != null) {
            adapter.stopListening();
        }
        // Removing the listener stops callbacks into a stopped activity. Clearing the field makes
        // a second onStop harmless, and the next onStart attaches a new listener.
        if (listenedQuery != null) {
            listenedQuery.removeEventListener(queryListener);
            listenedQuery = null;
        }
    }

}
