/*
 * Shows the Foods and Beverages products under the CategoryProducts database node in a two-column
 * grid, ordered by each product's "reverseview" child. On the first start that finds a network,
 * onStart registers a value listener on the ordered query and keeps it in listenerQuery and
 * listener. onStop only stops the adapter, so the value listener stays attached across stop and
 * start until onDestroy removes it. The retry button calls onStart again. Any exception during the
 * online branch is reported in a dialog.
 */
package com.lorreno.hillvalley.FoodsData;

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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.admin.holders.AdminHomeProductHolder;
import app.catalog.ProductRecord;
import app.category.foods.FoodsMostViewedClickListener;
import app.util.CommonUtils;
import com.firebase.ui.database.FirebaseArray;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.hillvalley.hulusupply.R;

public class FoodsMostViewedActivity extends AppCompatActivity {
    public ImageView backButton;
    public AlertDialog errorDialog;
    public DatabaseReference databaseRef;
    public RecyclerView recyclerView;
    public RecyclerView.LayoutManager layoutManager;
    /**
     * This class never assigns the adapter. onStart, onStop and the error path each null-check it
     * before use.
     */
    public FirebaseRecyclerAdapter<ProductRecord, AdminHomeProductHolder> adapter;
    public ProgressBar progressBar;
    public Button retryButton;
    public LinearLayout noConnectionLayout;
    /**
     * listenerQuery and listener are always written together. A non-null listener marks that
     * registration has already happened, and tells onDestroy what to remove.
     */
    private Query listenerQuery;
    private ValueEventListener listener;



    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_foods_most_viewed);

        this.databaseRef = com.google.firebase.database.FirebaseDatabase.getInstance().getReference().child("CategoryProducts");
        // This screen uses its own most-viewed progress bar id, unlike the favorite screen.
        this.progressBar = (ProgressBar) findViewById(R.id.progress_category_most_viewed);
        this.recyclerView = (RecyclerView) findViewById(R.id.by_category_most_viewed_list);
        this.layoutManager = new GridLayoutManager(this, 2);
        this.recyclerView.setLayoutManager(this.layoutManager);

        retryButton = (Button) findViewById(R.id.conn_refresh);
        noConnectionLayout =(LinearLayout) findViewById(R.id.conn_refresh_linear);
        retryButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                FoodsMostViewedActivity.retry(FoodsMostViewedActivity.this);
            }
        });
        this.backButton = (ImageView) findViewById(R.id.image__back);
        this.backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                FoodsMostViewedActivity.this.finish();
            }
        });
    }

    /**
     * Calls onStart directly, so super.onStart also runs again. The listener guard prevents a
     * second registration.
     */
    public static void retry(FoodsMostViewedActivity foodsMostViewedActivity) {
        foodsMostViewedActivity.onStart();
    }

    /**
     * The whole load lives in onStart. The network check repeats each time the screen comes back
     * into view; the query listener is registered once and the adapter is restarted afterwards.
     */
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
            try {
                // Example sequence: first start registers the listener, stop leaves it attached,
                // and the next start finds listener set, skips registration and only restarts the
                // adapter if one exists.
                if (this.listener == null) {
                // Show the foods ranked by views
                this.progressBar.setVisibility(View.VISIBLE);
                // orderByChild sorts children ascending by "reverseview". No limit is applied, so
                // the whole category is delivered.
                Query query = this.databaseRef.child("Foods and Beverages").orderByChild("reverseview");
                // This local variable shadows the field, and the field is assigned from it just
                // below.
                ValueEventListener listener = new FoodsMostViewedProductsListener(this);
                // Register the listener on the query
                query.addValueEventListener(listener);
                this.listenerQuery = query;
                this.listener = listener;
                } else if (this.adapter != null) {
                    this.adapter.startListening();
                }

            } catch (Exception e) {
                AlertDialog.Builder dialog = new AlertDialog.Builder(FoodsMostViewedActivity.this);
                if (FoodsMostViewedActivity.this.adapter != null) {
                    FoodsMostViewedActivity.this.adapter.stopListening();
                }
                progressBar.setVisibility(View.GONE);
                dialog.setMessage(R.string.no_product);
                dialog.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

                errorDialog = dialog.create();
                errorDialog.show();

            }
        }else{
            // A value listener registered on an earlier start stays attached while offline,
            // because only onDestroy removes it.
            noConnectionLayout.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        }
    }

    public void onStop() {
        super.onStop();
        // The adapter's own listening is stopped here, while the value listener is left attached
        // for the next start.
        if (this.adapter != null) {
            this.adapter.stopListening();
        }
    }

    public void onDestroy() {
        // listenerQuery is always set alongside listener, so it is non-null here. The listener is
        // removed before super.onDestroy, while the activity's fields are still valid.
        if (this.listener != null) {
            this.listenerQuery.removeEventListener(this.listener);
        }
        super.onDestroy();
    }

}
