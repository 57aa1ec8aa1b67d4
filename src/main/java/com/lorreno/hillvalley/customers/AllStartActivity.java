/*
 * Shows the confirmed products of one category in a RecyclerView whose column count and item
 * layout the user can change. The products come from the Firebase Realtime Database under
 * CategoryProducts. Each load, made in onStart and again from either layout toggle, queries the
 * category named by the intent's "category" extra. When that query reports data, the load builds a
 * FirebaseRecyclerAdapter that replaces the previous one in the shared adapter field. A
 * loadGeneration counter, raised by every load and by onStop, makes callbacks from older loads
 * return without touching the views. A pinch gesture separately steps the grid between one and
 * four columns, and the saved language is applied before the layout is inflated.
 */
package com.lorreno.hillvalley.customers;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.CommonUtils;
import app.catalog.ProductRecord;
import app.admin.holders.AdminNewProductHolder;
import app.listeners2.AllStartHomeClickListener;
import app.listeners2.AllStartProductClickListener;
import app.listeners2.ProductOrderClickListener;

import com.firebase.ui.database.ClassSnapshotParser;
import com.firebase.ui.database.FirebaseArray;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.squareup.picasso.Picasso;
import com.hillvalley.hulusupply.R;

import java.util.Locale;

public class AllStartActivity extends AppCompatActivity {

    /**
     * Points at CategoryProducts. Each load takes the child named by the category extra and keeps
     * only products whose productstate equals Confirmed.
     */
    public DatabaseReference productsReference;
    public TextView titleView;
    public ImageView backButton;

    /**
     * The one adapter field shared by all three load paths. Each path stops the old adapter before
     * replacing it, and onStop stops it too.
     */
    public FirebaseRecyclerAdapter<ProductRecord, AdminNewProductHolder> adapter;
    /**
     * Load token: each load captures ++loadGeneration, and its callbacks act only while the value
     * is unchanged. Example: onStart takes generation 1 and a tap on a layout toggle takes 2, so a
     * late callback for 1 sees 1 != 2 and returns. onStop then raises the counter to 3, which
     * silences both.
     */
    private int loadGeneration;

    public RelativeLayout straightLayout;
    public RelativeLayout changeLayout;
    /**
     * Read each time a row view is inflated. The toggles set it before starting a load, so the new
     * adapter inflates the matching tile or list row; onStart reuses whatever value was last set.
     */
    public int itemLayoutId = R.layout.product_items_layout;
    public RecyclerView recyclerView;
    /**
     * Fixed managers for the pinch gesture, which compares currentLayoutManager to them by
     * identity to choose the next column count.
     */
    public GridLayoutManager singleColumnManager, tripleColumnManager, doubleColumnManager, quadColumnManager;
    /**
     * The stored manager the pinch logic treats as active. Only onCreate and the gesture assign
     * it.
     */
    public RecyclerView.LayoutManager currentLayoutManager;
    public ScaleGestureDetector scaleDetector;

    public ProgressBar progressBar;

