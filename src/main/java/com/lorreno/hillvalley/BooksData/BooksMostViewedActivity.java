/*
 * Loads the Books children of the CategoryProducts node, ordered by their reverseview value, and
 * hands each full result to BooksMostViewedProductsListener. onStart makes the progress bar
 * visible, attaches the listener to the query, and keeps both so that onStop can detach that same
 * listener. If building or attaching the query throws, the catch block hides the progress bar and
 * shows a dialog with the no_product message instead.
 */
package com.lorreno.hillvalley.BooksData;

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

import com.firebase.ui.database.FirebaseArray;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;

import app.catalog.ProductRecord;
import app.admin.holders.AdminHomeProductHolder;
import app.books.ui.BooksMostViewedDescriptionListener;
import app.books.ui.BooksMostViewedOpenListener;
import app.util.CommonUtils;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.hillvalley.hulusupply.R;

import java.text.DecimalFormat;

public class BooksMostViewedActivity extends AppCompatActivity {

    public DatabaseReference categoryRef;
    public FirebaseRecyclerAdapter<ProductRecord, AdminHomeProductHolder> adapter;
    public RecyclerView.LayoutManager layoutManager;
    public RecyclerView recyclerView;
    public AlertDialog dialog;
    public ProgressBar progressBar;
    /**
     * Kept from onStart so that onStop removes exactly the listener that was added; both stay null
     * if onStart threw before storing them, which the null check in onStop covers.
     */
    private Query productQuery;
    private ValueEventListener productListener;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_books_most_viewed);

        categoryRef = com.google.firebase.database.FirebaseDatabase.getInstance().getReference().child("CategoryProducts");

        progressBar = (ProgressBar) this.findViewById(R.id.progress_category_most_viewed);
        recyclerView = (RecyclerView) this.findViewById(R.id.by_category_most_viewed_list);
        // Orientation 1 is vertical, and false keeps items in their natural order rather than
        // reversed.
        layoutManager = new LinearLayoutManager(this, 1,false);
        recyclerView.setLayoutManager(layoutManager);


    }

    @Override
    public void onStart() {
        super.onStart();
        try {

            progressBar.setVisibility(View.VISIBLE);
            // The results come in ascending order of each child's reverseview value.
            Query query = categoryRef.child("Books").orderByChild("reverseview");
            ValueEventListener eventListener = new BooksMostViewedProductsListener(this);

            // Registers the listener on the query
            query.addValueEventListener(eventListener);
            productQuery = query;
            productListener = eventListener;




        }
        catch (Exception e) {


            // This is reached only when something in the try block throws synchronously; the user
            // then sees no_product with an OK button that only dismisses the dialog and leaves the
            // activity open.
            AlertDialog.Builder build = new AlertDialog.Builder(this);
            if (adapter != null) adapter.stopListening();
            progressBar.setVisibility(View.GONE);
            build.setMessage(R.string.no_product);
            build.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            build.create().show();
        }


    }

    @Override
    public void onStop() {
        super.onStop();
        if (adapter != null) {
            adapter.stopListening();
        }
        // This removal pairs with the add in onStart, so each stop and restart does not leave an
        // extra listener attached to the query.
        if (productQuery != null) {
            productQuery.removeEventListener(productListener);
        }
    }
}
