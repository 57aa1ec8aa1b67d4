/*
 * Loads and shows the most-viewed "Clothes and Shoes" products while a progress bar is visible,
 * through a ClothesMostViewedProductsListener that receives this activity. onStart registers that
 * listener on the query and keeps both the query and the listener in fields. onStop uses those
 * fields to unregister the listener and to stop any adapter that has been set. If building or
 * registering the query throws, the progress bar is hidden and an OK-only dialog with the
 * no_product message is shown.
 */
package com.lorreno.hillvalley.ClothesData;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.util.CommonUtils;
import app.catalog.ProductRecord;
import app.admin.holders.AdminHomeProductHolder;
import app.clothes.ClothesMostViewedClickListener;
import app.clothes.ClothesMostViewedDescriptionClickListener;

import com.firebase.ui.database.FirebaseArray;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.hillvalley.hulusupply.R;

import java.text.DecimalFormat;

/**
 * Shows "Clothes and Shoes" products of "CategoryProducts" with the query built from
 * "reverseview". The list is built only when the callback onDataChange sees exists() return true; otherwise a
 * no-display dialog is shown.
 */
public class ClothesMostViewedActivity extends AppCompatActivity {
    public RecyclerView recyclerView;
    public RecyclerView.LayoutManager layoutManager;

    public DatabaseReference categoryRef;
    public FirebaseRecyclerAdapter<ProductRecord, AdminHomeProductHolder> adapter;
    /**
     * Made visible at the start of onStart and hidden in the failure path.
     */
    public ProgressBar progressBar;
    public AlertDialog dialog;
    /**
     * Kept so onStop can unregister exactly the listener that onStart added.
     */
    private Query productQuery;
    private ValueEventListener productListener;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clothes_most_viewed);

        categoryRef = com.google.firebase.database.FirebaseDatabase.getInstance().getReference().child("CategoryProducts");
        progressBar=(ProgressBar)findViewById(R.id.progress_category_most_viewed);

        recyclerView=(RecyclerView) findViewById(R.id.by_category_most_viewed_list);
        layoutManager=new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false);

        recyclerView.setLayoutManager(layoutManager);
    }

    @Override

    public void onStart() {
        super.onStart();
        try
        {

            progressBar.setVisibility(View.VISIBLE);

            // No equalTo here, so every product in the category is returned, sorted ascending by
            // "reverseview".
            final Query query = categoryRef.child("Clothes and Shoes").orderByChild("reverseview");
            ValueEventListener eventListenerProducts = new ClothesMostViewedProductsListener(this);
            // register the listener for value changes of the query
            query.addValueEventListener(eventListenerProducts);
            // Stored only after addValueEventListener returns; if registration throws, these
            // fields keep their earlier values.
            productQuery = query;
            productListener = eventListenerProducts;

        }

        catch(Exception ex){

            AlertDialog.Builder builder= new AlertDialog.Builder(this);

            // Stops any adapter already set, so a stale list stops receiving updates while the
            // dialog is shown.
            if (adapter != null) {
                adapter.stopListening();
            }

            progressBar.setVisibility(View.GONE);

            builder.setMessage(R.string.no_product);
            // The OK button only closes the dialog; the activity stays open with an empty list.
            builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });


            // Stored in a field so the shown dialog stays reachable from the activity.
            dialog = builder.create();
            dialog.show();
        }


    }

    @Override
    public void onStop() {
        super.onStop();
        // productQuery is null until onStart has stored it. Without removal, each onStart would
        // stack one more listener on the query.
        if (productQuery != null) {
            productQuery.removeEventListener(productListener);
        }
        if (adapter != null) {
            adapter.stopListening();
        }
    }
}
