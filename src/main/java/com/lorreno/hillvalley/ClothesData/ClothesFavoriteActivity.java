/*
 * Lists all products under Firebase "CategoryProducts/Clothes and Shoes", ordered by their
 * "reversefavorite" child, in a vertical list. onCreate builds the database reference and the list
 * layout. onStart sets the header and attaches a ClothesFavoriteProductsListener to the ordered
 * query, and onStop removes it again. If attaching fails, an alert with the no_product message is
 * shown.
 */
package com.lorreno.hillvalley.ClothesData;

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

import app.admin.holders.AdminHomeProductHolder;
import app.catalog.ProductRecord;
import app.clothes.ClothesDescriptionClickListener;
import app.clothes.ClothesFavoriteClickListener;
import app.util.CommonUtils;

import com.firebase.ui.database.FirebaseArray;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.hillvalley.hulusupply.R;

import java.text.DecimalFormat;

public class ClothesFavoriteActivity extends AppCompatActivity {

    public RecyclerView favoriteList;
    public DatabaseReference categoryRef;
    public TextView headerView;
    public FirebaseRecyclerAdapter<ProductRecord, AdminHomeProductHolder> adapter;
    public ProgressBar progressBar;
    public AlertDialog dialog;
    public RecyclerView.LayoutManager layoutManager;
    private Query productQuery;
    private ValueEventListener productListener;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clothes_favorite);


        headerView = findViewById(R.id.by_category_favorite_final_view);
        progressBar = findViewById(R.id.progress_category_favorite);
        // Built once here and reused on every onStart.
        categoryRef = com.google.firebase.database.FirebaseDatabase.getInstance().getReference().child("CategoryProducts");
        favoriteList = findViewById(R.id.by_category_favorite_final_list);
        layoutManager = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        favoriteList.setLayoutManager(layoutManager);

    }

    @Override
    public void onStart() {
        super.onStart();

        // The header is reset on each start, so it overrides any text the listener may have put
        // there.
        headerView.setText("Top Ranking Clothes and Shoes");

        try {
            progressBar.setVisibility(View.VISIBLE);

            // Firebase sorts ascending by "reversefavorite" and no limit is applied, so every
            // product under the node is delivered in that order.
            Query query = categoryRef.child("Clothes and Shoes").orderByChild("reversefavorite");
            ValueEventListener userListener = new ClothesFavoriteProductsListener(this);
            // The listener stays attached and receives updates until onStop removes it through the
            // saved query and listener references.
            query.addValueEventListener(userListener);
            productQuery = query;
            productListener = userListener;




        }catch (Exception e){
            // The failure path hides the progress bar and shows a dialog whose "Ok" button only
            // dismisses it; no retry is offered.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);

            if (adapter !=null) {
                adapter.stopListening();
            }

            progressBar.setVisibility(View.GONE);
            builder.setMessage(R.string.no_product);
            builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            dialog = builder.create();
            dialog.show();
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        if (adapter != null) {
            adapter.stopListening();
        }
        // productQuery is null only if an exception occurred before it was assigned in onStart.
        if (productQuery != null) {
            productQuery.removeEventListener(productListener);
        }
    }
}
