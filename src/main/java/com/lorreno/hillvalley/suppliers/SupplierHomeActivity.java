/*
 * Shows the signed-in supplier's products in a grid whose column count a pinch changes between one
 * and four, and hosts a bottom navigation bar for editing the profile, updating the location,
 * opening the product screens and signing out. onCreate applies the saved language, wires the
 * navigation bar and builds the database references. onStart binds a FirebaseUI adapter to the
 * Products entries whose "suppsid" equals the user's uid, and onStop stops that adapter listening.
 * The profile dialog shares profileImageView, imageUri and imageBytes with the picker and crop
 * results handled in onActivityResult, and with listener objects that are given this activity.
 * Recording the current position passes a runtime permission check, then trackLocation registers a
 * LocationReceiver, which writes the received coordinates to the supplier's entry under Suppliers.
 */
package com.lorreno.hillvalley.suppliers;

import android.Manifest;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.admin.holders.SupplierProductHolder;
import app.catalog.ProductRecord;
import app.supplier.listeners.ImageUploadClickListener;
import app.supplier.listeners.LocationUpdatedListener;
import app.supplier.listeners.SupplierHomeClickListener;
import app.util.CommonUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.firebase.ui.database.FirebaseArray;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;
import com.theartofdev.edmodo.cropper.CropImage;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.auth.FirebaseAuth;
import com.hillvalley.hulusupply.R;
import com.lorreno.hillvalley.HuluSupplyLocationService;
import com.lorreno.hillvalley.customers.LiaMainActivity;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Set;

/**
 * Landing page for supplier participants
 */
public class SupplierHomeActivity extends AppCompatActivity {

    public FirebaseAuth auth;
    public DatabaseReference productsRef;

    public String town,  city, category;

    public ProgressBar progressBar;
    public RecyclerView recyclerView;
    public RecyclerView.LayoutManager layoutManager;
    /**
     * All four are created once in onCreate. The scale listener compares layoutManager with them
     * by reference, so layoutManager must always hold one of these four instances.
     */
    public GridLayoutManager twoColumnManager, threeColumnManager, fourColumnManager, singleColumnManager;
    public ScaleGestureDetector scaleDetector;

    public DatabaseReference townProductsRef;
    public DatabaseReference categoryProductsRef;
    public DatabaseReference townCategoryProductsRef;
    public DatabaseReference newProductsRef;
    public Button updateProfileButton;
    /**
     * Assigned only in LocationReceiver, and only when the sign-in address contains a dot;
     * otherwise it keeps its earlier value.
     */
    public String supplierKey;

    public androidx.appcompat.app.AlertDialog.Builder dialogBuilder;
    public androidx.appcompat.app.AlertDialog dialog;
    public DatabaseReference suppliersRef;
    public Uri imageUri;
    public ImageView profileImageView;
    public String pendingName;
    /**
     * Null from the moment an image is picked until its crop has been compressed. These fields are
     * public, so any object given this activity can read them.
     */
    public byte[] imageBytes;
    public com.google.firebase.storage.StorageReference  supplierImagesStorage;
    public ProgressBar updateProgressBar;

    /**
     * Returns true for the five handled item ids, which lets the bottom bar mark the item as
     * selected; any other id returns false and changes nothing.
     */
    public BottomNavigationView.OnNavigationItemSelectedListener navigationListener = new BottomNavigationView.OnNavigationItemSelectedListener() {
        @Override
        public boolean onNavigationItemSelected(MenuItem menuItem) {
            boolean returnedValue = false;
            switch (menuItem.getItemId()) {
                case R.id.navigation_home:
                    updateSupplierProfile();
                    returnedValue = true;
                    break;
                case R.id.navigation_location_product:
                    updateSupplierLocation();
                    returnedValue = true;
                    break;
                case R.id.navigation_supplier_logout:
                    FirebaseAuth.getInstance().signOut();
                    Intent signOutIntent = new Intent(SupplierHomeActivity.this, LiaMainActivity.class);
                    // NEW_TASK together with CLEAR_TASK empties the back stack, so Back cannot
                    // return to the supplier screens after sign-out.
                    signOutIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(signOutIntent);
                    finish();
                    returnedValue = true;
                    break;
                case R.id.navigation_maintain_product:
                    Intent maintainProductIntent = new Intent(SupplierHomeActivity.this, SupplierMaintainProductActivity.class);
                    SupplierHomeActivity.this.startActivity(maintainProductIntent);
                    returnedValue = true;
                    break;
                case R.id.navigation_add_product:
                    Intent addProductIntent = new Intent(SupplierHomeActivity.this, SupplierProductCategoryActivity.class);
                    SupplierHomeActivity.this.startActivity(addProductIntent);
                    returnedValue = true;
                    break;
            }
            return returnedValue;
        }
    };

