/*
 * Shows a two-column grid of products from the "Glasses and Watches" branch under CategoryProducts
 * whose productstate equals "Confirmed", or a retry panel when the device has no connection.
 * onCreate wires the views and the database root, and onStart calls loadProducts each time the
 * screen becomes visible. loadProducts checks connectivity, then replaces any previous adapter
 * with a fresh one bound to the query and starts it listening. onStop stops the current adapter,
 * so listening is paired with the visible period.
 */
package com.lorreno.hillvalley.GlassesData;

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
import app.catalog.ProductRecord;
import app.admin.holders.AdminHomeProductHolder;
import app.glasses.click.GlassesJustForYouClickListener;
import app.util.CommonUtils;
import com.squareup.picasso.Picasso;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.hillvalley.hulusupply.R;

public class GlassesJustForYouActivity extends AppCompatActivity {
    public RecyclerView productList;
    public ImageView backImage;
    /**
     * Replaced on each successful load; it stays null while every load so far has found no
     * connection, which is why onStop and loadProducts test it.
     */
    public FirebaseRecyclerAdapter<ProductRecord, AdminHomeProductHolder> adapter;
    public RecyclerView.LayoutManager layoutManager;
    public DatabaseReference categoryReference;
    public ProgressBar progressBar;
    public Button refreshButton;
    public LinearLayout connectionLayout;
    /**
     * Runs on every onStart and every refresh tap, so it must tolerate repeated calls: the old
     * adapter is stopped before a new one takes its place.
     */
    public final void loadProducts() {
        boolean connection;
        ConnectivityManager connectivityManager=(ConnectivityManager) getApplication().getSystemService(CONNECTIVITY_SERVICE);
        // Wi-Fi, cellular, ethernet and bluetooth transports count as a connection
        if (Build.VERSION.SDK_INT>=23){
            // From API 23 only the transport types of the active network are checked, so a network
            // without working internet still passes; no active network gives null capabilities and
            // therefore false.
            Network network=connectivityManager.getActiveNetwork();
            NetworkCapabilities capabilities=network==null?null:connectivityManager.getNetworkCapabilities(network);
            connection=capabilities!=null&&(capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                    ||capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                    ||capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                    ||capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH));
        }
        else {
            // Older devices use NetworkInfo, and a null result means there is no active network,
            // which is treated as offline.
            NetworkInfo networkInfo=connectivityManager.getActiveNetworkInfo();
            connection=networkInfo==null?false:networkInfo.isConnected();
        }
        if (connection) {
            connectionLayout.setVisibility(View.GONE);
            // The progress bar is hidden in both branches and is never shown in this class.
            progressBar.setVisibility(View.GONE);

            // Only children whose productstate is exactly "Confirmed" are delivered, so a child
            // with "Pending" never appears in the grid.
            Query categoryItem = categoryReference.child("Glasses and Watches").orderByChild("productstate").equalTo("Confirmed");
            // Each child snapshot is converted to ProductRecord by class, so ProductRecord's field
            // names must match the stored keys.
            com.firebase.ui.database.ClassSnapshotParser<ProductRecord> productRecordSnapshotParser=new com.firebase.ui.database.ClassSnapshotParser<ProductRecord>(ProductRecord.class);
            FirebaseArray<ProductRecord> productRecordQueryOptionsBuilder=new FirebaseArray<ProductRecord>(categoryItem,productRecordSnapshotParser);
            FirebaseRecyclerOptions<ProductRecord> options = new FirebaseRecyclerOptions<>(productRecordQueryOptionsBuilder, null, null);

            // Without this the replaced adapter would keep its query listener alive after a
            // refresh and go on receiving updates.
            if (adapter != null) {
                adapter.stopListening();
            }
            adapter = new GlassesJustForYouProductsAdapter(this, options);

            productList.setAdapter(adapter);
            CommonUtils.refreshAdapter(productList);
            // Listening starts only after the adapter is attached to the list.
            adapter.startListening();
        }
        else {
            connectionLayout.setVisibility(View.VISIBLE);

            progressBar.setVisibility(View.GONE);
        }
    }
    /**
     * Static entry point used by the refresh button's lambda; it reruns the whole load, including
     * the connectivity check.
     */
    public static void retryLoad(GlassesJustForYouActivity activity) {
        activity.loadProducts();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_glasses_just_for_you);

        categoryReference = com.google.firebase.database.FirebaseDatabase.getInstance().getReference().child("CategoryProducts");


         productList = findViewById(R.id.by_category_most_viewed_list);
        layoutManager = new GridLayoutManager(GlassesJustForYouActivity.this, 2);
        productList.setLayoutManager(layoutManager);

        progressBar=findViewById(R.id.progress_category_favorite);
        refreshButton = findViewById(R.id.conn_refresh);
        connectionLayout = findViewById(R.id.conn_refresh_linear);
        refreshButton.setOnClickListener(v -> {
            retryLoad(this);
        });


        backImage=findViewById(R.id.image__back);
        backImage.setOnClickListener(view -> finish());


    }

    @Override
    public void onStart() {
        super.onStart();
        // Loading here rather than in onCreate means that returning from the background rechecks
        // connectivity and rebuilds the adapter.
        loadProducts();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (adapter != null) {
            adapter.stopListening();
        }
    }

}