    /**
     * Applies a language for this run and saves it. The locale from CommonUtils.setDefaultLocale
     * is pushed into the base context's resources. The same string is then stored under My_Lang in
     * the private Settings preferences, which onCreate reads back on the next launch.
     */
    public static void setAppLanguage(AllStartActivity context, String language) {
        Locale locale = CommonUtils.setDefaultLocale(language);
        Configuration config = new Configuration();
        config.locale = locale;
        context.getBaseContext().getResources().updateConfiguration(config, context.getBaseContext().getResources().getDisplayMetrics());
        // apply writes to disk in the background, but the in-memory preferences already hold the
        // new value when this method returns.
        SharedPreferences.Editor editor = context.getSharedPreferences("Settings", MODE_PRIVATE).edit();
        editor.putString("My_Lang", language);
        editor.apply();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When nothing has been saved this yields "", which is passed on to setAppLanguage and
        // saved back unchanged.
        SharedPreferences prefs = getSharedPreferences("Settings", MODE_PRIVATE);
        String language = prefs.getString("My_Lang", "");
        // Runs before setContentView so the layout below is inflated with the updated resources.
        setAppLanguage(AllStartActivity.this, language);
        setContentView(R.layout.activity_all_start);
        titleView = (TextView) findViewById(R.id.by_category_final_view);
        progressBar = (ProgressBar) findViewById(R.id.progress_by_products_bar);
        productsReference = FirebaseDatabase.getInstance().getReference().child("CategoryProducts");
        straightLayout = findViewById(R.id.relative_change_straight);
        changeLayout = findViewById(R.id.relative_change);
        backButton = findViewById(R.id.image__back);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Tile toggle: switches to a three-column grid with the tile item layout and reloads the
        // category. It follows the same steps as onStart but wires each image to
        // AllStartProductClickListener. recyclerView is assigned later in onCreate, and that
        // happens before any tap can run this.
        changeLayout.setOnClickListener(new AllStartTileLayoutClickListener(AllStartActivity.this) {
            @Override
            public void onClick(View v) {
                straightLayout.setVisibility(View.VISIBLE);
                changeLayout.setVisibility(View.GONE);
                itemLayoutId = R.layout.product_items_layout;
                // A fresh manager is set instead of tripleColumnManager, and currentLayoutManager
                // is left as it was, so a later pinch steps from the previously stored manager
                // rather than from this grid.
                recyclerView.setLayoutManager(new GridLayoutManager(AllStartActivity.this,3));
                // Re-read from the intent on every tap, so a missing extra gives "" here just as
                // in onStart.
                final String category = getLastExtra(getIntent());
                titleView.setText(category);
                //loading products..
                try{
                    progressBar.setVisibility(View.VISIBLE);
                    // This query only decides whether the category has any confirmed product; the
                    // adapter later gets its own query.
                    Query query = productsReference.child(category).orderByChild("productstate").equalTo("Confirmed");
                    // Captured by the callback below; any later load or onStop makes it stale.
                    final int generation = ++loadGeneration;
                    // addValueEventListener delivers the current data first and then again on
                    // every change. While this generation is current, each change in the category
                    // therefore rebuilds the adapter.
                    ValueEventListener listener = new AllStartTileProductsListener(this){

                        @Override
                        public void onDataChange(DataSnapshot dataSnapshot) {
                            // A stale callback from an older load, or one arriving after onStop,
                            // leaves the views and the adapter alone.
                            if (generation != loadGeneration) return;
                            // With data present, an adapter is bound. With no data, the old
                            // adapter is stopped and the user is told there is nothing to show.
                            if(dataSnapshot.exists()){
                                // With an empty category nothing is bound and the progress bar
                                // keeps showing.
                                if(!category.equals("")){
                                    Query query = productsReference.child(category).orderByChild("productstate").equalTo("Confirmed");
                                    ClassSnapshotParser<ProductRecord> parser = new ClassSnapshotParser<>(ProductRecord.class);
                                    // FirebaseArray parses each child into a ProductRecord through
                                    // ClassSnapshotParser, and the options wrap it for the adapter
                                    // below.
                                    FirebaseArray<ProductRecord> snapshots = new FirebaseArray<>(query, parser);
                                    FirebaseRecyclerOptions<ProductRecord> options =
                                            new FirebaseRecyclerOptions<>(snapshots, null, null);
                                    // The old adapter must stop listening before the field is
                                    // overwritten. Otherwise it would keep receiving database
                                    // events with no reference left to stop it.
                                    if (adapter != null)
                                        adapter.stopListening();
                                    // Inside the methods below, this is the adapter instance,
                                    // which is what the click listener receives.
                                    adapter = new AllStartTileProductsAdapter(this, options)
                                    {
                                        @Override
                                        public AdminNewProductHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                                            return createProductHolder(parent);
                                        }

                                        @Override
                                        public void onBindViewHolder(AdminNewProductHolder holder, int position, ProductRecord category) {
                                            bindProduct(holder, category);
                                        }

                                        public void bindProduct(AdminNewProductHolder holder, ProductRecord product)
                                        {
                                            CommonUtils commonUtils = null;
                                            holder.productName.setText(commonUtils.appendCapitalizedPrefix(product,0,1, new StringBuilder(), 1));
                                            // Picasso fetches the record's image asynchronously
                                            // into the holder's image view. No callback is passed,
                                            // so a failed load is not reported here.
                                            Picasso.get().load(product.getImage()).into(holder.productImage, null);
                                            // Tile rows open products through
                                            // AllStartProductClickListener; list rows and the
                                            // onStart load use other listeners.
                                            holder.productImage.setOnClickListener(new AllStartProductClickListener(this, product));
                                        }
                                        public AdminNewProductHolder createProductHolder(ViewGroup parent)
                                        {
                                            // Reads itemLayoutId at inflation time, so rows follow
                                            // the value set by the toggle that started this load.
                                            // attachToRoot is false because RecyclerView adds the
                                            // view itself.
                                            View view2 = LayoutInflater.from(parent.getContext())
                                                    .inflate(itemLayoutId, parent, false);
                                            return new AdminNewProductHolder(view2);
                                        }
                                    };
                                    recyclerView.setAdapter(adapter);
                                    // startListening attaches the FirebaseArray to its query, and
                                    // rows fill in as children arrive. The progress bar is hidden
                                    // right away, not when the first rows appear.
                                    adapter.startListening();
                                    progressBar.setVisibility(View.GONE);
                                }
                            }
                            else {
                                // Empty result: the old adapter is stopped so rows from an earlier
                                // load no longer update. Then a one-button dialog with the
                                // no_display message is shown.
                                AlertDialog.Builder builder3 = new AlertDialog.Builder(AllStartActivity.this);
                                if (adapter != null)
                                    adapter.stopListening();
                                progressBar.setVisibility(View.GONE);
                                builder3.setMessage(R.string.no_display);
                                builder3.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {

                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                });
                                AlertDialog alert = builder3.create();
                                alert.show();
                            }
                        }

                        // Database errors are ignored, so the progress bar stays visible and no
                        // dialog appears.
                        @Override
                        public void onCancelled(DatabaseError databaseError) {

                        }
                    };
                    // The listener is attached without keeping a reference, so it stays on the
                    // query. Only the generation check quiets it after a newer load or onStop.
                    query.addValueEventListener(listener);
                }
                catch(Exception q){
                    // Reached when building the query or attaching the listener throws. It does
                    // the same teardown as an empty result, but shows the no_product message.
                    AlertDialog.Builder builder = new AlertDialog.Builder(AllStartActivity.this);
                    if(adapter != null)
                        adapter.stopListening();
                    progressBar.setVisibility(View.GONE);
                    builder.setMessage(R.string.no_product);
                    builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    android.app.AlertDialog alert = builder.create();
                    alert.show();
                }
            }
        });

        // List toggle: mirrors the tile toggle with a single column and the list item layout, and
        // wires each image to ProductOrderClickListener.
        straightLayout.setOnClickListener(new AllStartListLayoutClickListener(AllStartActivity.this) {
            @Override
            public void onClick(View v) {
                straightLayout.setVisibility(View.GONE);
                changeLayout.setVisibility(View.VISIBLE);
                // As in the tile toggle, a new manager is set and currentLayoutManager is not
                // updated.
                recyclerView.setLayoutManager(new GridLayoutManager(AllStartActivity.this,1));
                // Set after the manager here, but still before the load starts, so rows inflate
                // with the list layout.
                itemLayoutId = R.layout.product_items_layout_change_final;
                final String category = getLastExtra(getIntent());
                titleView.setText(category);
                try{
                    progressBar.setVisibility(View.VISIBLE);
                    Query query = productsReference.child(category).orderByChild("productstate").equalTo("Confirmed");
                    final int generation = ++loadGeneration;
                    ValueEventListener listener = new AllStartListProductsListener(this){

                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        // Same stale-generation guard as in the tile path.
                        if (generation != loadGeneration) return;
                        if(dataSnapshot.exists()){
                        if(!category.equals("")){
                            Query query = productsReference.child(category).orderByChild("productstate").equalTo("Confirmed");
                            ClassSnapshotParser<ProductRecord> parser = new ClassSnapshotParser<>(ProductRecord.class);
                            FirebaseArray<ProductRecord> snapshots = new FirebaseArray<>(query, parser);
                            FirebaseRecyclerOptions<ProductRecord> options =
                                    new FirebaseRecyclerOptions<>(snapshots, null, null);
                            if (adapter != null)
                                adapter.stopListening();
                            adapter = new AllStartListProductsAdapter(this, options)
                            {
                                @Override
                                public AdminNewProductHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                                    return createProductHolder(parent);
                                }

                                @Override
                                public void onBindViewHolder(AdminNewProductHolder holder, int position, ProductRecord category) {
                                    bindProduct(holder, category);
                                }

                                public void bindProduct(AdminNewProductHolder holder, ProductRecord product)
                                {
                                    CommonUtils commonUtils = null;
                                    holder.productName.setText(commonUtils.appendCapitalizedPrefix(product,0,1, new StringBuilder(), 1));
                                    Picasso.get().load(product.getImage()).into(holder.productImage, null);
                                    // List rows use ProductOrderClickListener, which receives the
                                    // adapter as its first argument.
                                    holder.productImage.setOnClickListener(new ProductOrderClickListener(this, product));
                                }
                                public AdminNewProductHolder createProductHolder(ViewGroup parent)
                                {
                                    View view2 = LayoutInflater.from(parent.getContext())
                                            .inflate(itemLayoutId, parent, false);
                                    return new AdminNewProductHolder(view2);
                                }
                            };
                            recyclerView.setAdapter(adapter);
                            adapter.startListening();
                            progressBar.setVisibility(View.GONE);
                        }
                        }
                        else {
                            AlertDialog.Builder builder3 = new AlertDialog.Builder(AllStartActivity.this);
                            if (adapter != null)
                                adapter.stopListening();
                            progressBar.setVisibility(View.GONE);
                            builder3.setMessage(R.string.no_display);
                            builder3.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                            AlertDialog alert = builder3.create();
                            alert.show();
                        }
                    }

                        @Override
                        public void onCancelled(DatabaseError databaseError) {

                        }
                    };
                    query.addValueEventListener(listener);
                }
                catch(Exception q){
                    AlertDialog.Builder builder = new AlertDialog.Builder(AllStartActivity.this);
                    if(adapter != null)
                        adapter.stopListening();
                    progressBar.setVisibility(View.GONE);
                    builder.setMessage(R.string.no_product);
                    builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    android.app.AlertDialog alert = builder.create();
                    alert.show();
                }
            }
        });
        // Assigned after the toggle listeners are registered; they only use it when tapped, and by
        // then onCreate has finished.
        recyclerView = (RecyclerView)findViewById(R.id.by_category_final_list);
        tripleColumnManager = new GridLayoutManager(this, 3);
        singleColumnManager = new GridLayoutManager(this, 1);
        doubleColumnManager = new GridLayoutManager(this, 2);
        quadColumnManager = new GridLayoutManager(this, 4);
        // Starts at three columns, matching the tile layout that itemLayoutId begins with.
        currentLayoutManager = tripleColumnManager;
        recyclerView.setLayoutManager(currentLayoutManager);

        // A pinch moves the grid one column per handled event, between one and four columns.
        // Returning true marks the event as handled, which resets the detector's previous span and
        // time. Returning false lets the movement build up until a step happens.
        scaleDetector = new ScaleGestureDetector(this, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Ignores spans of 200 px or less and requires more than 250 ms since the last
                // handled event, so a single pinch cannot race through every column count.
                if (detector.getCurrentSpan() > 200 && detector.getTimeDelta() > 250) {
                    // Fingers closing by more than 1 px add a column. Example: on three columns, a
                    // span falling from 420 to 400 after 300 ms gives -20 < -1, so the grid moves
                    // to four columns.
                    if (detector.getCurrentSpan() - detector.getPreviousSpan() < -1) {
                        if (currentLayoutManager == singleColumnManager)
                        {
                            currentLayoutManager = doubleColumnManager;
                            recyclerView.setLayoutManager(currentLayoutManager);
                            return true;
                        }
                        else if (currentLayoutManager == doubleColumnManager)
                        {
                            currentLayoutManager = tripleColumnManager;
                            recyclerView.setLayoutManager(currentLayoutManager);
                            return true;
                        }
                        else if (currentLayoutManager == tripleColumnManager)
                        {
                            // Four is the upper bound. At quadColumnManager no branch here
                            // matches, and the method falls through to return false.
                            currentLayoutManager = quadColumnManager;
                            recyclerView.setLayoutManager(currentLayoutManager);
                            return true;
                        }
                    }
                    else if (detector.getCurrentSpan() - detector.getPreviousSpan() > 1) {
                        // Fingers spreading by more than 1 px remove a column, down to one. At
                        // singleColumnManager nothing changes.
                        if (currentLayoutManager == quadColumnManager)
                        {
                            currentLayoutManager = tripleColumnManager;
                            recyclerView.setLayoutManager(currentLayoutManager);
                            return true;
                        }
                        else if (currentLayoutManager == tripleColumnManager)
                        {
                            currentLayoutManager = doubleColumnManager;
                            recyclerView.setLayoutManager(currentLayoutManager);
                            return true;
                        }
                        else if (currentLayoutManager == doubleColumnManager)
                        {
                            currentLayoutManager = singleColumnManager;
                            recyclerView.setLayoutManager(currentLayoutManager);
                            return true;
                        }
                    }
                }

                // Also returned for spans that are too small or too quick, so the movement keeps
                // building for the next event.
                return false;
            }
        });

        // Passes every touch on the list to the scale detector.
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                scaleDetector.onTouchEvent(motionEvent);
                // Returns false so the RecyclerView still receives the same events for scrolling.
                return false;
            }
        });

    }

    /**
     * Returns the value of the "category" extra, or "" when there is none. A non-String value
     * throws ClassCastException from the cast.
     */
    public final String getLastExtra(Intent intent) {
        String category = "";
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                if (key.equals("category")) category = (String) bundle.get(key);
            }
        }
        return category;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Runs on every start, including a return from another activity, and refreshes the title
        // before loading.
        final String category = getLastExtra(getIntent());

        titleView.setText(category);
        //loading products..
        try{
            progressBar.setVisibility(View.VISIBLE);
            Query query = productsReference.child(category).orderByChild("productstate").equalTo("Confirmed");
            // onStop raised the counter, so callbacks from loads made before the stop are already
            // stale when this generation is taken.
            final int generation = ++loadGeneration;
            ValueEventListener listener = new AllStartProductsListener(AllStartActivity.this) {
                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        if (generation != loadGeneration) return;
                        if(dataSnapshot.exists()){
                            if(!category.equals("")){
                                Query query = productsReference.child(category).orderByChild("productstate").equalTo("Confirmed");
                                ClassSnapshotParser<ProductRecord> parser = new ClassSnapshotParser<>(ProductRecord.class);
                                FirebaseArray<ProductRecord> snapshots = new FirebaseArray<>(query, parser);
                                FirebaseRecyclerOptions<ProductRecord> options =
                                        new FirebaseRecyclerOptions<>(snapshots, null, null);
                                if (adapter != null)
                                    adapter.stopListening();
                                // Uses the last itemLayoutId a toggle set, while the RecyclerView
                                // keeps whatever layout manager it already has.
                                adapter = new AllStartProductsAdapter(this, options)
                                {
                                    @Override
                                    public AdminNewProductHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                                        return createProductHolder(parent);
                                    }

                                    @Override
                                    public void onBindViewHolder(AdminNewProductHolder holder, int position, ProductRecord category) {
                                        bindProduct(holder, category);
                                    }

                                    public void bindProduct(AdminNewProductHolder holder, ProductRecord product)
                                    {
                                        CommonUtils commonUtils = null;
                                        holder.productName.setText(commonUtils.appendCapitalizedPrefix(product,0,1, new StringBuilder(), 1));
                                        Picasso.get().load(product.getImage()).into(holder.productImage, null);
                                        // Images bound on this path go to
                                        // AllStartHomeClickListener, whichever layout is showing.
                                        holder.productImage.setOnClickListener(new AllStartHomeClickListener(this, product));
                                    }
                                    public AdminNewProductHolder createProductHolder(ViewGroup parent)
                                    {
                                        View view2 = LayoutInflater.from(parent.getContext())
                                                .inflate(itemLayoutId, parent, false);
                                        return new AdminNewProductHolder(view2);
                                    }
                                };
                                recyclerView.setAdapter(adapter);
                                adapter.startListening();
                                progressBar.setVisibility(View.GONE);
                            }
                        }
                        else {
                            AlertDialog.Builder builder3 = new AlertDialog.Builder(AllStartActivity.this);
                            if (adapter != null)
                                adapter.stopListening();
                            progressBar.setVisibility(View.GONE);
                            builder3.setMessage(R.string.no_display);
                            builder3.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                            AlertDialog alert = builder3.create();
                            alert.show();
                        }
                    }

                    // As in the toggle paths, errors leave the progress bar showing.
                    @Override
                    public void onCancelled(DatabaseError databaseError) {
                    }
                };
            query.addValueEventListener(listener);
        }
        catch(Exception q){
            AlertDialog.Builder builder = new AlertDialog.Builder(AllStartActivity.this);
            if(adapter != null)
                adapter.stopListening();
            progressBar.setVisibility(View.GONE);
            builder.setMessage(R.string.no_product);
            builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            android.app.AlertDialog alert = builder.create();
            alert.show();
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        // Raising the counter makes every listener still attached to a query ignore later data,
        // because none of them is removed.
        loadGeneration++;
        // Stops the adapter's own database listener. onStart later builds a new adapter rather
        // than restarting this one.
        if (adapter != null)
            adapter.stopListening();
    }

}
