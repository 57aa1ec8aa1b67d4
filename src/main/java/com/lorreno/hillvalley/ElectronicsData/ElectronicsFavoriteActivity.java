/*
 * Lists all electronics products ordered by their reversefavorite value under a fixed heading in a
 * two-column grid. onStart calls loadProducts, which checks connectivity and then registers one
 * value listener on the ordered query, saving it in favoriteQuery and favoriteListener. onStop
 * detaches that listener and stops the adapter. When offline, a refresh panel replaces the list
 * and its button reruns loadProducts; an exception during registration shows a dismissable dialog.
 */
package com.lorreno.hillvalley.ElectronicsData;

import android.app.AlertDialog;
import android.content.DialogInterface;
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.util.CommonUtils;
import app.admin.holders.AdminHomeProductHolder;
import app.electronics.click.ElectronicsFavoriteClickListener;
import app.catalog.ProductRecord;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.hillvalley.hulusupply.R;

public class ElectronicsFavoriteActivity extends AppCompatActivity {

    public TextView titleView;
    /**
     * Points at CategoryProducts; it is created once in onCreate and reused by every loadProducts
     * call.
     */
    public DatabaseReference categoryReference;
    public RecyclerView productList;
    public AlertDialog errorDialog;
    public ProgressBar progressBar;
    /**
     * This class never assigns the adapter; it only stops it here, and only when it is non-null.
     */
    public FirebaseRecyclerAdapter<ProductRecord, AdminHomeProductHolder> adapter;
    public ImageView backImage;
    public RecyclerView.LayoutManager layoutManager;
    public LinearLayout refreshLayout;
    public Button refreshButton;
    /**
     * Stored as a pair so the listener can be removed from the same query it was added to; both
     * are null when nothing is registered.
     */
    private com.google.firebase.database.Query favoriteQuery;
    private ValueEventListener favoriteListener;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_electronics_favorite);

        titleView = findViewById(R.id.by_category_favorite_final_view);
        progressBar = findViewById(R.id.progress_category_favorite);
        categoryReference = FirebaseDatabase.getInstance().getReference().child("CategoryProducts");

        refreshButton = findViewById(R.id.conn_refresh);
        refreshLayout = findViewById(R.id.conn_refresh_linear);

        refreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                refresh(ElectronicsFavoriteActivity.this);
            }
        });

        productList = findViewById(R.id.by_category_favorite_final_list);
        // A fixed two-column grid; this screen has no pinch zoom.
        layoutManager = new GridLayoutManager(this, 2);
        productList.setLayoutManager(layoutManager);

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

        // Detaching first means no further data change can rebuild the list once the screen is
        // stopped; onStart registers a fresh listener.
        detachFavoriteListener();
        if (adapter != null) {

            adapter.stopListening();
        }
        super.onStop();
    }

    /**
     * A second call in a row removes nothing because both fields are already null.
     */
    private void detachFavoriteListener() {

        if (favoriteQuery != null && favoriteListener != null) {

            favoriteQuery.removeEventListener(favoriteListener);
        }
        favoriteQuery = null;
        favoriteListener = null;
    }

    public static void refresh(final ElectronicsFavoriteActivity activity){

        activity.loadProducts();
    }

    public final void loadProducts(){

        titleView.setText("Top Ranking Electronics");

        // The network counts as usable when the active network has Wi-Fi, cellular, Ethernet or
        // Bluetooth transport on API 23 and later, or when NetworkInfo reports it as connected on
        // older versions.
        ConnectivityManager connectivityManager =
                (ConnectivityManager) getApplication().getSystemService(CONNECTIVITY_SERVICE);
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

            try {

                progressBar.setVisibility(View.VISIBLE);

                // There is no equalTo filter, so every child of Electronics is included, sorted
                // ascending by reversefavorite; under Firebase ordering, children without that
                // value come first.
                com.google.firebase.database.Query freshQuery =
                        categoryReference.child("Electronics").orderByChild("reversefavorite");
                // This is a persistent listener. Each data change rebuilds and restarts the
                // adapter, and each loadProducts call replaces the previous listener.
                detachFavoriteListener();
                // Here the listener is added before the query is stored; both fields are set only
                // if registration does not throw.
                favoriteListener = freshQuery.addValueEventListener(new ElectronicsFavoriteProductsListener(this));
                favoriteQuery = freshQuery;
            } catch (Exception e) {

                // On any exception, the adapter is stopped, the progress bar is hidden and an
                // alert with a single Ok button is shown; the dialog is kept in errorDialog.
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                if (adapter != null) {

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

                errorDialog = builder.create();
                errorDialog.show();

            }
        } else {

            // Offline, the refresh panel is shown and no listener is detached, so one from an
            // earlier call stays registered.
            refreshLayout.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        }
    }
}
