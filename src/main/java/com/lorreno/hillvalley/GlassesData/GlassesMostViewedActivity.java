/*
 * Shows products from the "Glasses and Watches" branch under CategoryProducts in a two-column grid
 * ordered by their reverseview field, with a retry panel when offline. loadProducts registers a
 * single value listener on the ordered query and keeps both the query and the listener in fields,
 * so a later load or onStop can remove exactly that registration. onStart triggers a load each
 * time the screen becomes visible. onStop stops the adapter if one exists and detaches the
 * listener. A failure while building or registering the query produces a no_product dialog instead
 * of the list.
 */
package com.lorreno.hillvalley.GlassesData;

import android.app.AlertDialog;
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

import com.firebase.ui.database.FirebaseArray;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import app.catalog.ProductRecord;
import app.admin.holders.AdminHomeProductHolder;
import app.glasses.click.GlassesMostViewedClickListener;
import app.util.CommonUtils;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.hillvalley.hulusupply.R;

public class GlassesMostViewedActivity extends AppCompatActivity {
    public RecyclerView productList;
    public ImageView backImage;
    /**
     * Not assigned in this class; it is only stopped here, and only when non-null.
     */
    public FirebaseRecyclerAdapter<ProductRecord, AdminHomeProductHolder> adapter;
    public AlertDialog dialog;
    public RecyclerView.LayoutManager layoutManager;
    public DatabaseReference categoryReference;
    public ProgressBar progressBar;
    public Button refreshButton;
    public LinearLayout connectionLayout;
    /**
     * Query and listener of the current registration. They are set together and listenedQuery is
     * nulled on stop, so a null listenedQuery means nothing is registered.
     */
    private Query listenedQuery;
    private ValueEventListener queryListener;
    /**
     * Unlike the just-for-you screen, this first reads the "reverseview" path through a listener.
     * The adapter is only built when exists() on the snapshot is true. Otherwise a no_display dialog is
     * shown.
     */
    public final void loadProducts() {
        boolean connection;
        ConnectivityManager connectivityManager=(ConnectivityManager) getApplication().getSystemService(CONNECTIVITY_SERVICE);
        // Wi-Fi, cellular, ethernet and bluetooth transports count as a connection
        if (Build.VERSION.SDK_INT>=23){
            // On API 23 and later only the transport type is checked, so a connected network
            // without working internet still passes; a null active network counts as offline.
            Network network=connectivityManager.getActiveNetwork();
            NetworkCapabilities capabilities=network==null?null:connectivityManager.getNetworkCapabilities(network);
            connection=capabilities!=null&&(capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                    ||capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                    ||capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                    ||capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH));
        }
        else {
            // Before API 23 a null NetworkInfo counts as no connection.
            NetworkInfo networkInfo=connectivityManager.getActiveNetworkInfo();
            connection=networkInfo==null?false:networkInfo.isConnected();
        }
        if (connection) {
            connectionLayout.setVisibility(View.GONE);
            try {
                // Shown while the first value event is awaited; the catch branch and the offline
                // branch both hide it.
                progressBar.setVisibility(View.VISIBLE);
                // There is no equalTo filter here: every child of the branch is read, sorted
                // ascending by reverseview.
                Query categoryItem = categoryReference.child("Glasses and Watches").orderByChild("reverseview");
                ValueEventListener listener = new GlassesMostViewedProductsListener(this);
                // Removing the previous registration first keeps exactly one listener on the
                // query. Otherwise each refresh tap or onStart would add another listener, and
                // every change would be delivered several times.
                if (listenedQuery != null) {
                    listenedQuery.removeEventListener(queryListener);
                }
                listenedQuery = categoryItem;
                queryListener = listener;
                // registers the listener for value events on the query
                categoryItem.addValueEventListener(listener);
            }
            catch (Exception e) {

                // Any exception from building the query or registering the listener lands here.
                // The adapter is stopped if present, the spinner is hidden, and a dialog with the
                // no_product text and an OK button that dismisses it is shown.
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                if (adapter != null)
                    adapter.stopListening();
                progressBar.setVisibility(View.GONE);
                builder.setMessage(R.string.no_product);
                builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int i) {
                        dialog.dismiss();
                    }
                });
                // The dialog field keeps a reference to the most recently shown dialog.
                dialog = builder.create();
                dialog.show();
            }
        }
        else {
            connectionLayout.setVisibility(View.VISIBLE);

            progressBar.setVisibility(View.GONE);
        }
    }
    public static void retryLoad(GlassesMostViewedActivity activity) {
        activity.loadProducts();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_glasses_most_viewed);

        categoryReference = com.google.firebase.database.FirebaseDatabase.getInstance().getReference().child("CategoryProducts");
        progressBar=findViewById(R.id.progress_category_most_viewed);

        productList = findViewById(R.id.by_category_most_viewed_list);
        layoutManager = new GridLayoutManager(GlassesMostViewedActivity.this, 2);
        productList.setLayoutManager(layoutManager);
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
        // Reloads on each start; together with onStop this gives one listener registration for
        // each visible period.
        loadProducts();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (adapter != null) {
            adapter.stopListening();
        }
        // Nulling listenedQuery makes the next loadProducts skip the removal, because this
        // registration is already gone. queryListener stays set but is only used together with
        // listenedQuery.
        if (listenedQuery != null) {
            listenedQuery.removeEventListener(queryListener);
            listenedQuery = null;
        }
    }

}
