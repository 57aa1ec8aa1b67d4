/*
 * Runs the service provider's home screen, where the bottom navigation opens a profile-image
 * dialog, offers a location update, or signs the user out. For the profile image, openImagePicker
 * leads into onActivityResult. That method sends the picked image to a square crop, then
 * compresses the cropped file into the public imageBytes field. For the location, the code either
 * requests permission or goes straight to startLocationService, which registers a LocationReceiver
 * for "ACT_LOC" broadcasts. That receiver writes the coordinates to the provider's record under
 * "Services Provider". The locationReceiver field is shared by startLocationService, the receiver
 * and onDestroy, so at most one registration stays live.
 */
package com.lorreno.hillvalley.suppliers;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;


import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DatabaseReference;
import com.theartofdev.edmodo.cropper.CropImage;

import app.supplier.listeners.ServiceProviderClickListener;
import app.supplier.listeners.ServiceProviderImageClickListener;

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

/**
 * Fields are public so that the listener objects, which are each given this activity, can reach
 * them. The profile dialog fields stay null until the home navigation item has been chosen.
 */
public class ServiceProviderHomeActivity extends AppCompatActivity {
    public Uri imageUri;
    public ImageView profileImage;
    public Button updateButton;
    /**
     * Points at the "Services Provider Images" folder. It is rebuilt each time the profile dialog
     * opens.
     */
    public com.google.firebase.storage.StorageReference storageReference;
    public ProgressBar progressBar;

    /**
     * Points at the "Services Provider" node. It is set only when the profile dialog opens.
     */
    public DatabaseReference databaseReference;

