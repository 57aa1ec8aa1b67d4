/*
 * Lists books from the Firebase Realtime Database in a vertical list, ordered by their
 * reversefavorite value, under the title "Top Ranking Books". onCreate binds the views and the
 * CategoryProducts reference. onStart shows the spinner and registers a
 * BooksFavoriteProductsListener on the Books query, storing both so that onStop can remove the
 * listener and stop the adapter if one was set. A failure while setting up the query is reported
 * in an alert dialog.
 */
package com.lorreno.hillvalley.BooksData;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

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
import app.books.ui.BooksFavoriteOpenListener;
import app.books.ui.BooksFavoriteDescriptionListener;
import app.util.CommonUtils;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.hillvalley.hulusupply.R;

import java.text.DecimalFormat;

public class BooksFavoriteActivity extends AppCompatActivity {
    public RecyclerView.LayoutManager layoutManager;
    public DatabaseReference database;
    public RecyclerView favoriteList;
    /**
     * Not assigned in this class; onStop and the error path stop it only when it is non-null.
     */
    public FirebaseRecyclerAdapter<ProductRecord, AdminHomeProductHolder> favoriteAdapter;
    public TextView titleView;
    public ProgressBar progressBar;
    public AlertDialog errorDialog;
    private Query productQuery;
    private ValueEventListener productListener;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_books_favorite);
        titleView = findViewById(R.id.by_category_favorite_final_view);
        progressBar = (ProgressBar) findViewById(R.id.progress_category_favorite);

        database = com.google.firebase.database.FirebaseDatabase.getInstance().getReference().child("CategoryProducts");
        favoriteList = findViewById(R.id.by_category_favorite_final_list);

        // Vertical and not reversed, so the first item sits at the top of the list.
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        favoriteList.setLayoutManager(layoutManager);

    }

    @Override
    public void onStart() {
        super.onStart();
        titleView.setText("Top Ranking Books");
        try {
            progressBar.setVisibility(View.VISIBLE);

            // orderByChild sorts children in ascending order of their reversefavorite value, and
            // children without that field sort first in Realtime Database ordering.
            Query allBooksQuery = database.child("Books").orderByChild("reversefavorite");
            ValueEventListener eventListener = new BooksFavoriteProductsListener(this);

            // Register the value listener on the query
            allBooksQuery.addValueEventListener(eventListener);
            // Registering in onStart and removing in onStop ties one listener to each start; the
            // stored pair is what removeEventListener needs.
            productQuery = allBooksQuery;
            productListener = eventListener;

        }catch(Exception e){
            // On failure the spinner is hidden and the user sees the no_product message with an Ok
            // button that only dismisses the dialog, while the screen stays open.
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(BooksFavoriteActivity.this);
            //empty adapter then remove loading issue view
            if(favoriteAdapter != null)favoriteAdapter.stopListening();
            progressBar.setVisibility(View.GONE);
            dialogBuilder.setMessage(R.string.no_product);
            dialogBuilder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            errorDialog = dialogBuilder.create();
            errorDialog.show();
        }



    }




    @Override
    public void onStop() {
        super.onStop();
        // Both null checks cover an onStop that follows a start where the query or adapter was
        // never set.
        if (favoriteAdapter != null) {
            favoriteAdapter.stopListening();
        }
        if (productQuery != null) {
            productQuery.removeEventListener(productListener);
        }
    }
}
