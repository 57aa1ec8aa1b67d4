/*
 * Searches products by a name prefix and shows the matches in a grid whose column count the user
 * changes by pinching. Pressing search stores the lower-cased text in searchQuery and calls
 * onStart. onStart attaches a value listener to the matching range of Products. When that range is
 * non-empty, a new FirebaseRecyclerAdapter is built over the same range and bound to the list;
 * otherwise an alert reports no results. onStop detaches both the adapter and the listener, and
 * because searchQuery keeps its value, the next onStart repeats the last search.
 */
package com.lorreno.hillvalley.customers;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.util.CommonUtils;
import app.catalog.ProductRecord;
import app.admin.holders.AdminNewProductHolder;
import app.listeners2.SearchProductClickListener;

import com.firebase.ui.database.ClassSnapshotParser;
import com.firebase.ui.database.FirebaseArray;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.squareup.picasso.Picasso;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.hillvalley.hulusupply.R;
import com.rey.material.widget.EditText;

import java.util.Locale;

public class LiaSearchProductsActivity extends AppCompatActivity {
    public ProgressDialog progressDialog;
    /**
     * Always refers to one of the four managers below; the pinch handler compares it by reference
     * to choose the next step.
     */
    public RecyclerView.LayoutManager currentLayoutManager;
    public GridLayoutManager threeColumnManager, listManager, twoColumnManager, fourColumnManager;
    public EditText searchField;
    public Button searchButton;
    public ProgressBar progressBar;
    public RecyclerView resultsList;
    public ScaleGestureDetector pinchDetector;

    public FirebaseRecyclerAdapter<ProductRecord, AdminNewProductHolder> adapter;
    /**
     * Stays null until the first search press, which keeps onStart from querying when the screen
     * first opens.
     */
    public String searchQuery;
    /**
     * searchResults and searchListener are replaced together on each onStart, so the previous
     * listener can be removed from the query it was added to.
     */
    public Query searchResults;
    public ValueEventListener searchListener;

    @Override
    public void onCreate(Bundle savedInsnceState) {
        super.onCreate(savedInsnceState);
        setLocale(LiaSearchProductsActivity.this, getSharedPreferences("Settings", MODE_PRIVATE).getString("My_Lang", ""));
        setContentView(R.layout.activity_lia_search_products);

        progressDialog = new ProgressDialog(this);

        searchField = (EditText) findViewById(R.id.search_product_name);
        searchButton = (Button) findViewById(R.id.search_btn);
        progressBar = (ProgressBar) findViewById(R.id.progress_search);
        resultsList = (RecyclerView) findViewById(R.id.search_list);

        threeColumnManager = new GridLayoutManager(this, 3);
        listManager = new GridLayoutManager(this, 1);
        twoColumnManager = new GridLayoutManager(this, 2);
        fourColumnManager = new GridLayoutManager(this, 4);

        // Three columns is the starting step, between the list and four columns.
        currentLayoutManager = threeColumnManager;
        resultsList.setLayoutManager(currentLayoutManager);

        pinchDetector = new ScaleGestureDetector(this, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {

                // Prevent accidental scaling
                if (detector.getCurrentSpan() > 200 && detector.getTimeDelta() > 250) {

                    // A step happens only once the finger span exceeds 200 pixels and more than
                    // 250 ms have passed since the last handled event; a shrink of over 1 pixel,
                    // such as 400 to 390 (a difference of -10), moves one step toward more
                    // columns: list, two, three, four.
                    if ((detector.getCurrentSpan() - detector.getPreviousSpan()) < -1) {
                        // Scale Down
                        if (currentLayoutManager == listManager) {
                            currentLayoutManager = twoColumnManager;
                            resultsList.setLayoutManager(currentLayoutManager);
                            return true;
                        } else if (currentLayoutManager == twoColumnManager) {
                            currentLayoutManager = threeColumnManager;
                            resultsList.setLayoutManager(currentLayoutManager);
                            return true;
                        } else if (currentLayoutManager == threeColumnManager) {
                            currentLayoutManager = fourColumnManager;
                            resultsList.setLayoutManager(currentLayoutManager);
                            return true;
                        }
                    } else if ((detector.getCurrentSpan() - detector.getPreviousSpan()) > 1) {
                        // Scale Up
                        if (currentLayoutManager == fourColumnManager) {
                            // Spreading by more than 1 pixel walks back the other way: four,
                            // three, two, list.
                            currentLayoutManager = threeColumnManager;
                            resultsList.setLayoutManager(currentLayoutManager);
                            return true;
                        } else if (currentLayoutManager == threeColumnManager) {
                            currentLayoutManager = twoColumnManager;
                            resultsList.setLayoutManager(currentLayoutManager);
                            return true;
                        } else if (currentLayoutManager == twoColumnManager) {
                            currentLayoutManager = listManager;
                            resultsList.setLayoutManager(currentLayoutManager);
                            return true;
                        }
                    }
                }

                // Reached when the gesture is too small or too quick, the change is within 1
                // pixel, or the grid is already at the end step; returning false lets the detector
                // keep accumulating movement until a later call returns true.
                return false;
            }
        });

