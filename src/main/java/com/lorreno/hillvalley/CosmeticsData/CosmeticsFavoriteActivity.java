/*
 * Lists cosmetics products by ranking in a vertical list. onCreate binds the views and builds the
 * database reference. onStart sets the title, shows the spinner and registers a
 * CosmeticsFavoriteProductsListener on the Cosmetics products ordered by reversefavorite. onStop
 * stops any adapter and detaches that listener. If building or registering the query throws, an
 * error dialog with a single dismiss button appears instead.
 */
package com.lorreno.hillvalley.CosmeticsData;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import app.catalog.ProductRecord;
import app.admin.holders.AdminHomeProductHolder;

import app.util.CommonUtils;
import app.cosmetics.CosmeticsFavoriteClickListener;
import app.cosmetics.CosmeticsFavoriteDescriptionClickListener;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.hillvalley.hulusupply.R;

import java.text.DecimalFormat;

public class CosmeticsFavoriteActivity extends AppCompatActivity
{
    public ProgressBar progressBar;
    public RecyclerView productList;
    public TextView rankingTitle;
    public DatabaseReference databaseRef;
    public AlertDialog errorDialog;
    public RecyclerView.LayoutManager layoutManager;
    public FirebaseRecyclerAdapter<ProductRecord, AdminHomeProductHolder> adapter;
    private Query favoriteQuery;
    private ValueEventListener favoriteListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cosmetics_favorite);

        rankingTitle = findViewById(R.id.by_category_favorite_final_view);
        progressBar = findViewById(R.id.progress_category_favorite);
        // Uses the same CategoryProducts root as the category screen, so both read the same
        // product nodes.
        databaseRef = FirebaseDatabase.getInstance().getReference().child("CategoryProducts");
        productList = findViewById(R.id.by_category_favorite_final_list);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        productList.setLayoutManager(layoutManager);
    }

    @Override
    public void onStart()
    {
        super.onStart();

        rankingTitle.setText("Top Ranking Cosmetics");
        try
        {
            progressBar.setVisibility(View.VISIBLE);
            // Orders every Cosmetics child ascending by reversefavorite, with no filter or limit.
            // Children lacking that key sort first under the database's ordering rules.
            Query myQuery = databaseRef.child("Cosmetics").orderByChild("reversefavorite");
            // No earlier listener is removed here. This relies on onStop having detached the
            // previous one and nulled both fields.
            favoriteListener = new CosmeticsFavoriteProductsListener(this);
            favoriteQuery = myQuery;
            myQuery.addValueEventListener(favoriteListener);
        }
        catch (Exception e)
        {
            final AlertDialog.Builder dialog = new AlertDialog.Builder(this);
            // Stops an existing adapter, if there is one, so the list does not keep updating
            // behind the error dialog.
            if (adapter != null) {adapter.stopListening();}
            progressBar.setVisibility(View.GONE);
            dialog.setMessage(R.string.no_product);
            dialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which)
                {
                    dialog.dismiss();
                }
            });
            // The created dialog is kept in a field, so it stays reachable after show.
            errorDialog = dialog.create();
            errorDialog.show();
        }
    }

    @Override
    public void onStop()
    {
        super.onStop();
        if (adapter != null)
        {
            adapter.stopListening();
        }
        // Matches the registration made in onStart, so each visible period has exactly one
        // listener. Nulling the fields keeps a later onStop from removing the same listener twice.
        if (favoriteQuery != null && favoriteListener != null)
        {
            favoriteQuery.removeEventListener(favoriteListener);
        }
        favoriteQuery = null;
        favoriteListener = null;
    }
}
