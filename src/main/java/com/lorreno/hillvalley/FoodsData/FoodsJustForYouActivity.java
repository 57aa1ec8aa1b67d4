/*
 * Shows Foods and Beverages products whose "productstate" child equals "Confirmed" in a two-column
 * grid, using a FirebaseUI recycler adapter. onStart checks for an active network and, when one
 * exists, builds a FirebaseArray over the filtered query with a ProductRecord snapshot parser. It
 * wraps the array in recycler options, creates a new adapter, attaches it to the list and starts
 * listening. Without a network it shows the no-connection panel instead. onStop stops the current
 * adapter, and the retry button calls onStart again to repeat the whole sequence.
 */
package com.lorreno.hillvalley.FoodsData;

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

import app.admin.holders.AdminHomeProductHolder;
import app.catalog.ProductRecord;
import app.category.foods.FoodsJustForYouClickListener;
import app.util.CommonUtils;
import com.firebase.ui.database.FirebaseArray;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;
import com.squareup.picasso.Picasso;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.hillvalley.hulusupply.R;

public class FoodsJustForYouActivity extends AppCompatActivity {
    public ImageView backButton;
    public DatabaseReference databaseRef;
    public RecyclerView recyclerView;
    public RecyclerView.LayoutManager layoutManager;
    /**
     * Replaced with a new instance on every online onStart. Only the latest instance is attached
     * to the list and stopped in onStop.
     */
    public FirebaseRecyclerAdapter<ProductRecord, AdminHomeProductHolder> adapter;
    public ProgressBar progressBar;
    public Button retryButton;
    public LinearLayout noConnectionLayout;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_foods_just_for_you);

        // Root of all category lists; onStart narrows it to the "Foods and Beverages" child.
        this.databaseRef = com.google.firebase.database.FirebaseDatabase.getInstance().getReference().child("CategoryProducts");
        this.recyclerView = (RecyclerView) findViewById(R.id.by_category_most_viewed_list);
        this.layoutManager = new GridLayoutManager(this, 2);
        this.recyclerView.setLayoutManager(this.layoutManager);
        this.progressBar = (ProgressBar) findViewById(R.id.progress_category_favorite);

        retryButton = (Button) findViewById(R.id.conn_refresh);
        noConnectionLayout =(LinearLayout) findViewById(R.id.conn_refresh_linear);
        retryButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                FoodsJustForYouActivity.retry(FoodsJustForYouActivity.this);
        }

        });
           this.backButton = (ImageView) findViewById(R.id.image__back);
        this.backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                FoodsJustForYouActivity.this.finish();
            }
        });
    }

    /**
     * Calls onStart directly, so super.onStart runs again as well, and a new adapter is built if
     * the network is now available.
     */
    public static void retry(FoodsJustForYouActivity foodsJustForYouActivity) {
        foodsJustForYouActivity.onStart();
    }

    public void onStart() {
        super.onStart();
        ConnectivityManager connMgr =
                (ConnectivityManager) getApplication()
                        .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Online means an active network exists and, on API 23 and later, its capabilities include
        // a Wi-Fi, cellular, Ethernet or Bluetooth transport. Older versions use
        // NetworkInfo.isConnected.
        Boolean result;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Network network = connMgr.getActiveNetwork();
            if (network == null) {
                result = false;
            } else {
                NetworkCapabilities capabilities = connMgr.getNetworkCapabilities(network);
                result = capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH));
            }
        } else {
            NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
            result = networkInfo != null && networkInfo.isConnected();
        }
        if (result) {
            noConnectionLayout.setVisibility(View.GONE);
            this.progressBar.setVisibility(View.VISIBLE);
            // equalTo after orderByChild keeps only the children whose "productstate" is exactly
            // the string "Confirmed".
            Query query = this.databaseRef.child("Foods and Beverages").orderByChild("productstate").equalTo("Confirmed");
            // The parser turns each matching snapshot into a ProductRecord for the adapter.
            com.firebase.ui.database.ClassSnapshotParser parser = new com.firebase.ui.database.ClassSnapshotParser<>(ProductRecord.class);
            FirebaseArray snapshots = new FirebaseArray<>(query, parser);
            FirebaseRecyclerOptions options = new FirebaseRecyclerOptions<>(snapshots, null, null);

            this.adapter = new FoodsJustForYouProductsAdapter(this, options);
            // The adapter is attached to the list before startListening, so the rows it receives
            // go to a list that is already bound.
            this.recyclerView.setAdapter(this.adapter);
            CommonUtils.refreshAdapter(this.recyclerView);
            this.adapter.startListening();
        }else {
            noConnectionLayout.setVisibility(View.VISIBLE);
        }
        // This runs in both branches, so in the online branch the bar is hidden within the same
        // call that showed it.
        progressBar.setVisibility(View.GONE);
    }

    public void onStop() {
        super.onStop();
        // The adapter is still null if every start so far has been offline.
        if (this.adapter != null) {
            this.adapter.stopListening();
        }
    }

}
