/*
 * Shows one supplier's details and a zoomable grid of that supplier's products, both fed by live
 * Firebase Realtime Database listeners. onCreate reads an email from the launching Intent's
 * extras, binds the views and the pinch, map, call and hide handlers, and derives a key under
 * "Suppliers" to watch that supplier's record. onStart watches the "Products" entries whose
 * "suppemail" equals the raw email, and onStop removes that watch again. The supplier watch lives
 * from onCreate to onDestroy, so the two listeners have different lifetimes.
 */
package com.lorreno.hillvalley.suppliers;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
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
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.admin.holders.AdminNewProductHolder;
import app.catalog.ProductRecord;
import app.catalog.Supplier;
import app.supplier.listeners.SupplierDetailsLoadListener;
import app.supplier.listeners.SupplierProductOpenClickListener;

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
import com.hillvalley.hulusupply.R;
import com.squareup.picasso.Picasso;

import java.util.Locale;

public class SupplierDetailsActivity extends AppCompatActivity{
    public String supplierEmail;
    public DatabaseReference suppliersRef;
    public ProgressBar progressBar;
    public TextView nameView,phoneView,emailView,addressView,ratingView,callButton;
    public ImageView supplierImage,minimizeButton,locationImage;
    public RelativeLayout detailsLayout;
    public Supplier supplier;
    /**
     * 1 means the details panel is shown and 2 means it is hidden; the minimize button flips
     * between the two.
     */
    public int minimizeState = 1;
    public RecyclerView recyclerView;
    /**
     * latitude and longitude start at 0 and keep their last parsed values between taps on the
     * location image.
     */
    public String[] locationParts;
    public float latitude,longitude;
    /**
     * Column counts one to four; pinching walks currentLayoutManager through these shared
     * instances, compared by reference.
     */
    public GridLayoutManager twoColumnManager,threeColumnManager,fourColumnManager,singleColumnManager;
    public RecyclerView.LayoutManager currentLayoutManager;
    public ScaleGestureDetector scaleDetector;
    public FirebaseRecyclerAdapter<ProductRecord, AdminNewProductHolder> adapter;
    /**
     * Derived from the email in onCreate and used both for the supplier watch and for the location
     * lookup.
     */
    public String emailKey;
    /**
     * Each query is kept with its listener so the exact same pair can be removed later.
     */
    private Query supplierQuery;
    private ValueEventListener supplierListener;
    private Query productsQuery;
    private ValueEventListener productsListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_supplier_details);
        // Stored unchanged; onStart matches products against this raw value, not against emailKey.
        supplierEmail = getLastExtraValue(getIntent());
        nameView = findViewById(R.id.supplier_name_details);
        phoneView = findViewById(R.id.supplier_phone_details);
        emailView = findViewById(R.id.supplier_email_details);
        addressView = findViewById(R.id.supplier_address_details);
        ratingView = findViewById(R.id.supplier_rating_details);
        callButton = findViewById(R.id.pd_call_supplier_details_button);
        progressBar = findViewById(R.id.supplier_details_bar);
        suppliersRef = FirebaseDatabase.getInstance().getReference().child("Suppliers");
        detailsLayout = findViewById(R.id.supplier_detail_relative);
        supplierImage = findViewById(R.id.supplier_image_details);
        minimizeButton = findViewById(R.id.Image_minimize_final_supplier_details);
        locationImage = findViewById(R.id.supplier_details_location_image);
        recyclerView = findViewById(R.id.search_supplier_details_list);

        threeColumnManager = new GridLayoutManager(this, 3);
        singleColumnManager = new GridLayoutManager(this, 1);
        twoColumnManager = new GridLayoutManager(this,2);
        fourColumnManager = new GridLayoutManager(this,4);
        currentLayoutManager = threeColumnManager;
        recyclerView.setLayoutManager(threeColumnManager);
        scaleDetector = new ScaleGestureDetector(this,new ScaleGestureDetector.SimpleOnScaleGestureListener(){
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Acts only when the fingers are more than 200 pixels apart and the event is more
                // than 250 ms after the previous one, which damps rapid relayouts. Each qualifying
                // event moves at most one step.
                if (detector.getCurrentSpan() > 200 && detector.getTimeDelta() > 250) {
                    // Fingers closing by more than 1 pixel adds a column, e.g. a span going from
                    // 310 to 300 gives -10 and three columns become four. At four columns nothing
                    // changes and the method returns false.
                    if ((detector.getCurrentSpan() - detector.getPreviousSpan()) < -1) {
                        // Scale down
                        if (currentLayoutManager == singleColumnManager) {
                            currentLayoutManager = twoColumnManager;
                            recyclerView.setLayoutManager(currentLayoutManager);
                            return true;
                        }
                        else if (currentLayoutManager == twoColumnManager) {
                            currentLayoutManager = threeColumnManager;
                            recyclerView.setLayoutManager(currentLayoutManager);
                            return true;
                        }
                        else if (currentLayoutManager == threeColumnManager) {
                            currentLayoutManager = fourColumnManager;
                            recyclerView.setLayoutManager(currentLayoutManager);
                            return true;
                        }
                    }
                    else if ((detector.getCurrentSpan() - detector.getPreviousSpan()) > 1) {
                        // Scale up
                        if (currentLayoutManager == fourColumnManager) {
                            currentLayoutManager = threeColumnManager;
                            recyclerView.setLayoutManager(currentLayoutManager);
                            return true;
                        }
                        else if (currentLayoutManager == threeColumnManager) {
                            currentLayoutManager = twoColumnManager;
                            recyclerView.setLayoutManager(currentLayoutManager);
                            return true;
                        }
                        else if (currentLayoutManager == twoColumnManager) {
                            currentLayoutManager = singleColumnManager;
                            recyclerView.setLayoutManager(currentLayoutManager);
                            return true;
                        }
                    }
                }
                return false;
            }

        });

        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Returning false after feeding the detector lets the RecyclerView still handle
                // the same touch for scrolling.
                scaleDetector.onTouchEvent(motionEvent);
                return false;
            }
        });

        locationImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Reads the supplier's "location" child once per tap instead of keeping a watch on
                // it.
                Query suppliersRef2 = suppliersRef.child(emailKey).child("location");
                suppliersRef2.addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                        if (dataSnapshot.exists()){

                            String Location = dataSnapshot.getValue().toString();
                            // Expects "lat,lng", e.g. "9.03,38.74" gives 9.03 and 38.74. Without a
                            // comma the previous values, 0 on first use, go into the URI.
                            if (Location.contains(",")){
                                locationParts = Location.split(",");
                                latitude = Float.parseFloat(locationParts[0]);
                                longitude = Float.parseFloat(locationParts[1]);
                            }

                            // Locale.ENGLISH keeps the decimal separator a dot, because a comma
                            // locale would corrupt the "lat,lng" pair in the query.
                            String strUri = String.format(Locale.ENGLISH,"http://maps.google.com/maps?q=loc:%f,%f", latitude, longitude);
                            Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(strUri));
                            // Limits the view intent to the Maps app; if no activity resolves, the
                            // tap does nothing.
                            intent.setPackage("com.google.android.apps.maps");
                            if (intent.resolveActivity(getPackageManager()) != null) {
                                startActivity(intent);
                            }

                        }

                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError databaseError) {

                    }
                });


            }
        });

        callButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // supplier stays null until it is assigned elsewhere, so tapping before the record
                // arrives does nothing.
                if (supplier == null) {
                    return;
                }
                String phone = supplier.getPhone();
                // ACTION_DIAL only opens the dialer with the number filled in and needs no call
                // permission.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + phone));
                startActivity(intent);
            }
        });
        String email = getLastExtraValue(getIntent()).replaceAll("[0-9]","g");
        if (email.contains(".")){
            String[] parts = email.split("\\.");
            emailKey = parts[0] + " God " + parts[1];
            Query query = FirebaseDatabase.getInstance().getReference().child("Suppliers").child(emailKey);
            supplierQuery = query;
            supplierListener = new SupplierDetailsLoadListener(this);
            // A value listener keeps firing on every change until onDestroy removes it.
            query.addValueEventListener(supplierListener);
        }
        minimizeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Hiding uses GONE so the freed space goes to the product list below.
                if (minimizeState == 1){
                    detailsLayout.setVisibility(View.GONE);
                    minimizeButton.setImageResource(R.drawable.hide_show_all_down);
                    minimizeState = 2;
                }
                else if (minimizeState == 2){
                    detailsLayout.setVisibility(View.VISIBLE);
                    minimizeButton.setImageResource(R.drawable.hide_show_all_up);
                    minimizeState = 1;
                }

            }
        });

    }

    @Override
    public void onStart() {

        super.onStart();
        // The progress bar is shown on every start; hiding it is left to the products listener.
        progressBar.setVisibility(View.VISIBLE);
        DatabaseReference productsRef = FirebaseDatabase.getInstance().getReference().child("Products");
        Query query = productsRef.orderByChild("suppemail").equalTo(supplierEmail);
        productsQuery = query;
        // The listener gets the unfiltered "Products" reference as well as the filtered query.
        productsListener = new SupplierDetailsProductsWatchListener(this, productsRef);
        query.addValueEventListener(productsListener);

    }

    @Override
    public void onStop() {
        // Removing the watch here pairs each onStart with one onStop, so returning to the screen
        // does not stack duplicate listeners.
        if (productsQuery != null && productsListener != null) {
            productsQuery.removeEventListener(productsListener);
        }
        productsQuery = null;
        productsListener = null;
        // adapter is only stopped when something has already assigned it.
        if (adapter != null) {
            adapter.stopListening();
        }
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // The supplier watch is removed only at destruction, so its updates continue while the
        // activity is stopped.
        if (supplierQuery != null && supplierListener != null) {
            supplierQuery.removeEventListener(supplierListener);
        }
        super.onDestroy();
    }

    /**
     * Returns the value of whichever key the loop visits last, or an empty string when there are
     * no extras. Each extra must be a String, since the cast throws otherwise; with a single extra
     * that extra's value is returned.
     */
    public final String getLastExtraValue(Intent intent){
        Bundle bundle = intent.getExtras();

        String value = "";
        if (bundle != null) {

            for (String key : bundle.keySet()) {
                value =(String) bundle.get(key);

            }
        }

        return value;
    }

}
