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

import b.b.k.j;

import app.admin.holders.AdminHomeProductHolder;
import app.catalog.ProductRecord;
import app.category.foods.FoodsFavoriteClickListener;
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
 * Two-column grid of 'Foods and Beverages' products keyed on 'reversefavorite'. The grid is built
 * only after the network check passes and the query's callback arrives, so adapter stays null
 * until then.
 */
public class FoodsFavoriteActivity extends j {
    public ImageView backButton;
    public AlertDialog errorDialog;
    public g_2 databaseRef;
    public RecyclerView recyclerView;
    public TextView titleView;
    public RecyclerView.m layoutManager;
    public FirebaseRecyclerAdapter<ProductRecord, AdminHomeProductHolder> adapter;
    public ProgressBar progressBar;
    public Button retryButton;
    public LinearLayout noConnectionLayout;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_foods_favorite);
        this.titleView = (TextView) findViewById(R.id.by_category_favorite_final_view);
        this.progressBar = (ProgressBar) findViewById(R.id.progress_category_favorite);
        // Every query on this screen is built from this reference plus the 'Foods and Beverages'
        // key.
        this.databaseRef = c.e.b.m.j.a().b().m("CategoryProducts");

        retryButton = (Button) findViewById(R.id.conn_refresh);
        noConnectionLayout =(LinearLayout) findViewById(R.id.conn_refresh_linear);
        retryButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                FoodsFavoriteActivity.retry(FoodsFavoriteActivity.this);
            }
        });

        this.recyclerView = (RecyclerView) findViewById(R.id.by_category_favorite_final_list);
        // Two columns per row, the same span as the other food screens.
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
     * Loading runs on every start, not once in onCreate, so coming back to this screen repeats the
     * connectivity check and the query.
     */
    public void onStart() {
        super.onStart();
        loadProducts();

    }

    /**
     * Either hides the no-connection layout and loads the list, or shows that layout and hides the
     * progress bar. The retry button calls this again.
     */
    public final void loadProducts() {
        this.titleView.setText("Top Ranking Foods and Beverages");
        ConnectivityManager connMgr =
                (ConnectivityManager) getApplication()
                        .getSystemService(Context.CONNECTIVITY_SERVICE);
        Boolean result;
        // getActiveNetwork and NetworkCapabilities exist only from API 23, so older devices fall
        // back to NetworkInfo.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Network network = connMgr.getActiveNetwork();
            // No active network reads as offline. A null capabilities result for a network that
            // has just gone away reads as offline too.
            if (network == null) {
                result = false;
            } else {
                NetworkCapabilities capabilities = connMgr.getNetworkCapabilities(network);
                // Only Wi-Fi, cellular, Ethernet and Bluetooth transports count as connected, and
                // a network with any other transport alone reads as offline. Having a transport
                // does not prove the internet is reachable.
                result = capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH));
            }
        } else {
            NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
            result = networkInfo != null && networkInfo.isConnected();
        }
        // result is assigned on every path above, so unboxing here never meets null.
        if (result) {
            noConnectionLayout.setVisibility(View.GONE);
            try {
                // Show the foods ranked by favorites
                this.progressBar.setVisibility(View.VISIBLE);
                // This outer query only carries the listener. The adapter gets its own query built
                // inside the callback, and both must use the same keys.
                o query = this.databaseRef.m("Foods and Beverages").g("reversefavorite");
                t listener = new t() {
                    @Override
                    public void d(c.e.b.m.b_2 Snapshot) {
                        // When this check fails, the grid is left as it was and a no_display
                        // dialog is shown instead.
                        if (Snapshot.b()) {

                            // Rebuilt with the same keys as the outer query, so change both
                            // together.
                            o query = FoodsFavoriteActivity.this.databaseRef.m("Foods and Beverages").g("reversefavorite");
                            c.d.a.b.b_2 parser = new c.d.a.b.b_2<>(ProductRecord.class);
                            c_2 snapshots = new c_2<>(query, parser);
                            d_2 options = new d_2<>(snapshots, null, null);

                            FoodsFavoriteActivity.this.adapter = new FirebaseRecyclerAdapter<ProductRecord, AdminHomeProductHolder>(options) {
                                public void populateHolder(AdminHomeProductHolder productHolder, ProductRecord product) {

                                    productHolder.productName.setText(CommonUtils.capitalizedName(product, 0, 1, new StringBuilder(), 1));

                                    CommonUtils.setFavoriteNumberText(product, productHolder.starView);
                                    // The image load hangs off the value returned by
                                    // setViewsNumberText. That call must stay in the chain, or the
                                    // image is never requested.
                                    CommonUtils.setViewsNumberText(product, productHolder.viewsView).e(product.getImage()).a(productHolder.productImage, null);

                                    // Inside the anonymous adapter, this is the adapter, not the
                                    // activity, so the adapter is what the click listener
                                    // receives.
                                    productHolder.productImage.setOnClickListener(new FoodsFavoriteClickListener(this, product));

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
                            // The adapter is attached and started first. The progress bar is
                            // hidden only after both.
                            FoodsFavoriteActivity.this.recyclerView.setAdapter(FoodsFavoriteActivity.this.adapter);
                            FoodsFavoriteActivity.this.adapter.startListening();

                            FoodsFavoriteActivity.this.progressBar.setVisibility(View.GONE);
                        } else {
                            AlertDialog.Builder dialog = new AlertDialog.Builder(FoodsFavoriteActivity.this);
                            // adapter is null until a callback has built one, hence the check.
                            if (FoodsFavoriteActivity.this.adapter != null) {
                                FoodsFavoriteActivity.this.adapter.stopListening();
                            }
                            progressBar.setVisibility(View.GONE);
                            dialog.setMessage(R.string.no_display);
                            dialog.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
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
                // no_product, unlike the no_display dialog used when the callback's check fails.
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

    /**
     * Static entry point for the retry button, which re-runs the whole load.
     */
    public static void retry(FoodsFavoriteActivity foodsFavoriteActivity) {
        foodsFavoriteActivity.loadProducts();

    }
}