        resultsList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The detector sees every touch, and returning false leaves the event to the
                // RecyclerView so ordinary scrolling still works.
                pinchDetector.onTouchEvent(event);
                return false;
            }
        });

        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                progressDialog.setTitle(getString(R.string.search_product));
                progressDialog.setMessage(getString(R.string.please_waitt));
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.show();

                // Firebase string ranges are case-sensitive, so a lower-cased query matches only
                // names stored in lower case.
                searchQuery = searchField.getText().toString().toLowerCase();
                // Calls onStart directly to rerun the query with the new text; the progress dialog
                // shown above is dismissed by the result listener.
                onStart();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        if (searchQuery == null) {
            return;
        }
        progressBar.setVisibility(View.VISIBLE);
        final DatabaseReference productsRef;
        productsRef = com.google.firebase.database.FirebaseDatabase.getInstance().getReference().child("Products");
        // Detaches the previous search's listener before searchResults is replaced, so only one
        // search listener is attached at a time.
        if (searchListener != null) {
            searchResults.removeEventListener(searchListener);
        }
        // prefix match on the product name
        searchResults = productsRef.orderByChild("pname").startAt(searchQuery)
                .endAt(searchQuery + "\uf8ff");
        // The suffix added to the end bound sorts after ordinary characters, so the range holds
        // every name beginning with the query; "ap" matches "apple" and "apricot" but not
        // "banana".
        searchListener = new LiaSearchProductsResultsListener(LiaSearchProductsActivity.this) {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                // The listener only tests whether anything matches; the rows come from a separate
                // FirebaseArray over an identical range, which keeps the list updated as products
                // change.
                if (snapshot.exists()) {
                    final Query query = productsRef.orderByChild("pname").startAt(searchQuery)
                            .endAt(searchQuery + "\uf8ff");
                    FirebaseArray<ProductRecord> builder =
                            new FirebaseArray<ProductRecord>(query, new ClassSnapshotParser<ProductRecord>(ProductRecord.class));
                    FirebaseRecyclerOptions<ProductRecord> options = new FirebaseRecyclerOptions<ProductRecord>(builder, null, null);

                    // The previous adapter stops listening before it is replaced, so it no longer
                    // receives updates.
                    if (adapter != null) {
                        adapter.stopListening();
                    }

                    adapter = new LiaSearchProductsResultsAdapter(this, options) {
                        // Binds one product: its name, its image through Picasso, and the badge,
                        // shown for newstate "new" and hidden for "old" or null; any other value
                        // leaves the badge as the reused holder had it.
                        public void A(AdminNewProductHolder holder, final ProductRecord model) {
                            holder.productName.setText(model.getPname());
                            Picasso.get().load(model.getImage()).into(holder.productImage, null);

                            final String state;
                            if ((state = model.getNewstate()) != null) {
                                if (model.getNewstate().equals("new")) {
                                    holder.productNewImage.setVisibility(View.VISIBLE);
                                } else if (model.getNewstate().equals("old")) {
                                    holder.productNewImage.setVisibility(View.GONE);
                                }
                            } else {
                                holder.productNewImage.setVisibility(View.GONE);
                            }

                            // Image Clicking
                            holder.productImage.setOnClickListener(new SearchProductClickListener(this, model));
                        }

                        // Inflates product_search for each row through CommonUtils and wraps it in
                        // the holder whose fields A fills.
                        public AdminNewProductHolder B (ViewGroup parent) {
                            View view = CommonUtils.inflateLayout(parent, R.layout.product_search,
                                    parent, false);

                            return new AdminNewProductHolder(view);
                        }

                        // The adapter's two overrides only delegate, to B for creating rows and to
                        // A for binding them.
                        @Override
                        public AdminNewProductHolder onCreateViewHolder(ViewGroup parent, int position) {
                            return B(parent);
                        }

                        @Override
                        public void onBindViewHolder(AdminNewProductHolder holder, int position, ProductRecord model) {
                            A(holder, model);
                        }
                    };

                    // startListening is called after setAdapter, so the first rows arrive at an
                    // adapter the list already shows.
                    resultsList.setAdapter(adapter);
                    progressDialog.dismiss();
                    adapter.startListening();
                    progressBar.setVisibility(View.GONE);
                } else {
                    // No match: close the dialog and spinner and show a single-button alert.
                    progressDialog.dismiss();
                    final AlertDialog.Builder builder = new AlertDialog.Builder(LiaSearchProductsActivity.this);

                    // Stop any search that was already listening
                    if (adapter != null) {
                        adapter.stopListening();
                    }

                    progressBar.setVisibility(View.GONE);
                    builder.setMessage(R.string.no_display);
                    builder.setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.create().show();
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        };
        // Registers the listener on the new range; onStop removes it, and the next onStart adds a
        // new one.
        searchResults.addValueEventListener(searchListener);
    }

    @Override
    public void onStop() {
        // The adapter and the result listener are detached while the screen is hidden; onStart
        // reattaches them if a search was made.
        super.onStop();
        if (adapter != null) {
            adapter.stopListening();
        }
        if (searchListener != null) {
            searchResults.removeEventListener(searchListener);
        }
    }

    /**
     * Sets the default locale through CommonUtils, updates the base context's resources and saves
     * the code under "My_Lang", so the value passed from onCreate is written back each time.
     */
    public static void setLocale(LiaSearchProductsActivity activity, String langCode) {
        Locale locale = CommonUtils.setDefaultLocale(langCode);

        Configuration config = new Configuration();
        config.locale = locale;
        activity.getBaseContext().getResources().updateConfiguration
                (config, activity.getBaseContext().getResources().getDisplayMetrics());

        // save data to shared preferences
        SharedPreferences.Editor editor = activity.getSharedPreferences("Settings", MODE_PRIVATE).edit();
        editor.putString("My_Lang", langCode);
        editor.apply();
    }
}
