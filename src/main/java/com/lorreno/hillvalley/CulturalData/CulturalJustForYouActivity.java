/*
 * Shows the confirmed products under the "Cultural Clothes" child of "CategoryProducts" in a
 * two-column grid, fed by a FirebaseUI recycler adapter instead of a hand-registered value
 * listener. Each onStart and each refresh tap call loadProducts. When online, loadProducts builds
 * a FirebaseArray over the filtered query, wraps it in recycler options, replaces any previous
 * adapter and starts it listening. onStop stops that adapter. When offline, loadProducts only
 * shows the refresh row.
 */
package com.lorreno.hillvalley.CulturalData;

import android.content.Context;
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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import com.firebase.ui.database.FirebaseArray;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;
import app.admin.holders.AdminHomeProductHolder;
import app.catalog.ProductRecord;
import app.cultural.CulturalJustForYouClickListener;
import app.util.CommonUtils;
import com.squareup.picasso.Picasso;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.hillvalley.hulusupply.R;

public class CulturalJustForYouActivity extends AppCompatActivity {

    public RecyclerView productList;
    public Button refreshButton;
    public LinearLayout refreshLayout;
    public DatabaseReference productsRef;
    public RecyclerView.LayoutManager layoutManager;
    public FirebaseRecyclerAdapter<ProductRecord, AdminHomeProductHolder> adapter;
    public ProgressBar progressBar;
    public ImageView backButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cultural_just_for_you);

        // The base reference is created once in onCreate and reused by every loadProducts call.
        productsRef = com.google.firebase.database.FirebaseDatabase.getInstance().getReference().child("CategoryProducts");
        productList = (RecyclerView) findViewById(R.id.by_category_most_viewed_list);

        layoutManager = new GridLayoutManager(this, 2);
        productList.setLayoutManager((GridLayoutManager) layoutManager);
        progressBar = (ProgressBar) findViewById(R.id.progress_category_favorite);
        refreshButton = (Button) findViewById(R.id.conn_refresh);
        refreshLayout = (LinearLayout) findViewById(R.id.conn_refresh_linear);
        refreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refresh(CulturalJustForYouActivity.this);
            }
        });
        backButton = (ImageView) findViewById(R.id.image__back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public static void refresh(CulturalJustForYouActivity culturalMostViewedActivity) {
        culturalMostViewedActivity.loadProducts();
    }

    @Override
    public void onStart() {
        super.onStart();
        this.loadProducts();
    }

    @Override
    public void onStop() {
        super.onStop();
        // The adapter is still null if loadProducts never ran while online, so there is nothing to
        // stop.
        if (adapter != null) {
            adapter.stopListening();
        }
    }

    public final void loadProducts() {

        ConnectivityManager connectivityManager = (ConnectivityManager) getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        Boolean isConnected;

        // On API 23 and later, a Wi-Fi, cellular, Ethernet or Bluetooth transport on the active
        // network counts as connected; older versions use NetworkInfo.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            final Network network = connectivityManager.getActiveNetwork();
            if (network != null) {
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
                if (networkCapabilities != null &&
                        (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH))) {
                    isConnected = true;
                } else isConnected = false;
            } else isConnected = false;
        } else {
            NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
            isConnected = activeNetwork != null && activeNetwork.isConnected();
        }
        if (isConnected) {
            refreshLayout.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            // Only children whose "productstate" equals exactly "Confirmed" are observed.
            final Query productsCategory = this.productsRef.child("Cultural Clothes").orderByChild("productstate").equalTo("Confirmed");
            // The parser turns each child snapshot into a ProductRecord, which the FirebaseArray
            // then holds in query order.
            final com.firebase.ui.database.ClassSnapshotParser<ProductRecord> parser = new com.firebase.ui.database.ClassSnapshotParser<>(ProductRecord.class);
            final FirebaseArray<ProductRecord> options = new FirebaseArray<>(productsCategory, parser);
            final FirebaseRecyclerOptions<ProductRecord> recyclerOptions = new FirebaseRecyclerOptions<>(options, null, null);

            // The previous adapter stops listening before it is replaced, so repeated starts or
            // refresh taps leave only the newest adapter attached to the query.
            if (adapter != null) {
                adapter.stopListening();
            }
            adapter = new CulturalJustForYouProductsAdapter(this, recyclerOptions);
            productList.setAdapter(adapter);
            // The list refresh runs after the new adapter is set and before it starts listening.
            CommonUtils.refreshAdapter(productList);
            // startListening attaches the array to the query, and items arrive asynchronously
            // after this call returns.
            adapter.startListening();
        } else {
            refreshLayout.setVisibility(View.VISIBLE);
        }
        // The progress bar hides in both branches as soon as setup finishes, before any data has
        // arrived from the database.
        progressBar.setVisibility(View.GONE);
    }
}