    /**
     * Applies the locale to the base context's resources and saves the code under "My_Lang" in the
     * "Settings" preferences, which onCreate reads back on the next launch. It has to run before
     * views are inflated so that their strings are loaded in that language.
     */
    public static void setLanguage(SupplierHomeActivity obj, String languageToLoad){
        Locale locale = CommonUtils.setDefaultLocale(languageToLoad);
        Configuration config = new Configuration();
        config.locale = locale;
        obj.getBaseContext().getResources().updateConfiguration(config,
                obj.getBaseContext().getResources().getDisplayMetrics());
        SharedPreferences.Editor editor = obj.getSharedPreferences("Settings", MODE_PRIVATE).edit();
        editor.putString("My_Lang", languageToLoad);
        editor.apply();

    }

    /**
     * Walks every extra and keeps the value of the last key visited. Bundle keys have no defined
     * order, so with several extras the result may be any one of them. A non-String extra makes
     * the cast throw ClassCastException, and with no extras the initial value is returned.
     */
    public static String extractExtraValue(SupplierHomeActivity obj, Intent extraReceivedIntent) {
        Bundle passedDetails = extraReceivedIntent.getExtras();
        String lang = "";
        if(passedDetails != null){
            Set<String> keys = passedDetails.keySet();
            for(String key : keys){
                lang = (String)passedDetails.get(key);
            }
        }
        return lang;
    }

