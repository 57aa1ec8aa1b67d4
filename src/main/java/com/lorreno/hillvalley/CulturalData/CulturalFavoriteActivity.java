/*
 * Lists every product under the "Cultural Clothes" child of "CategoryProducts", ordered by its
 * "reversefavorite" value, in a fixed two-column grid. onCreate finds the views, keeps the base
 * database reference and wires the refresh and back buttons. Each onStart and each refresh tap
 * call loadFavorites. When online, loadFavorites registers a value listener on the ordered query
 * and stores both so onStop can remove the listener. If setup throws, an alert dialog reports it.
 * When offline, the refresh row is shown instead.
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
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import com.firebase.ui.database.FirebaseArray;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import app.admin.holders.AdminHomeProductHolder;
import app.catalog.ProductRecord;
import app.cultural.CulturalFavoriteClickListener;
import app.util.CommonUtils;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.hillvalley.hulusupply.R;

public class CulturalFavoriteActivity extends AppCompatActivity {

    public RecyclerView favoriteList;
    public DatabaseReference productsRef;
    public TextView titleView;
    public RecyclerView.LayoutManager layoutManager;
    public FirebaseRecyclerAdapter<ProductRecord, AdminHomeProductHolder> adapter;
    public AlertDialog dialog;
    public ProgressBar progressBar;
    public Button refreshButton;
    public LinearLayout refreshLayout;
    public ImageView backButton;
    private Query productQuery;
    private ValueEventListener productListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cultural_favorite);

        titleView = (TextView) findViewById(R.id.by_category_favorite_final_view);
        progressBar = (ProgressBar) findViewById(R.id.progress_category_favorite);
        // This base reference is created once here and reused by every later loadFavorites call.
        productsRef = com.google.firebase.database.FirebaseDatabase.getInstance().getReference().child("CategoryProducts");

        refreshButton = (Button) findViewById(R.id.conn_refresh);
        refreshLayout = (LinearLayout) findViewById(R.id.conn_refresh_linear);
        refreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refresh(CulturalFavoriteActivity.this);
            }
        });

        favoriteList = (RecyclerView) findViewById(R.id.by_category_favorite_final_list);

        layoutManager = new GridLayoutManager(this, 2);
        favoriteList.setLayoutManager((GridLayoutManager) layoutManager);
        backButton = (ImageView) findViewById(R.id.image__back);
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

        // Loading on every start pairs with the removal in onStop, so returning to the screen
        // attaches a fresh listener after the old one was detached.
        loadFavorites();
    }

    public final void loadFavorites() {

        titleView.setText("Top Ranking Cultural Clothing");
        ConnectivityManager connectivityManager = (ConnectivityManager) getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The connection test matches the other screens: on API 23 and later, a Wi-Fi, cellular,
        // Ethernet or Bluetooth transport on the active network counts as connected.
        Boolean isConnected;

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
            try {
                progressBar.setVisibility(View.VISIBLE);
                // orderByChild only sorts, with no equalTo filter. Every product under the node is
                // included whatever its state, in ascending "reversefavorite" order.
                final Query favoriteReference = productsRef.child("Cultural Clothes").orderByChild("reversefavorite");
                final ValueEventListener listener = new CulturalFavoriteProductsListener(this);
                // register the value listener on the query
                favoriteReference.addValueEventListener(listener);
                // Kept so onStop removes this exact listener from this exact query.
                productQuery = favoriteReference;
                productListener = listener;
            }
            catch (Exception e){
                // On failure, the adapter stops listening if one has been set, the progress bar
                // hides, and a dialog with a single OK button shows the no-product message.
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                if (adapter != null){
                    adapter.stopListening();
                }
                progressBar.setVisibility(View.GONE);
                builder.setMessage(R.string.no_product);
                builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                });
                dialog = builder.create();
                dialog.show();
            }
        } else {
            // Offline, the spinner is hidden and only the refresh row remains for the user to
            // retry.
            refreshLayout.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        }
    }
    public static void refresh(CulturalFavoriteActivity culturalFavoriteActivity) {
        culturalFavoriteActivity.loadFavorites();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (adapter != null) {
            adapter.stopListening();
        }
        // The query is null when the screen never loaded while online, so the removal is skipped.
        if (productQuery != null) {
            productQuery.removeEventListener(productListener);
        }
    }
}
