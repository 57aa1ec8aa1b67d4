/*
 * Shows the "Cultural Clothes" products under the "CategoryProducts" database node in a two-column
 * grid, sorted by their "reverseview" child. onCreate binds the views and wires the refresh and
 * back buttons. onStart and the refresh button both call loadProducts, which checks for a network
 * and then either reveals the retry panel or attaches a value listener built from this activity.
 * The query and its listener are stored as a pair, so a later load or onDestroy can detach the
 * earlier listener and at most one stays attached.
 */
package com.lorreno.hillvalley.CulturalData;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.cultural.CulturalMostViewedClickListener;
import app.admin.holders.AdminHomeProductHolder;
import app.catalog.ProductRecord;
import app.util.CommonUtils;

import com.firebase.ui.database.ClassSnapshotParser;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.hillvalley.hulusupply.R;

public class CulturalMostViewedActivity extends AppCompatActivity {

    public RecyclerView mostViewedList;
    public ProgressBar progressBar;
    public AlertDialog dialog;
    public RecyclerView.LayoutManager layoutManager;
    public DatabaseReference databaseReference;
    public FirebaseRecyclerAdapter<ProductRecord, AdminHomeProductHolder> adapter;
    public ImageView backImage;
    public LinearLayout connectionLayout;
    public Button refreshButton;
    /**
     * The query and listener from the latest successful attach, set together at the end of a load
     * so they can be detached together.
     */
    private Query productsQuery;
    private ValueEventListener productsListener;

    /**
     * Checks connectivity, then either shows the retry panel or attaches a live query. It runs
     * from onStart and from the refresh button, and each run replaces the previous value listener.
     */
    public final void loadProducts() {
        boolean connection;
        ConnectivityManager manager = (ConnectivityManager) getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // On API 23 and up, a network counts only if its capabilities report Wi-Fi, cellular,
        // Ethernet or Bluetooth transport. A null active network or null capabilities means
        // offline.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Network network = manager.getActiveNetwork();
            if ((network == null)) {
                connection = false;
            } else {
                NetworkCapabilities networkCapabilities = manager.getNetworkCapabilities(network);
                connection = networkCapabilities != null && (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH));
            }
        } else {
            // Older releases use NetworkInfo.isConnected on the active network instead, and no
            // active network means offline.
            NetworkInfo networkInfo = manager.getActiveNetworkInfo();
            connection = networkInfo != null && networkInfo.isConnected();
        }
        if (connection) {
            try {
                connectionLayout.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
                // Sorts the "Cultural Clothes" children ascending by "reverseview". It relies on
                // the reference set in onCreate, so no load may run before it.
                Query query = databaseReference.child("Cultural Clothes").orderByChild("reverseview");
                // The earlier listener is detached before the fields are overwritten. Overwriting
                // them first would lose the only handle to it, and it would keep firing on every
                // data change.
                if (productsQuery != null && productsListener != null) {
                    productsQuery.removeEventListener(productsListener);
                }
                ValueEventListener valueEventListener = new CulturalMostViewedProductsListener(this);
                query.addValueEventListener(valueEventListener);
                productsQuery = query;
                productsListener = valueEventListener;
            } catch (Exception namExp){
                AlertDialog.Builder builder = new AlertDialog.Builder(CulturalMostViewedActivity.this);
                if (adapter != null){
                    adapter.stopListening();
                }
                progressBar.setVisibility(View.GONE);
                builder.setMessage(R.string.no_product);
                builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                dialog = builder.create();
                dialog.show();
            }
        }
        else {
            // When offline, the retry panel replaces the spinner and any listener already attached
            // stays in place.
            connectionLayout.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);

        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cultural_most_viewed);
        // Every load reads below this "CategoryProducts" reference, which must exist before
        // onStart triggers the first load.
        databaseReference = FirebaseDatabase.getInstance().getReference().child("CategoryProducts");

        progressBar = findViewById(R.id.progress_category_most_viewed);
        mostViewedList = findViewById(R.id.by_category_most_viewed_list);
        layoutManager = new GridLayoutManager(this, 2);
        mostViewedList.setLayoutManager(layoutManager);
        refreshButton = findViewById(R.id.conn_refresh);
        connectionLayout = findViewById(R.id.conn_refresh_linear);
        refreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                loadProducts();
            }
        });
        backImage = findViewById(R.id.image__back);
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each return to the screen repeats the connection check and replaces the listener.
        loadProducts();
    }

    @Override
    public void onDestroy() {
        // Detaches the last listener so the database stops calling back into a destroyed activity.
        // If no load ever succeeded, both fields are null and nothing is removed.
        if (productsQuery != null && productsListener != null) {
            productsQuery.removeEventListener(productsListener);
        }
        super.onDestroy();
    }
}
