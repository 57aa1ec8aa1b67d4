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

import b.b.k.j;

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

/**
 * Lists every electronics product, ascending by "reversefavorite", in a fixed two-column grid.
 * Unlike the category page, productstate is not filtered.
 */
public class ElectronicsFavoriteActivity extends j {

    public TextView titleView;
    public DatabaseReference categoryReference;
    public RecyclerView productList;
    public AlertDialog errorDialog;
    public ProgressBar progressBar;
    public FirebaseRecyclerAdapter<ProductRecord, AdminHomeProductHolder> adapter;
    public ImageView backImage;
    public RecyclerView.LayoutManager layoutManager;
    public LinearLayout refreshLayout;
    public Button refreshButton;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_electronics_favorite);

        titleView = findViewById(R.id.by_category_favorite_final_view);
        progressBar = findViewById(R.id.progress_category_favorite);
        // The reference is built once here and reused by every loadProducts call.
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
        // The column count is fixed, and there is no pinch handling on this page.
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

    public static void refresh(final ElectronicsFavoriteActivity activity){

        activity.loadProducts();
    }

    public final void loadProducts(){

        titleView.setText("Top Ranking Electronics");

        ConnectivityManager connectivityManager =
                (ConnectivityManager) getApplication().getSystemService(CONNECTIVITY_SERVICE);
        // Same online rule as elsewhere: any Wi-Fi, cellular, Ethernet or Bluetooth transport from
        // API 23, NetworkInfo.isConnected before that. A null network or null capabilities counts
        // as offline.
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

                com.google.firebase.database.Query freshQuery =
                        categoryReference.child("Electronics").orderByChild("reversefavorite");
                // This is a persistent listener. Each data change rebuilds and restarts the
                // adapter, and each loadProducts call adds another listener.
                freshQuery.addValueEventListener(new ValueEventListener() {

                    @Override
                    public void onDataChange(@NonNull com.google.firebase.database.DataSnapshot dataSnapshot) {

                        // False only when Electronics has no children at all, because the query
                        // has no equalTo filter.
                        if (dataSnapshot.exists()) {

                            // The adapter's query has the same ordering as the probe query above,
                            // so the rows keep that order.
                            com.google.firebase.database.Query freshQuery =
                                    categoryReference.child("Electronics").orderByChild("reversefavorite");
                            FirebaseRecyclerOptions<ProductRecord> options =
                                    new FirebaseRecyclerOptions.Builder<ProductRecord>()
                                            .setQuery(freshQuery, ProductRecord.class).build();
                            adapter = new FirebaseRecyclerAdapter<ProductRecord, AdminHomeProductHolder>(options){

                                @Override
                                protected void onBindViewHolder(@NonNull AdminHomeProductHolder holder, int position,
                                                                @NonNull ProductRecord model) {
                                    populateViewHolder(holder, model);
                                }

                                @NonNull
                                @Override
                                public AdminHomeProductHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                                    return createHolder(parent);
                                }

                                public void populateViewHolder(@NonNull AdminHomeProductHolder holder, @NonNull ProductRecord productRecord){

                                    StringBuilder productString = new StringBuilder();
                                    final StringBuilder produString = productString;

                                    holder.productName.setText(
                                            CommonUtils.appendCapitalizedPrefix(productRecord, 0, 1, produString, 1));
                                    CommonUtils.setFavoriteNumberText(productRecord, holder.starView);

                                    // Sets the views count and hands back the Picasso instance for the image load
                                    CommonUtils.setViewsNumberText(productRecord, holder.viewsView)
                                            .load(productRecord.getImage()).into(holder.productImage, null);
                                    // Inside the adapter, "this" is the adapter, not the activity.
                                    holder.productImage.setOnClickListener(new ElectronicsFavoriteClickListener(this, productRecord));
                                }

                                @NonNull
                                public AdminHomeProductHolder createHolder(@NonNull ViewGroup parent){

                                    View view = CommonUtils.inflateLayout(parent, R.layout.category_home_products_layout, parent, false);
                                    AdminHomeProductHolder productHolder = new AdminHomeProductHolder(view);
                                    return productHolder;
                                }
                            };

                            productList.setAdapter(adapter);
                            // startListening must follow setAdapter before rows appear. The
                            // spinner is hidden before the first rows load.
                            adapter.startListening();
                            progressBar.setVisibility(View.GONE);
                        } else {

                            // An empty result stops any previous adapter and shows a dialog with
                            // an OK button, not a toast.
                            AlertDialog.Builder builder = new AlertDialog.Builder(ElectronicsFavoriteActivity.this);
                            if (adapter != null) {

                                adapter.stopListening();
                            }

                            progressBar.setVisibility(View.GONE);
                            builder.setMessage(R.string.no_display);
                            builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {

                                    dialogInterface.dismiss();
                                }
                            });

                            builder.create().show();
                        }
                    }

                    @Override
                    public void onCancelled(@NonNull com.google.firebase.database.DatabaseError databaseError) {


                    }
                });
            } catch (Exception e) {

                // This catches only synchronous failures while building the query or adding the
                // listener. Here "this" is the activity, and the message is no_product, not
                // no_display.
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

                // Only this dialog is kept in errorDialog. The empty-result dialog is not stored.
                errorDialog = builder.create();
                errorDialog.show();

            }
        } else {

            // The retry bar is shown only while offline.
            refreshLayout.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        }
    }
}
