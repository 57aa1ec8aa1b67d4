/*
 * Shows the Electronics entries under the CategoryProducts database node in a two-column grid,
 * ordered by their reverseview child. Each onStart runs loadProducts, which checks connectivity.
 * When online it hides the refresh panel, shows the progress bar and registers an
 * ElectronicsMostViewedProductsListener built with this activity on the ordered query. It keeps
 * that query and listener so onStop can detach them. When offline the refresh panel is shown
 * instead, and its button reruns loadProducts through reload.
 */
package com.lorreno.hillvalley.ElectronicsData;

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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.util.CommonUtils;
import app.catalog.ProductRecord;
import app.admin.holders.AdminHomeProductHolder;
import app.electronics.click.ElectronicsMostViewedClickListener;

import com.firebase.ui.database.FirebaseArray;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.hillvalley.hulusupply.R;

public class ElectronicsMostViewedActivity extends AppCompatActivity {

    public RecyclerView productsList;
    public DatabaseReference categoryProductsRef;
    public ProgressBar progressBar;
    public FirebaseRecyclerAdapter<ProductRecord, AdminHomeProductHolder> adapter;
    public ImageView backButton;
    public RecyclerView.LayoutManager layoutManager;
    public Button refreshButton;
    public LinearLayout connectionRefreshLayout;
    public AlertDialog dialog;
    /**
     * Query and listener from the last successful registration, kept as a pair so onStop removes
     * exactly that listener; both stay null until loadProducts finds a connection.
     */
    private Query productQuery;
    private ValueEventListener productListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_electronics_most_viewed);

        // Root reference only; loadProducts narrows it to the Electronics child each time it runs.
        categoryProductsRef = com.google.firebase.database.FirebaseDatabase.getInstance().getReference().child("CategoryProducts");

        progressBar = findViewById(R.id.progress_category_most_viewed);
        productsList = findViewById(R.id.by_category_most_viewed_list);
        // A fixed two-column grid; unlike the emergency services screen there is no pinch handling
        // to change it.
        layoutManager = new GridLayoutManager(this, 2);

        productsList.setLayoutManager((GridLayoutManager) layoutManager);

        refreshButton = findViewById(R.id.conn_refresh);
        connectionRefreshLayout = findViewById(R.id.conn_refresh_linear);
        refreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ElectronicsMostViewedActivity.reload(ElectronicsMostViewedActivity.this);
            }
        });

        backButton = findViewById(R.id.image__back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        loadProducts();
    }

    public final void loadProducts() {
        Boolean isConnected;
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // On API 23 and later the active network counts as connected only when its capabilities
        // report Wi-Fi, cellular, Ethernet or Bluetooth transport; a null network or null
        // capabilities gives false. Older releases fall back to NetworkInfo.isConnected().
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Network netInfo = connectivityManager.getActiveNetwork();
            if (netInfo == null) {
                isConnected = false;
            } else {
                NetworkCapabilities actNw = connectivityManager.getNetworkCapabilities(netInfo);
                if (actNw != null && (actNw.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                        || actNw.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                        || actNw.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                        || actNw.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH))) {
                    isConnected = true;
                } else {
                    isConnected = false;
                }
            }
        } else {
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            isConnected = activeNetworkInfo != null &&
                    activeNetworkInfo.isConnected();
        }

        if (isConnected) {
            connectionRefreshLayout.setVisibility(View.GONE);
            try {
                progressBar.setVisibility(View.VISIBLE);
                // orderByChild sorts ascending on reverseview, so entries with reverseview 2 and 7
                // are delivered 2 first.
                Query viewQuery = categoryProductsRef
                        .child("Electronics")
                        .orderByChild("reverseview");
                ValueEventListener listener = new ElectronicsMostViewedProductsListener(this);
                // Registers the value listener on the query
                viewQuery.addValueEventListener(listener);
                // Stored only after addValueEventListener returns, so if registration throws, the
                // previously saved pair stays in place for onStop.
                productQuery = viewQuery;
                productListener = listener;
            } catch (Exception e) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                if (adapter != null) {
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
        } else {
            // Offline: no query is made; data is requested again on the next onStart or refresh
            // click.
            connectionRefreshLayout.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Static entry point for the refresh button; it reruns the connectivity check and query
     * registration of loadProducts.
     */
    public static void reload(ElectronicsMostViewedActivity activity) {
        activity.loadProducts();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (adapter != null) {
            adapter.stopListening();
        }
        // productListener is assigned together with productQuery, so a non-null query always comes
        // with the listener that was registered on it.
        if (productQuery != null) {
            productQuery.removeEventListener(productListener);
        }
    }
}
