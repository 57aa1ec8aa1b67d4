/*
 * Shows the products under the "New" database node whose productstate is "Confirmed" in a grid,
 * and the user changes its column count by pinching. onCreate applies the saved language before
 * inflating the layout, then sets up the grid, the pinch detector and the back button. onStart
 * shows the spinner and attaches a value listener to the confirmed-product query. On each data
 * change, that listener either replaces the list adapter with a fresh one bound to the same query
 * or shows a no-product dialog. onStop detaches both the adapter and the listener, so each start
 * and stop pair leaves no listener behind.
 */
package com.lorreno.hillvalley.customers;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.admin.holders.AdminProductHolder;
import app.listeners2.NewProductsHomeClickListener;
import app.catalog.ProductData;
import app.util.CommonUtils;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.squareup.picasso.Picasso;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.hillvalley.hulusupply.R;

import java.util.Locale;

public class LiaNewProductsViewHomeActivity extends AppCompatActivity {
    public DatabaseReference database;
    public FirebaseRecyclerAdapter<ProductData, AdminProductHolder> adapter;
    public RecyclerView recyclerView;
    /**
     * Always points at one of the four grid managers below; onScale picks the next step by
     * comparing references, so those instances must not be recreated.
     */
    public RecyclerView.LayoutManager layoutManager;
    public GridLayoutManager oneColumnLayoutManager;
    public GridLayoutManager twoColumnLayoutManager;
    public GridLayoutManager threeColumnLayoutManager;
    public GridLayoutManager fourColumnLayoutManager;
    public ScaleGestureDetector scaleDetector;
    public ProgressBar progressBar;
    public ImageView backButton;
    public Query databasesQuery;
    /**
     * A new listener is created on every onStart; the field keeps that instance so onStop can
     * remove exactly the one that was added.
     */
    public ValueEventListener valueEventListener;
    /**
     * Saves the language under "My_Lang" in the private "Settings" preferences, which onCreate
     * reads back on the next launch. It also pushes the locale into the base context's resources
     * so later string and layout lookups use it.
     */
    public static void applyLanguage(LiaNewProductsViewHomeActivity LiaNewProductsViewHomeActivity, String language) {
        Locale myLocale = CommonUtils.setDefaultLocale(language);
        Resources res = LiaNewProductsViewHomeActivity.getBaseContext().getResources();
        Configuration conf = new Configuration();
        conf.locale = myLocale;
        DisplayMetrics dm = res.getDisplayMetrics();
        res.updateConfiguration(conf, dm);
        SharedPreferences preferences = LiaNewProductsViewHomeActivity.getSharedPreferences("Settings", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("My_Lang", language);
        editor.apply();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The locale is applied before setContentView so the inflated layout already picks up the
        // chosen language; when nothing was saved, an empty string is passed on.
        SharedPreferences prefs = getSharedPreferences("Settings", Context.MODE_PRIVATE);
        String language = prefs.getString("My_Lang", "");
        applyLanguage(this, language);
        setContentView(R.layout.activity_lia_new_products_view_home);

        database = com.google.firebase.database.FirebaseDatabase.getInstance().getReference().child("New");
        progressBar = findViewById(R.id.progress_new_products);
        backButton = findViewById(R.id.image__back);
        recyclerView = findViewById(R.id.new_products_view_list);
        recyclerView.setHasFixedSize(true);
        threeColumnLayoutManager = new GridLayoutManager(this, 3);
        oneColumnLayoutManager = new GridLayoutManager(this, 1);
        twoColumnLayoutManager = new GridLayoutManager(this, 2);
        fourColumnLayoutManager = new GridLayoutManager(this, 4);
        // The grid starts at three columns, the middle of the one-to-four range the pinch gesture
        // moves through.
        layoutManager = threeColumnLayoutManager;
        recyclerView.setLayoutManager(layoutManager);
        // Pinching in adds a grid column, spreading the fingers removes one.
        scaleDetector = new ScaleGestureDetector(this, new ScaleGestureDetector.SimpleOnScaleGestureListener() {

            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Both the finger span must exceed 200 pixels and more than 250 ms must have
                // passed since the last handled scale event. When onScale returns false,
                // ScaleGestureDetector keeps accumulating movement and time, so a slow pinch
                // eventually crosses both thresholds.
                if (detector.getCurrentSpan() > 200 && detector.getTimeDelta() > 250) {
                    // A shrinking span means pinching in. For example, with the previous span at
                    // 300 and the current span at 297 the difference is -3, so three columns
                    // become four. Each handled event moves only one step because of the early
                    // returns.
                    if ((detector.getCurrentSpan() - detector.getPreviousSpan()) < -1) {
                        if (layoutManager == oneColumnLayoutManager) {
                            layoutManager = twoColumnLayoutManager;
                            recyclerView.setLayoutManager(layoutManager);
                            return true;
                        }
                        if (layoutManager == twoColumnLayoutManager) {
                            layoutManager = threeColumnLayoutManager;
                            recyclerView.setLayoutManager(layoutManager);
                            return true;
                        }
                        if (layoutManager == threeColumnLayoutManager) {
                            layoutManager = fourColumnLayoutManager;
                            recyclerView.setLayoutManager(layoutManager);
                            return true;
                        }
                    } else if ((detector.getCurrentSpan() - detector.getPreviousSpan()) > 1) {
                        // A growing span means spreading, which removes one column per handled
                        // event, from four down to one.
                        if (layoutManager == fourColumnLayoutManager) {
                            layoutManager = threeColumnLayoutManager;
                            recyclerView.setLayoutManager(layoutManager);
                            return true;
                        }
                        if (layoutManager == threeColumnLayoutManager) {
                            layoutManager = twoColumnLayoutManager;
                            recyclerView.setLayoutManager(layoutManager);
                            return true;
                        }
                        if (layoutManager == twoColumnLayoutManager) {
                            layoutManager = oneColumnLayoutManager;
                            recyclerView.setLayoutManager(layoutManager);
                            return true;
                        }
                    }
                    // Reached at the range limits, such as pinching in at four columns or
                    // spreading at one, or when the span changed by one pixel or less; returning
                    // false lets the movement keep accumulating.
                    return false;
                }
                return false;
            }
        });

        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                scaleDetector.onTouchEvent(event);
                // Returning false passes the touch on, so the RecyclerView still scrolls while the
                // detector watches for pinches.
                return false;
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        progressBar.setVisibility(View.VISIBLE);
        // The query is rebuilt on each start, and onStop removes the listener from this same query
        // object.
        databasesQuery = database.orderByChild("productstate").equalTo("Confirmed");

        valueEventListener = new LiaNewProductsViewHomeListener(LiaNewProductsViewHomeActivity.this) {
            @Override
            public void onDataChange(com.google.firebase.database.DataSnapshot dataSnapshot) {

                if (dataSnapshot.exists()) {
                    Query query = database.orderByChild("productstate").equalTo("Confirmed");

                    com.firebase.ui.database.ClassSnapshotParser<ProductData> parser = new com.firebase.ui.database.ClassSnapshotParser<>(ProductData.class);
                    com.firebase.ui.database.FirebaseArray<ProductData> snapshotArray = new com.firebase.ui.database.FirebaseArray<>(query, parser);
                    FirebaseRecyclerOptions<ProductData> options = new FirebaseRecyclerOptions<>(snapshotArray, null, null);
                    // The previous adapter is stopped before it is replaced, so an old adapter
                    // from an earlier data change does not keep its own database listener running.
                    if (adapter != null)
                        adapter.stopListening();
                    adapter = new LiaNewProductsViewHomeAdapter(this, options) {
                        public void bindProduct(@NonNull AdminProductHolder holder, @NonNull final ProductData model) {
                            // Upper-cases only the first character of the name, so "apple tea" is
                            // shown as "Apple tea".
                            String productname = model.getPname().substring(0, 1).toUpperCase() + model.getPname().substring(1);
                            holder.productName.setText(productname);
                            Picasso.get().load(model.getImage()).into(holder.productImage, null);
                            // Each image gets its own click listener holding the product it shows.
                            holder.productImage.setOnClickListener(new NewProductsHomeClickListener(this, model));
                        }

                        public AdminProductHolder createHolder(@NonNull ViewGroup parent) {
                            // Inflates with attachToRoot false, because RecyclerView attaches the
                            // item view itself.
                            View view = CommonUtils.inflateLayout(parent, R.layout.product_items_layout, parent, false);
                            AdminProductHolder holder = new AdminProductHolder(view);
                            return holder;
                        }

                        @NonNull
                        @Override
                        public AdminProductHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                            return createHolder(parent);
                        }

                        @Override
                        public void onBindViewHolder(@NonNull AdminProductHolder holder, int position, @NonNull ProductData model) {
                            bindProduct(holder, model);
                        }
                    };
                    recyclerView.setAdapter(adapter);
                    // The adapter must start listening after it is set; otherwise it never loads
                    // the query's snapshots into the grid.
                    adapter.startListening();
                    progressBar.setVisibility(View.GONE);
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(LiaNewProductsViewHomeActivity.this);
                    // When no confirmed product exists, any running adapter is stopped so the grid
                    // stops following the query.
                    if (adapter != null)
                        adapter.stopListening();
                    progressBar.setVisibility(View.GONE);
                    builder.setMessage(R.string.no_product)
                            .setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                }
                            });
                    AlertDialog alert = builder.create();
                    alert.show();
                }
            }

            @Override
            public void onCancelled(com.google.firebase.database.DatabaseError databaseError) {

            }
        };
        // Registers the value listener on the query.
        databasesQuery.addValueEventListener(valueEventListener);
    }

    @Override
    public void onStop() {
        super.onStop();
        // The adapter may still be null if no data change arrived before the stop.
        if (adapter != null)
            adapter.stopListening();
        // Without this, every later onStart would add another listener on top of the old one, and
        // each data change would then rebuild the adapter more than once.
        databasesQuery.removeEventListener(valueEventListener);
    }
}
