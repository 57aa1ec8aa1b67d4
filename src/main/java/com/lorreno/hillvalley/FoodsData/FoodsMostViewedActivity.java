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

import b.b.k.j;

import app.admin.holders.AdminHomeProductHolder;
import app.catalog.ProductRecord;
import app.category.foods.FoodsMostViewedClickListener;
import app.util.CommonUtils;
import c.d.a.b.c_2;
import c.d.a.b.d_2;
import c.e.b.m.g_2;
import c.e.b.m.o;
import c.e.b.m.t;
import c.e.b.m.x.s0;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.hillvalley.hulusupply.R;

/**
 * Two-column grid of 'Foods and Beverages' products keyed on 'reverseview'. The adapter is built
 * only after the query's callback arrives and its check passes, so adapter is null until then.
 */
public class FoodsMostViewedActivity extends j {
    public ImageView backButton;
    public AlertDialog errorDialog;
    public g_2 databaseRef;
    public RecyclerView recyclerView;
    public RecyclerView.m layoutManager;
    public FirebaseRecyclerAdapter<ProductRecord, AdminHomeProductHolder> adapter;
    public ProgressBar progressBar;
    public Button retryButton;
    public LinearLayout noConnectionLayout;



    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_foods_most_viewed);

        // Every query on this screen is built from this reference plus the 'Foods and Beverages'
        // key.
        this.databaseRef = c.e.b.m.j.a().b().m("CategoryProducts");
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

    public static void retry(FoodsMostViewedActivity foodsMostViewedActivity) {
    }

    /**
     * The whole load lives in onStart, so it repeats each time the screen comes back into view,
     * including the network check and query registration.
     */
    public void onStart() {
        super.onStart();
        ConnectivityManager connMgr =
                (ConnectivityManager) getApplication()
                        .getSystemService(Context.CONNECTIVITY_SERVICE);
        Boolean result;
        // getActiveNetwork and NetworkCapabilities need API 23, so older devices fall back to
        // NetworkInfo.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Network network = connMgr.getActiveNetwork();
            if (network == null) {
                result = false;
            } else {
                NetworkCapabilities capabilities = connMgr.getNetworkCapabilities(network);
                // Only Wi-Fi, cellular, Ethernet and Bluetooth transports count as connected. A
                // null capabilities result or any other transport alone reads as offline.
                result = capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH));
            }
        } else {
            NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
            result = networkInfo != null && networkInfo.isConnected();
        }
        // result is set on every path above, so unboxing here never meets null.
        if (result) {
            noConnectionLayout.setVisibility(View.GONE);
            try {
                // Show the foods ranked by views
                this.progressBar.setVisibility(View.VISIBLE);
                // The outer query only carries the listener. The adapter uses a second query built
                // in the callback with the same keys.
                o query = this.databaseRef.m("Foods and Beverages").g("reverseview");
                t listener = new t() {
                    @Override
                    public void d(c.e.b.m.b_2 Snapshot) {
                        // If this check fails, the grid keeps whatever it showed before and a
                        // no_display dialog appears.
                        if (Snapshot.b()) {

                            // Must match the keys of the outer query, so change both together.
                            o query = FoodsMostViewedActivity.this.databaseRef.m("Foods and Beverages").g("reverseview");
                            c.d.a.b.b_2 parser = new c.d.a.b.b_2<>(ProductRecord.class);
                            c_2 snapshots = new c_2<>(query, parser);
                            d_2 options = new d_2<>(snapshots, null, null);

                            FoodsMostViewedActivity.this.adapter = new FirebaseRecyclerAdapter<ProductRecord, AdminHomeProductHolder>(options) {
                                public void populateHolder(AdminHomeProductHolder productHolder, ProductRecord product) {

                                    productHolder.productName.setText(CommonUtils.capitalizedName(product, 0, 1, new StringBuilder(), 1));

                                    CommonUtils.setFavoriteNumberText(product, productHolder.starView);
                                    // The image load is chained on the value returned by
                                    // setViewsNumberText. Dropping that call also drops the image
                                    // request.
                                    CommonUtils.setViewsNumberText(product, productHolder.viewsView).e(product.getImage()).a(productHolder.productImage, null);
                                    // this is the adapter, not the activity, and is what the click
                                    // listener receives.
                                    productHolder.productImage.setOnClickListener(new FoodsMostViewedClickListener(this, product));

                                }

                                public AdminHomeProductHolder createHolder(ViewGroup parent) {
                                    View view = CommonUtils.inflateLayout(parent, R.layout.category_home_products_layout, parent, false);
                                    return new AdminHomeProductHolder(view);
                                }

                                @Override
                                public AdminHomeProductHolder s(ViewGroup parent, int viewType) {
                                    return createHolder(parent);
                                }

                                @Override
                                public void y(AdminHomeProductHolder productHolder, int position, ProductRecord product) {
                                    populateHolder(productHolder, product);
                                }
                            };
                            FoodsMostViewedActivity.this.recyclerView.setAdapter(FoodsMostViewedActivity.this.adapter);
                            FoodsMostViewedActivity.this.adapter.startListening();

                            // Hidden only after the adapter is attached and started.
                            FoodsMostViewedActivity.this.progressBar.setVisibility(View.GONE);
                        } else {
                            AlertDialog.Builder dialog = new AlertDialog.Builder(FoodsMostViewedActivity.this);
                            // adapter is null until a successful callback has built one.
                            if (FoodsMostViewedActivity.this.adapter != null) {
                                FoodsMostViewedActivity.this.adapter.stopListening();
                            }
                            progressBar.setVisibility(View.GONE);
                            dialog.setMessage(R.string.no_display);
                            dialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();

                                }
                            });
                            dialog.create().show();
                        }
                    }

                    @Override
                    public void c(c.e.b.m.c_2 error) {
                    }
                };
                // Register the listener on the query
                query.a(new s0(query.a, listener, query.e()));

            } catch (Exception e) {
                // Reached when building the query or registering the listener throws. It shows
                // no_product rather than the no_display message used by the callback.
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

                // Kept in a field so the last error dialog stays reachable after this method
                // returns.
                errorDialog = dialog.create();
                errorDialog.show();

            }
        }else{
            noConnectionLayout.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        }
    }

}
