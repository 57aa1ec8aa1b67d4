/*
 * Shows the Foods and Beverages products under the CategoryProducts database node in a two-column
 * grid, ordered by each product's "reversefavorite" child. Each time the activity starts,
 * loadProducts checks for an active network. With a network it hides the no-connection panel,
 * shows the progress bar and registers a value listener on the ordered query. Without one it shows
 * the panel and hides the bar. The retry button reruns the same load. onStop removes the listener
 * recorded in productQuery and productListener, and stops the adapter if one is set.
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
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.admin.holders.AdminHomeProductHolder;
import app.catalog.ProductRecord;
import app.category.foods.FoodsFavoriteClickListener;
import app.util.CommonUtils;
import com.firebase.ui.database.FirebaseArray;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.hillvalley.hulusupply.R;

public class FoodsFavoriteActivity extends AppCompatActivity {
    public ImageView backButton;
    public AlertDialog errorDialog;
    public DatabaseReference databaseRef;
    public RecyclerView recyclerView;
    public TextView titleView;
    public RecyclerView.LayoutManager layoutManager;
    /**
     * This class never assigns the adapter; onStop and the error path both null-check it before
     * calling stopListening.
     */
    public FirebaseRecyclerAdapter<ProductRecord, AdminHomeProductHolder> adapter;
    public ProgressBar progressBar;
    public Button retryButton;
    public LinearLayout noConnectionLayout;
    /**
     * productQuery and productListener are always written together, after a successful
     * registration, so a non-null productQuery means productListener is set too. Each load
     * overwrites both.
     */
    private Query productQuery;
    private ValueEventListener productListener;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_foods_favorite);
        this.titleView = (TextView) findViewById(R.id.by_category_favorite_final_view);
        this.progressBar = (ProgressBar) findViewById(R.id.progress_category_favorite);
        // Root of all category lists; loadProducts narrows it to the "Foods and Beverages" child.
        this.databaseRef = com.google.firebase.database.FirebaseDatabase.getInstance().getReference().child("CategoryProducts");

        retryButton = (Button) findViewById(R.id.conn_refresh);
        noConnectionLayout =(LinearLayout) findViewById(R.id.conn_refresh_linear);
        // Retry goes through the static helper into loadProducts, the same path onStart takes.
        retryButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                FoodsFavoriteActivity.retry(FoodsFavoriteActivity.this);
            }
        });

        this.recyclerView = (RecyclerView) findViewById(R.id.by_category_favorite_final_list);
        this.layoutManager = new GridLayoutManager(this, 2);
        this.recyclerView.setLayoutManager(this.layoutManager);

        this.backButton = (ImageView) findViewById(R.id.image__back);
        this.backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                FoodsFavoriteActivity.this.finish();
            }
        });
    }

    /**
     * Loading here rather than in onCreate re-registers the value listener each time the screen
     * becomes visible, after onStop removed the previous one.
     */
    public void onStart() {
        super.onStart();
        loadProducts();

    }

    public final void loadProducts() {
        this.titleView.setText("Top Ranking Foods and Beverages");
        ConnectivityManager connMgr =
                (ConnectivityManager) getApplication()
                        .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Online means an active network exists and, on API 23 and later, its capabilities report
        // a Wi-Fi, cellular, Ethernet or Bluetooth transport. For example, with no active network
        // getActiveNetwork returns null, result is false, and the no-connection panel is shown.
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
            // Before API 23 the check relies on the deprecated NetworkInfo connection state.
            NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
            result = networkInfo != null && networkInfo.isConnected();
        }
        if (result) {
            noConnectionLayout.setVisibility(View.GONE);
            try {
                // Show the foods ranked by favorites
                this.progressBar.setVisibility(View.VISIBLE);
                // orderByChild sorts children ascending by "reversefavorite". No limit is applied,
                // so the whole category is delivered.
                Query query = this.databaseRef.child("Foods and Beverages").orderByChild("reversefavorite");
                ValueEventListener listener = new FoodsFavoriteProductsListener(this);
                // Register the listener on the query
                query.addValueEventListener(listener);
                // Kept so onStop can detach exactly this listener from this query.
                productQuery = query;
                productListener = listener;
            } catch (Exception e) {
                AlertDialog.Builder dialog = new AlertDialog.Builder(FoodsFavoriteActivity.this);
                if (FoodsFavoriteActivity.this.adapter != null) {
                    FoodsFavoriteActivity.this.adapter.stopListening();
                }
                progressBar.setVisibility(View.GONE);
                dialog.setMessage(R.string.no_product);
                dialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                errorDialog = dialog.create();
                errorDialog.show();

            }


        }else{
            // The progress bar is hidden too, since an earlier load may have left it visible.
            noConnectionLayout.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        }
    }

    public static void retry(FoodsFavoriteActivity foodsFavoriteActivity) {
        foodsFavoriteActivity.loadProducts();

    }

    /**
     * Stopping the updates here keeps database callbacks from reaching the activity while it is
     * not visible.
     */
    public void onStop() {
        super.onStop();
        if (adapter != null) {
            adapter.stopListening();
        }
        // productQuery is still null if no load has registered yet, for example when the first
        // start was offline.
        if (productQuery != null) {
            productQuery.removeEventListener(productListener);
        }
    }
}