    public static void openImagePicker(SupplierHomeActivity obj) {
        Intent openGalleryIntent = new Intent();
        openGalleryIntent.setAction(Intent.ACTION_GET_CONTENT);
        openGalleryIntent.setType("image/*");
        // Request code 1 is the value onActivityResult matches for the picked image.
        obj.startActivityForResult(openGalleryIntent, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picked image is shown in the preview before cropping; imageBytes is cleared until
        // its crop succeeds.
        if(requestCode == 1 && resultCode == RESULT_OK){
            if(data != null) {
                imageUri = data.getData();
                imageBytes = null;
                profileImageView.setImageURI(imageUri);

                // The crop screen is fixed to a 1:1 frame at 500 by 500; its result returns under
                // CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE and is handled below.
                CropImage.ActivityBuilder cropImage = CropImage.activity(imageUri);
                cropImage.setAspectRatio(1, 1);
                cropImage.setRequestedSize(500, 500);
                cropImage.start(this);
            }
        }
        // result of the crop activity
        if(requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE){
            // The crop result is read only after resultCode is checked for RESULT_OK.
            CropImageView.CropResult result = CropImage.getActivityResult(data);
            // imageBytes is set only when the crop succeeds; a cancelled crop leaves it null.
            if(resultCode == RESULT_OK){
                Uri resultUri = result.getUri();
                // The cropped image is read back as a file from the path of its Uri.
                File img = new File(resultUri.getPath());
                Bitmap compressedBitmap = null;
                try {
                    // Scales the crop down to fit within 350 by 200. If reading the file fails,
                    // the method returns early and imageBytes stays null.
                    id.zelory.compressor.Compressor compressor = new id.zelory.compressor.Compressor(this);
                    compressor.setMaxWidth(350);
                    compressor.setMaxHeight(200);
                    compressedBitmap = compressor.compressToBitmap(img);
                } catch (IOException e) {
                    e.printStackTrace();
                    return;
                }

                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                // Re-encoded as JPEG at quality 100; the byte array is what becomes available for
                // upload.
                compressedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                imageBytes = outputStream.toByteArray();

            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The language must be read and applied before setContentView, for the reason given on
        // setLanguage.
        SharedPreferences languagePrefs = getSharedPreferences("Settings", MODE_PRIVATE);
        String language = languagePrefs.getString("My_Lang", "");
        setLanguage(this, language);

        setContentView(R.layout.activity_supplier_home);

        BottomNavigationView bottomNavigationView = (BottomNavigationView) findViewById(R.id.navigation);
        // A null tint list shows the menu icons in their own colours instead of a single tint.
        bottomNavigationView.setItemIconTintList(null);
        bottomNavigationView.setOnNavigationItemSelectedListener(navigationListener);

        // Of these references, only productsRef is queried inside this class.
        productsRef = com.google.firebase.database.FirebaseDatabase.getInstance().getReference().child("Products");

        townProductsRef = com.google.firebase.database.FirebaseDatabase.getInstance().getReference().child("TownProducts");

        categoryProductsRef = com.google.firebase.database.FirebaseDatabase.getInstance().getReference().child("CategoryProducts");

        townCategoryProductsRef = com.google.firebase.database.FirebaseDatabase.getInstance().getReference().child("TownCategoryProducts");

        newProductsRef = com.google.firebase.database.FirebaseDatabase.getInstance().getReference().child("New");

        auth = FirebaseAuth.getInstance();

        progressBar = findViewById(R.id.supplier_home_bar);
        recyclerView = (RecyclerView) findViewById(R.id.supplier_home_list_recyclerview);
        // The item count can change as the query updates, but a fixed size tells the RecyclerView
        // that its own bounds do not depend on that count.
        recyclerView.setHasFixedSize(true);

        threeColumnManager = new GridLayoutManager(this, 3);
        singleColumnManager = new GridLayoutManager(this, 1);
        twoColumnManager = new GridLayoutManager(this, 2);
        fourColumnManager = new GridLayoutManager(this, 4 );

        // The grid starts at three columns.
        layoutManager = threeColumnManager;

        recyclerView.setLayoutManager(layoutManager);
        // pinch in shows more columns, pinch out shows fewer
        scaleDetector  = new ScaleGestureDetector(this, new ScaleGestureDetector.SimpleOnScaleGestureListener (){

            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // A step counts only when the fingers are more than 200 px apart and more than 250
                // ms have passed since the previous event. A span change between -1 and +1 px does
                // nothing. Example: at three columns, a span shrinking from 400 to 390 (change
                // -10) switches to four columns. A further shrink at four columns, or a spread at
                // one column, falls through to false.
                if( detector.getCurrentSpan() > 200
                        && detector.getTimeDelta() > 250) {
                    if (detector.getCurrentSpan() - detector.getPreviousSpan() < -1) {
                        if(layoutManager == singleColumnManager) {

                            layoutManager = twoColumnManager;
                            recyclerView.setLayoutManager(layoutManager);

                            return true;
                        }
                        else if(layoutManager == twoColumnManager){

                            layoutManager = threeColumnManager;
                            recyclerView.setLayoutManager(layoutManager);

                            return true;
                        }
                        else if(layoutManager == threeColumnManager){

                            layoutManager = fourColumnManager;
                            recyclerView.setLayoutManager(layoutManager);
                            return true;
                        }
                    } else if (detector.getCurrentSpan() - detector.getPreviousSpan() > 1 ) {
                        if(layoutManager == fourColumnManager) {

                            layoutManager = threeColumnManager;
                            recyclerView.setLayoutManager(layoutManager);

                            return true;
                        }
                        else if(layoutManager == threeColumnManager) {

                            layoutManager = twoColumnManager;
                            recyclerView.setLayoutManager(layoutManager);

                            return true;
                        }
                        else if(layoutManager == twoColumnManager) {

                            layoutManager = singleColumnManager;
                            recyclerView.setLayoutManager(layoutManager);
                            return true;
                        }
                    }
                }
                // Returning false leaves the detector's previous span in place, so small changes
                // add up across events until one of them qualifies.
                return false;
            }
        });
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                scaleDetector.onTouchEvent(motionEvent);
                // Every touch is passed to the detector, and false is returned so the RecyclerView
                // still scrolls and handles its own touches.
                return false;
            }
        });

    }

    @Override
    public void onStart() {
        super.onStart();

        progressBar.setVisibility(View.VISIBLE);

        // getCurrentUser() must not be null here; with no signed-in user this line throws a
        // NullPointerException.
        Query productQuery = productsRef.orderByChild("suppsid").equalTo(FirebaseAuth.getInstance().getCurrentUser().getUid());

        com.firebase.ui.database.ClassSnapshotParser parser = new com.firebase.ui.database.ClassSnapshotParser<>(ProductRecord.class);
        FirebaseArray snapshots = new FirebaseArray<>(productQuery, parser);
        FirebaseRecyclerOptions options = new FirebaseRecyclerOptions<>(snapshots, null, null);

        // A new adapter is built on every start, replacing any earlier one, and listens until
        // onStop.
        FirebaseRecyclerAdapter<ProductRecord, SupplierProductHolder> adapter =
                new SupplierHomeProductAdapter(this, options);

        recyclerView.setAdapter(adapter);
        adapter.startListening();
        progressBar.setVisibility(View.GONE);

    }

    @Override
    public void onStop() {
        super.onStop();
        // The instanceof check also covers the case where no adapter has been set yet, because it
        // is false for null.
        if (recyclerView.getAdapter() instanceof FirebaseRecyclerAdapter) {
            ((FirebaseRecyclerAdapter<?, ?>) recyclerView.getAdapter()).stopListening();
        }
    }

    /**
     * Each call rebuilds the dialog and overwrites the shared view and reference fields. The image
     * tap and the update button go to listener objects that receive this activity, and through it
     * these fields.
     */
    private void updateSupplierProfile() {
        dialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(this, R.style.CustomAlertDialog);
        View profileUpdateView = getLayoutInflater().inflate(R.layout.activity_supplier_update_profile, null);
        updateProgressBar = (ProgressBar) profileUpdateView.findViewById(R.id.Bar_Update_Supplier_Profile);
        supplierImagesStorage = com.google.firebase.storage.FirebaseStorage.getInstance().getReference().child("Supplier Images");
        suppliersRef = com.google.firebase.database.FirebaseDatabase.getInstance().getReference().child("Suppliers");
        updateProfileButton = (Button) profileUpdateView.findViewById(R.id.supplier_update_profile_button);
        profileImageView = (ImageView) profileUpdateView.findViewById(R.id.select_supplier_profile_image);
        profileImageView.setOnClickListener(new SupplierHomeClickListener(this));
        updateProfileButton.setOnClickListener(new ImageUploadClickListener(this));

        // use the inflated layout as the dialog's content view
        dialogBuilder.setView(profileUpdateView);
        dialog = dialogBuilder.create();
        dialog.show();
    }

    /**
     * Item 0 (R.string.ya) opens a dialog for entering coordinates by hand. Any other item asks
     * whether the user is at the company's location and, on YES, records the device's position.
     */
    private void updateSupplierLocation() {

        CharSequence[] items = {getString(R.string.ya), getString(R.string.na)};
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        //set title
        builder.setTitle("Update your company's location manually?");

        // list items with their click handler
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if(which == 0){
                    // Reuses the dialogBuilder and dialog fields, so after this they refer to the
                    // location dialog instead of the profile dialog.
                    dialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(SupplierHomeActivity.this, R.style.CustomAlertDialog);
                    View locationUpdateView = getLayoutInflater().inflate(R.layout.supplier_location_layout, null);
                    Button locationBtn = (Button)locationUpdateView.findViewById(R.id.location_update_btn);
                    EditText latLngEditText = (EditText)locationUpdateView.findViewById(R.id.location_coordinate_Edit_Text);

                    // use the inflated layout as the dialog's content view
                    dialogBuilder.setView(locationUpdateView);
                    SupplierHomeActivity.this.dialog = dialogBuilder.create();
                    SupplierHomeActivity.this.dialog.show();
                }
                else {
                    AlertDialog.Builder adb = new AlertDialog.Builder(SupplierHomeActivity.this);
                    adb.setTitle("Confirm");
                    adb.setMessage("Are you at your company's location right now?");
                    adb.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            //From marshmallow on, request the permission at runtime if it is not granted yet
                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                                    && androidx.core.content.ContextCompat.checkSelfPermission(SupplierHomeActivity.this, Manifest.permission.ACCESS_FINE_LOCATION)
                                        != PackageManager.PERMISSION_GRANTED){
                                //Request Permission
                                androidx.core.app.ActivityCompat.requestPermissions(SupplierHomeActivity.this,
                                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 10);
                            }
                            else {
                                trackLocation();
                            }

                            // The dismiss and the toast run in both branches, including while a
                            // permission request is still pending.
                            dialog.dismiss();
                           Toast.makeText(SupplierHomeActivity.this, "Location updated successfully...", Toast.LENGTH_LONG).show();
                        }
                    });
                    adb.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            dialog.dismiss();
                            Toast.makeText(SupplierHomeActivity.this, "Try again when you are at your company's location...", Toast.LENGTH_LONG).show();
                        }
                    });
                    adb.create().show();
                }
            }
        });
        builder.show();
    }

    /**
     * At most one receiver is registered at a time. trackLocation, onReceive and onDestroy each
     * clear or replace this field whenever they unregister it, so the same receiver is never
     * unregistered twice.
     */
    private LocationReceiver locationReceiver;

    /**
     * Each call registers a new LocationReceiver, in place of any earlier one, that listens for the
     * "ACT_LOC" action.
     */
    public void trackLocation(){
        //create and register broadcast receiver
        if (locationReceiver != null) {
            unregisterReceiver(locationReceiver);
        }
        locationReceiver = new LocationReceiver();
        IntentFilter locationFilter = new IntentFilter("ACT_LOC");
        // The receiver-flag overload exists only from Android 13 (TIRAMISU); RECEIVER_NOT_EXPORTED
        // keeps broadcasts from other apps out.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(locationReceiver, locationFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(locationReceiver, locationFilter);
        }

        Intent gpsIntent = new Intent(this, HuluSupplyLocationService.class);
        startService(gpsIntent);

        Intent finishGpsIntent = new Intent(this, HuluSupplyLocationService.class);
        stopService(finishGpsIntent);
    }


    @Override
    protected void onDestroy() {
        // Unregisters the receiver that is still waiting, so it does not outlive the activity.
        if (locationReceiver != null) {
            unregisterReceiver(locationReceiver);
            locationReceiver = null;
        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        //If the user presses allow get location otherwise no
        if(requestCode == 10){
            // grantResults can be empty when the request is interrupted, which is why the length
            // is checked first.
            if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                trackLocation();
            }
            else{
                Toast.makeText(this, "Please give location permission for this app...", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Receives the coordinates from the location service and stores them
     * on the current supplier's record
     */
    public class LocationReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The receiver unregisters itself at the first matching broadcast, so one reading is
            // written per trackLocation call. The field is cleared only if it still points to this
            // receiver, so a newer receiver is not forgotten.
            if (intent.getAction().equals("ACT_LOC")) {
                context.unregisterReceiver(this);
                if (locationReceiver == this) {
                    locationReceiver = null;
                }
                // A missing extra defaults to 0.0.
                double latitude = intent.getDoubleExtra("latitude", 0.0);
                double longitude = intent.getDoubleExtra("longitude", 0.0);
                extractExtraValue(SupplierHomeActivity.this, getIntent());
                String location = CommonUtils.concatThree(String.valueOf(latitude), ",", String.valueOf(longitude));

                // supplier records are keyed by the sign-in address with digits replaced
                String userAddress = auth.getCurrentUser().getEmail().replaceAll("[0-9]", "g");
                if (userAddress.contains(".")) {
                    String[] parts = userAddress.split("\\.");
                    supplierKey = CommonUtils.concatThree(parts[0], " God ", parts[1]);
                }

                DatabaseReference rootRef = com.google.firebase.database.FirebaseDatabase.getInstance().getReference();
                HashMap<String, Object> locationMap = new HashMap<>();
                locationMap.put("location", location);
                // updateChildren writes only the "location" child and leaves the record's other
                // fields as they are; LocationUpdatedListener receives the outcome.
                rootRef.child("Suppliers").child(supplierKey).updateChildren(locationMap)
                        .addOnCompleteListener(new LocationUpdatedListener(SupplierHomeActivity.this));
            }
        }
    }

}
