/*
 * Shows confirmed electronics products in a two-column grid through a FirebaseRecyclerAdapter,
 * with no separate value listener. Each onStart and each refresh press runs loadProducts. It
 * checks connectivity, builds recycler options from the query, stops any previous adapter, and
 * installs and starts a new one. onStop stops the current adapter, and the next onStart replaces
 * it.
 */
package com.lorreno.hillvalley.ElectronicsData;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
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
import app.admin.holders.AdminHomeProductHolder;
import app.electronics.click.ElectronicsJustForYouClickListener;
import app.catalog.ProductRecord;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.hillvalley.hulusupply.R;
import com.squareup.picasso.Picasso;

public class ElectronicsJustForYouActivity extends AppCompatActivity {
    public DatabaseReference categoryReference;
    public RecyclerView productList;
    public ProgressBar progressBar;
    public ImageView backImage;
    public RecyclerView.LayoutManager layoutManager;
    public LinearLayout refreshLayout;
    public Button refreshButton;
    /**
     * Replaced on each online loadProducts call; the previous instance is stopped first, so only
     * one adapter listens to the query at a time.
     */
    public FirebaseRecyclerAdapter<ProductRecord, AdminHomeProductHolder> adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_electronics_just_for_you);

        progressBar = findViewById(R.id.progress_category_favorite);
        categoryReference = FirebaseDatabase.getInstance().getReference().child("CategoryProducts");

        productList = findViewById(R.id.by_category_most_viewed_list);
        layoutManager = new GridLayoutManager(this, 2);
        productList.setLayoutManager(layoutManager);

        refreshButton = findViewById(R.id.conn_refresh);
        refreshLayout = findViewById(R.id.conn_refresh_linear);

        refreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                refresh(ElectronicsJustForYouActivity.this);
            }
        });

        backImage = findViewById(R.id.image__back);
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void onStart() {

        super.onStart();
        loadProducts();
    }

    @Override
    public void onStop() {

        // The adapter reference is kept after stopping, so the next loadProducts stops it once
        // more before replacing it.
        super.onStop();
        if (adapter != null) {
            adapter.stopListening();
        }
    }

    /**
     * Static wrapper called by the refresh button; it reruns loadProducts on the given activity.
     */
    public static void refresh(final ElectronicsJustForYouActivity activity){

        activity.loadProducts();
    }

    public final void loadProducts(){

        // The connectivity test matches the other screens: on API 23 and later it checks the
        // active network's transports, and on older versions it asks NetworkInfo whether it is
        // connected.
        ConnectivityManager connectivityManager =
                (ConnectivityManager) getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        Boolean hasInternet = false;
        int versionCode = android.os.Build.VERSION.SDK_INT;

        if (versionCode >= 23) {

            Network network = connectivityManager.getActiveNetwork();
            if (network == null) {

                hasInternet = false;

            } else {

                NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
                if ((capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI))
                        || (capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
                        || (capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
                        || (capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH))) {

                    hasInternet = true;
                }
            }

        } else {

            NetworkInfo info = connectivityManager.getActiveNetworkInfo();
            hasInternet = info != null && info.isConnected();
        }

        if (hasInternet) {

            refreshLayout.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);

            // Filters the children of CategoryProducts/Electronics to those whose productstate
            // equals "Confirmed".
            com.google.firebase.database.Query freshQuery = categoryReference.child("Electronics").orderByChild("productstate").equalTo("Confirmed");

            // The adapter reads this query itself and maps each child to ProductRecord, so no
            // listener has to be added or removed by hand.
            FirebaseRecyclerOptions<ProductRecord> options =
                    new FirebaseRecyclerOptions.Builder<ProductRecord>()
                            .setQuery(freshQuery, ProductRecord.class).build();

            if (adapter != null) {
                adapter.stopListening();
            }
            adapter = new ElectronicsJustForYouProductsAdapter(this, options);

            // The adapter is attached to the list before startListening, so items the query
            // returns go to an adapter that is already on screen.
            productList.setAdapter(adapter);
            CommonUtils.refreshAdapter(productList);
            adapter.startListening();


        } else {

            // Offline, only the refresh panel is shown; any existing adapter is left in place.
            refreshLayout.setVisibility(View.VISIBLE);
        }

        // This runs on both branches, so the progress bar is hidden as soon as loadProducts
        // returns, whether or not the adapter has received data yet.
        progressBar.setVisibility(View.GONE);
    }
}
