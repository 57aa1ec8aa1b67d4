/*
 * Shows a ranked list of products from the "Bags and Purses" node under "CategoryProducts" in
 * Firebase Realtime Database. onCreate sets up the title view, progress bar and a vertical list.
 * onStart builds a query ordered by the "reversefavorite" child, attaches a
 * BagsFavoriteProductsListener and keeps both so onStop can detach that same listener. If building
 * or attaching the query throws, the progress bar is hidden and a dialog shows the no_product
 * message.
 */
package com.lorreno.hillvalley.BagsData;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.bags.ui.BagsFavoriteDescriptionListener;
import app.bags.ui.BagsFavoriteOpenListener;
import app.admin.holders.AdminHomeProductHolder;
import app.catalog.ProductRecord;
import app.util.CommonUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.firebase.ui.database.FirebaseArray;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.hillvalley.hulusupply.R;

import java.text.DecimalFormat;

public class BagsFavoriteActivity extends AppCompatActivity {
    public RecyclerView productList;
    public FirebaseRecyclerAdapter<ProductRecord, AdminHomeProductHolder> adapter;
    public DatabaseReference databaseRef;
    public RecyclerView.LayoutManager layoutManager;
    public ProgressBar progressBar;
    public TextView titleView;
    public AlertDialog dialog;
    /**
     * Kept from onStart so onStop removes exactly the listener that was added; productQuery stays
     * null if onStart threw before reaching the assignments, which is why onStop checks it.
     */
    private Query productQuery;
    private ValueEventListener productListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bags_favorite);
        titleView = (TextView) findViewById(R.id.by_category_favorite_final_view);
        progressBar = (ProgressBar) findViewById(R.id.progress_category_favorite);
        databaseRef = com.google.firebase.database.FirebaseDatabase.getInstance().getReference().child("CategoryProducts");
        productList = (RecyclerView) findViewById(R.id.by_category_favorite_final_list);
        // Vertical and not reversed, so items appear top to bottom in the order the adapter
        // supplies them.
        layoutManager = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL ,false);
        productList.setLayoutManager(layoutManager);
    }

    @Override
    public void onStart() {
        super.onStart();
        titleView.setText("Top Ranking Bags and Purses");
        try {
            progressBar.setVisibility(View.VISIBLE);
            // orderByChild sorts the children by their reversefavorite value in ascending order; a
            // new query and listener are made on every onStart and paired with the removal in
            // onStop, so one listener is attached at a time.
            Query mQuery = databaseRef.child("Bags and Purses").orderByChild("reversefavorite");
            ValueEventListener listener = new BagsFavoriteProductsListener(this);
            // register the listener for value events on the query
            mQuery.addValueEventListener(listener);
            productQuery = mQuery;
            productListener = listener;
        } catch (Exception e) {

            // The adapter is stopped only if something has already assigned it, since this class
            // never creates one.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            if (adapter != null) {
                adapter.stopListening();
            }
            progressBar.setVisibility(View.GONE);
            builder.setMessage(R.string.no_product);
            builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                }
            });
            dialog = builder.create();
            dialog.show();

        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Without this removal the listener keeps receiving updates while the screen is stopped,
        // and the next onStart would attach a second one.
        if (productQuery != null) {
            productQuery.removeEventListener(productListener);
        }
        if (adapter != null) {
            adapter.stopListening();
        }
    }
}
