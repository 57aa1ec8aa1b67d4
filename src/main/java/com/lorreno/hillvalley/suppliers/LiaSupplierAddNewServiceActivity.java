/*
 * Lets a supplier add a service entry for a company. It fills a service spinner and a town
 * spinner, watches the supplier's own record so its details stay current, and turns a picked
 * gallery image into cropped, compressed JPEG bytes. The add button checks the image, the three
 * text inputs and both spinners; it then uploads the bytes to storage and passes the activity,
 * upload task and file reference to the failure and success listeners. The image counts as ready
 * only after both the pick and the crop have finished.
 */
package com.lorreno.hillvalley.suppliers;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import app.supplier.listeners.ImageUploadSuccessListener;
import app.supplier.listeners.ServiceSaveFailureListener;
import app.util.CommonUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.storage.UploadTask;
import com.google.firebase.storage.StorageReference;
import com.theartofdev.edmodo.cropper.CropImage;

import com.google.firebase.auth.FirebaseAuth;
import com.hillvalley.hulusupply.R;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class LiaSupplierAddNewServiceActivity extends AppCompatActivity {

    /**
     * Compressed JPEG of the cropped image; it is null until a crop succeeds and is cleared on
     * each new pick, which blocks the add button in the meantime.
     */
    public byte[] imageBytes;
    public Uri selectedImageUri;

    public ImageView companyImageView;
    public EditText companyDescriptionInput, companyAddressInput, companyNameInput;
    public Button addButton;

    public SearchableSpinner townSpinner, serviceSpinner;

    public String selectedService;
    /**
     * The text and spinner values are captured on every add tap; date, time and imageTimestamp are
     * set only once validation passes.
     */
    public String town, description, address, companyName, date, time, imageTimestamp;

    public StorageReference imageStorageRef;
    public DatabaseReference servicesRef, townServicesRef, suppliersRef, categoryServicesRef, townCategoryServicesRef;

    /**
     * Set by the supplier listener registered in onCreate; null until that listener delivers a
     * snapshot of an existing record.
     */
    public String userName, userEmail, userAddress, userPhone, supplierId;

    public String placeholderText;

    public ProgressBar progressBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lia_supplier_add_new_service);

        // No saved language is applied here, so the layout follows whatever locale is currently in
        // effect.
        progressBar = (ProgressBar) findViewById(R.id.determinateBar_add_newcompany);

        //FIREBASE
        imageStorageRef = com.google.firebase.storage.FirebaseStorage.getInstance().getReference().child("Service Images");
        //DATABASE
        servicesRef = CommonUtils.lookupRepository("Services");
        townServicesRef = CommonUtils.lookupRepository("TownServices");
        categoryServicesRef = CommonUtils.lookupRepository("CategoryServices");
        townCategoryServicesRef = CommonUtils.lookupRepository("TownCategoryServices");
        // Each repository reference is looked up by name once, in onCreate, and kept in a public
        // field.
        suppliersRef = CommonUtils.lookupRepository("Suppliers");

        //VIEWS
        addButton = (Button) findViewById(R.id.add_new_company_admin);
        companyImageView = (ImageView) findViewById(R.id.select_company_image_admin);
        companyNameInput = (EditText) findViewById(R.id.company_name_admin);
        companyDescriptionInput = (EditText) findViewById(R.id.company_description_admin);
        companyAddressInput = (EditText) findViewById(R.id.company_address_admin);

        serviceSpinner = (SearchableSpinner) findViewById(R.id.spinner_add_new_service);
        serviceSpinner.setTitle("Select Service");
        serviceSpinner.setPositiveButton(getString(R.string.ok));
        // The adapters are local; the add tap reads the selections through the spinners.
        ArrayAdapter<CharSequence> serviceAdapter = ArrayAdapter.createFromResource(this, R.array.servicesarray,
                R.layout.distance_all);
        serviceAdapter.setDropDownViewResource(R.layout.distance_dropdown);
        serviceSpinner.setAdapter(serviceAdapter);

        townSpinner = (SearchableSpinner) findViewById(R.id.spinner_add_new_company);
        townSpinner.setTitle("Select Town or City");
        townSpinner.setPositiveButton(getString(R.string.ok));
        ArrayAdapter<CharSequence> townAdapter = ArrayAdapter.createFromResource(this, R.array.townsarray,
                R.layout.distance_all);
        townAdapter.setDropDownViewResource(R.layout.distance_dropdown);
        townSpinner.setAdapter(townAdapter);

        companyImageView.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openImagePicker();
            }
        } );

        addButton.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            description = companyDescriptionInput.getText().toString();
            address = companyAddressInput.getText().toString();
            companyName = companyNameInput.getText().toString();
            town = townSpinner.getSelectedItem().toString();
            selectedService = serviceSpinner.getSelectedItem().toString();

            // Checks run in order and only the first failure is shown: first a missing image or an
            // unfinished crop, then any empty text input under one "Fill Field" message, then the
            // spinners.
            if(selectedImageUri == null || imageBytes == null)
                Toast.makeText(LiaSupplierAddNewServiceActivity.this, "Please add image...", Toast.LENGTH_SHORT).show();
            else if (TextUtils.isEmpty(description) || TextUtils.isEmpty(address) || TextUtils.isEmpty(companyName))
                Toast.makeText(LiaSupplierAddNewServiceActivity.this, "Fill Field", Toast.LENGTH_SHORT).show();
            else if (townSpinner.getSelectedItem().toString().equals(getString(R.string.select_city))
                    || serviceSpinner.getSelectedItem().toString().equals("Select Service Category"))
                Toast.makeText(LiaSupplierAddNewServiceActivity.this, R.string.please_city_town, Toast.LENGTH_SHORT).show();
            else {

                // Hiding the button while the progress bar shows stops further taps from starting
                // a second upload.
                addButton.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);

                Calendar cForDate = Calendar.getInstance();
                // With no locale given, the month name and the AM/PM marker follow the default
                // locale; HH is 24-hour even though a marker follows it.
                SimpleDateFormat currentDate = new SimpleDateFormat("MMM dd, yyyy");
                date = currentDate.format(cForDate.getTime());

                SimpleDateFormat currentTime = new SimpleDateFormat("HH:mm:ss a");
                time = currentTime.format(cForDate.getTime());


                // The storage name is the picked URI's last path segment, then date and time with
                // no separator, then ".jpg".
                imageTimestamp = date + time;
                final StorageReference imageFilePath = imageStorageRef.child(selectedImageUri.getLastPathSegment() +
                        imageTimestamp + ".jpg");

                // The compressed bytes are uploaded, not the file behind selectedImageUri; the
                // success listener also receives the task and the file's storage reference.
                final UploadTask uploadTask = imageFilePath.putBytes(imageBytes);
                uploadTask.addOnFailureListener(new ServiceSaveFailureListener(LiaSupplierAddNewServiceActivity.this));
                uploadTask.addOnSuccessListener(new ImageUploadSuccessListener(LiaSupplierAddNewServiceActivity.this, uploadTask, imageFilePath));

            }
            }
        } );

        String[] firebaseUser = FirebaseAuth.getInstance ().getCurrentUser().getEmail().toString().replaceAll("[0-9]", "g").split("\\.");
        // Only the first two parts are used, with " God " passed between them, so any further
        // dot-separated parts are dropped.
        String userId = CommonUtils.concatThree( firebaseUser[ 0 ]," God ",firebaseUser[ 1 ]);

        //GET CURRENT COMPANY NAME AND OTHER RELEVANT INFO
        Query suppliersQuery = suppliersRef.child(userId);
        // addValueEventListener keeps this listener attached, so the fields are refreshed on every
        // change to the record.
        ValueEventListener suppliersListener = new ValueEventListener() {
            @Override
            public void onDataChange(com.google.firebase.database.DataSnapshot dataSnapshot) {
                // The supplier fields are filled only when exists() returns true. Errors below are
                // ignored, so in either case they can stay null.
                if(dataSnapshot.exists()){
                    // Each child read here must exist, because every getValue() result is turned
                    // into a string directly.
                    userName = dataSnapshot.child("name").getValue().toString();
                    userPhone = dataSnapshot.child("phone").getValue().toString();
                    userEmail = dataSnapshot.child("email").getValue().toString();
                    userAddress = dataSnapshot.child("address").getValue().toString();
                    supplierId = dataSnapshot.child("sid").getValue().toString();
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        };
        suppliersQuery.addValueEventListener(suppliersListener);


        // Each of the three text inputs hides the soft keyboard when it loses focus; gaining focus
        // does nothing.
        companyNameInput.setOnFocusChangeListener( new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(!hasFocus){
                    hideKeyboard(v);
                }
            }
        } );

        companyDescriptionInput.setOnFocusChangeListener( new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(!hasFocus){
                    hideKeyboard(v);
                }
            }
        } );

        companyAddressInput.setOnFocusChangeListener( new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(!hasFocus){
                    hideKeyboard(v);
                }
            }
        } );
    }

    /**
     * Request code 1 identifies the gallery result in onActivityResult.
     */
    public void openImagePicker(){
        Intent openGalleryIntent = new Intent();
        openGalleryIntent.setAction(Intent.ACTION_GET_CONTENT);
        openGalleryIntent.setType("image/*");
        startActivityForResult(openGalleryIntent, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        //Check if request was successful
        if(requestCode == 1 && resultCode == RESULT_OK && data != null){
            selectedImageUri = data.getData();
            imageBytes = null;
            companyImageView.setImageURI(selectedImageUri);

            Activity activity = this;

            //Init crop tool
            CropImage.ActivityBuilder cropActivityBuilder = CropImage.activity(selectedImageUri);
            cropActivityBuilder.setAspectRatio(1, 1);
            cropActivityBuilder.setRequestedSize(500, 500);
            cropActivityBuilder.start(activity);
        }

        // Result of the crop tool
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImageView.CropResult result = CropImage.getActivityResult(data);
            // A cancelled crop leaves imageBytes null, so the picked image cannot be uploaded
            // until another crop succeeds.
            if (resultCode == RESULT_OK) {
                Uri resultUri = result.getUri();
                File actualImage = new File(resultUri.getPath());
                Bitmap compressedImage = null;


                try {
                    id.zelory.compressor.Compressor compressor = new id.zelory.compressor.Compressor(this);
                    compressor.setMaxWidth(350);
                    compressor.setMaxHeight(200);
                    compressedImage = compressor.compressToBitmap(actualImage);
                } catch (IOException e) {
                    e.printStackTrace();
                    // A compression error also returns with imageBytes still null.
                    return;
                }


                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                // Quality 100 keeps the JPEG at maximum quality; the size reduction comes from the
                // 350 by 200 limits set on the compressor.
                compressedImage.compress( Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
                imageBytes = byteArrayOutputStream.toByteArray();

            }
        }
    }

    /**
     * Hides the soft keyboard for the window that holds the given view; flag 0 adds no extra hide
     * conditions.
     */
    public void hideKeyboard(View view){
        InputMethodManager inputMethodManager = (InputMethodManager) this.getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }


}