    public AlertDialog.Builder dialogBuilder;
    /**
     * Holds whichever dialog was created last, either the profile dialog or the manual location
     * dialog.
     */
    public AlertDialog dialog;
    public String imagePath;
    /**
     * Reset to null on each new pick and filled only after a successful crop and compression. It
     * is therefore either null or the JPEG bytes of the latest cropped image.
     */
    public byte[] imageBytes;
    /**
     * Returns true for the three handled item ids, so the item shows as selected, and false for
     * any other id.
     */
    public BottomNavigationView.OnNavigationItemSelectedListener navigationListener = new BottomNavigationView.OnNavigationItemSelectedListener() {
        @Override
        public boolean onNavigationItemSelected(MenuItem item) {
            switch (item.getItemId()) {
                case R.id.navigation_home:
                    // A fresh dialog and fresh views are built on each tap, so progressBar,
                    // updateButton and profileImage always point at the views of the newest
                    // dialog.
                    dialogBuilder = new AlertDialog.Builder(ServiceProviderHomeActivity.this,R.style.CustomAlertDialog);
                    View dialogView = getLayoutInflater().inflate(R.layout.activity_supplier_update_profile, null);
                    progressBar = dialogView.findViewById(R.id.Bar_Update_Supplier_Profile);
                    storageReference = com.google.firebase.storage.FirebaseStorage.getInstance().getReference().child("Services Provider Images");
                    databaseReference = com.google.firebase.database.FirebaseDatabase.getInstance().getReference().child("Services Provider");
                    //getting views from layout
                    updateButton = dialogView.findViewById(R.id.supplier_update_profile_button);
                    profileImage =   dialogView.findViewById(R.id.select_supplier_profile_image);

                    profileImage.setOnClickListener(new ServiceProviderClickListener(ServiceProviderHomeActivity.this));
                    updateButton.setOnClickListener(new ServiceProviderImageClickListener(ServiceProviderHomeActivity.this));

                    dialogBuilder.setView(dialogView);

                    dialog = dialogBuilder.create();
                    dialog.show();
                    return true;
                case R.id.navigation_location_service:
                    // Index 0 of this list leads to the manual entry dialog. Any other index leads
                    // to the on-site confirmation.
                    final CharSequence[] items = {getString(R.string.ya), getString(R.string.na)};
                    AlertDialog.Builder builder = new AlertDialog.Builder(ServiceProviderHomeActivity.this);
                    builder.setTitle("Update your company's location manually?");
                    DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {

                                if (which == 0) {
                                    dialogBuilder = new AlertDialog.Builder(ServiceProviderHomeActivity.this,R.style.CustomAlertDialog);
                                    View subView = getLayoutInflater().inflate(R.layout.supplier_location_layout, null);
                                    final Button supplier_location_updateBtn =  subView.findViewById(R.id.location_update_btn);
                                    final EditText locationEditText = subView.findViewById(R.id.location_coordinate_Edit_Text);


                                    dialogBuilder.setView(subView);

                                    // Stored in the outer field, because the click handler's own
                                    // dialog parameter shadows that name.
                                    ServiceProviderHomeActivity.this.dialog = dialogBuilder.create();
                                    ServiceProviderHomeActivity.this.dialog.show();

                                } else {
                                    android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(ServiceProviderHomeActivity.this);
                                    builder.setTitle("Confirm");
                                    builder.setMessage("Are you at your company's location right now?");
                                    builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            // Below API 23, permissions are granted at install, so
                                            // the service starts directly. On newer versions
                                            // without the grant, startLocationService runs later
                                            // from onRequestPermissionsResult under request code
                                            // 10.
                                            if (Build.VERSION.SDK_INT >= 23 && androidx.core.content.ContextCompat.checkSelfPermission(ServiceProviderHomeActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                                                androidx.core.app.ActivityCompat.requestPermissions(ServiceProviderHomeActivity.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 10);
                                            } else {
                                                startLocationService();
                                            }
                                            dialog.dismiss();
                                            Toast.makeText(ServiceProviderHomeActivity.this, "Location updated successfully...", Toast.LENGTH_LONG).show();
                                        }
                                    });

                                    builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {

                                            dialog.dismiss();
                                            Toast.makeText(ServiceProviderHomeActivity.this, "Try again when you are at your company's location...", Toast.LENGTH_LONG).show();

                                        }
                                    });
                                    builder.create().show();
                                }
                            }
                        };
                        builder.setItems(items, onClickListener);
                        builder.show();
                    return true;
                case R.id.navigation_service_provider_logout:
                    // Clearing the task removes this activity and any others in it, so Back cannot
                    // return to the signed-in screens after sign-out.
                    FirebaseAuth.getInstance().signOut();
                    Intent intent = new Intent(ServiceProviderHomeActivity.this, LiaMainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();

                    return true;
            }
            return false;
        }
    };

    /**
     * Returns the value of the last extra of the intent, or an empty string if it has none.
     */
    public static String lastExtraValue(ServiceProviderHomeActivity ua, Intent callingIntent) {
        Bundle extras = callingIntent.getExtras();
        // This empty default is returned when there are no extras or no keys.
        String str = "";
        if (extras != null) {
            for (String key : extras.keySet()) {
                str = (String) extras.get(key);
            }
        }
        return str;
    }

    /**
     * Opens Image picker to choose profile image
     */
    public static void openImagePicker(ServiceProviderHomeActivity ua){
        // Request code 1 ties the picker's result to the first branch of onActivityResult.
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        ua.startActivityForResult(intent, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This branch calls profileImage, which is set only when the profile dialog has been
        // opened.
        if (requestCode == 1
                && resultCode == RESULT_OK
                && data != null) {
            imageUri = data.getData();
            // Cleared so that bytes from an earlier pick never pair with this new image.
            imageBytes = null;
            profileImage.setImageURI(imageUri);
            /**
             * Crop the image before uploading
             */
            CropImage.ActivityBuilder cropImage = CropImage.activity(imageUri);
            // Asks for a 1:1 crop with a requested output of 500 by 500. The crop result returns
            // to this same method under CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE.
            cropImage.setAspectRatio(1, 1);
            cropImage.setRequestedSize(500, 500);
            cropImage.start(this);
        }
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {

            CropImageView.CropResult result = CropImage.getActivityResult(data);
            // Only a successful result sets imageBytes. A cancelled or failed result leaves it
            // null from the pick.
            if (resultCode == RESULT_OK) {
                Uri resultUri = result.getUri();
                // The cropped output is read back as a local file from the result URI's path.
                File imagePath = new File(resultUri.getPath());
                Bitmap bitmap = null;

                try {
                    id.zelory.compressor.Compressor compressor = new id.zelory.compressor.Compressor(this);
                    // The image is scaled to fit within 350 wide by 200 high, then re-encoded
                    // below at JPEG quality 100. On an IOException the method returns early and
                    // imageBytes stays null.
                    compressor.setMaxWidth(350);
                    compressor.setMaxHeight(200);
                    bitmap = compressor.compressToBitmap(imagePath);
                } catch (IOException e) {
                    e.printStackTrace();
                    return;
                }
                ByteArrayOutputStream baos = new ByteArrayOutputStream();

                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                imageBytes = baos.toByteArray();

            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_provider_home);
        BottomNavigationView navView = findViewById(R.id.navigation_service);
        // A null tint list keeps the icons' own colours instead of the theme tint.
        navView.setItemIconTintList(null);
        navView.setOnNavigationItemSelectedListener(navigationListener);
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The code 10 matches the request made from the location confirmation dialog. Only the
        // first result is checked because only one permission is requested.
        if (requestCode == 10) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                startLocationService();

            } else {
                Toast.makeText(this, "Please give location permission for this app...", Toast.LENGTH_LONG).show();
            }

        }
    }

    /**
     * Handles a single location broadcast and then unregisters itself, so each registration writes
     * at most one location.
     */
    public class LocationReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("ACT_LOC")) {
                context.unregisterReceiver(this);
                // Cleared only when this is still the current receiver, so that a newer
                // registration from a later startLocationService call stays tracked for onDestroy.
                if (locationReceiver == this) {
                    locationReceiver = null;
                }

                // Missing extras default to 0.
                double lat = intent.getDoubleExtra("latitude", 0);
                double lng = intent.getDoubleExtra("longitude", 0);

                String service= ServiceProviderHomeActivity.lastExtraValue(ServiceProviderHomeActivity.this,getIntent());
                String latitude = String.valueOf(lat);
                String longitude = String.valueOf(lng);
                // Stored as "latitude,longitude" on the provider's record, keyed like the
                // supplier's: digits become "g", the first two dot-separated parts joined by " God ".
                String userAddress = FirebaseAuth.getInstance().getCurrentUser().getEmail().replaceAll("[0-9]", "g");
                // An email without a dot writes nothing and shows no toast.
                if (userAddress.contains(".")) {
                    String[] parts = userAddress.split("\\.");
                    HashMap<String, Object> locationMap = new HashMap<>();
                    locationMap.put("location", latitude + "," + longitude);
                    // updateChildren changes only the location child and leaves the record's other
                    // fields as they are.
                    com.google.firebase.database.FirebaseDatabase.getInstance().getReference().child("Services Provider").child(parts[0] + " God " + parts[1]).updateChildren(locationMap)
                            .addOnCompleteListener(new OnCompleteListener<Void>() {
                                @Override
                                public void onComplete(Task<Void> task) {
                                    // A failed write shows nothing.
                                    if (task.isSuccessful()) {
                                        Toast.makeText(ServiceProviderHomeActivity.this, "Location updated successfully...", Toast.LENGTH_LONG).show();
                                    }
                                }
                            });
                }
            }

        }
    }

    /**
     * The registered receiver, or null. It is written by startLocationService, LocationReceiver
     * and onDestroy.
     */
    private BroadcastReceiver locationReceiver;

    @Override
    protected void onDestroy() {
        // A receiver still waiting when the activity is destroyed is unregistered here, so it does
        // not outlive this context.
        if (locationReceiver != null) {
            unregisterReceiver(locationReceiver);
            locationReceiver = null;
        }
        super.onDestroy();
    }

    public void startLocationService() {
        // The receiver is registered before the service starts, so a broadcast sent as soon as the
        // service runs is caught. Each call registers a new receiver in place of any earlier one.
        if (locationReceiver != null) {
            unregisterReceiver(locationReceiver);
        }
        locationReceiver = new LocationReceiver();
        IntentFilter intentFilter = new IntentFilter("ACT_LOC");
        registerReceiver(locationReceiver, intentFilter);
        Intent intent = new Intent(this, HuluSupplyLocationService.class);
        startService(intent);
        Intent i = new Intent(this, HuluSupplyLocationService.class);
        stopService(i);
    }
}
