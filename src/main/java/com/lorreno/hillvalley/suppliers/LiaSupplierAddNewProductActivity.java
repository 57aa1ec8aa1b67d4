/*
 * Lets a supplier list a new product in the category passed by the launching intent. It applies
 * the saved language, fills a town spinner and a subcategory spinner that depends on the category,
 * and watches the supplier's own record so the name, phone, email, address and id fields stay
 * current. Tapping the image opens the gallery and then the crop tool, and the cropped result is
 * compressed into imageBytes. The add button checks the inputs in a fixed order; once all pass, it
 * uploads imageBytes to storage and hands the activity, upload task and file reference to the
 * failure and success listeners. An image counts as ready only after both the pick and the crop
 * have finished.
 */
package com.lorreno.hillvalley.suppliers;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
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

import app.supplier.listeners.ProductAddFailureListener;
import app.supplier.listeners.ProductAddStartListener;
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
import java.util.Locale;

public class LiaSupplierAddNewProductActivity extends AppCompatActivity {

    /**
     * Compressed JPEG of the cropped image; it is null until a crop succeeds and is reset to null
     * on every new pick, so the add button refuses to upload until cropping completes.
     */
    public byte[] imageBytes;
    /**
     * Gallery URI of the last picked image; its last path segment starts the storage file name.
     */
    public Uri selectedImageUri;

    public ImageView productImageView;
    public EditText productDescriptionInput, productPriceInput, productNameInput;
    public Button addButton;

    public ArrayAdapter<CharSequence> townAdapter, subcategoryAdapter;
    public SearchableSpinner townSpinner, subcategorySpinner;

    /**
     * category comes from the launching intent and chooses the subcategory list; subcategory is
     * read from its spinner on each add tap.
     */
    public String subcategory, category;
    /**
     * The text and spinner values are captured on every add tap; date, time and imageTimestamp are
     * set only once validation passes.
     */
    public String town, description, price, productName, date, time, imageTimestamp;

    public StorageReference imageStorageRef;
    public DatabaseReference productsRef, newProductsRef, townProductsRef, categoryProductsRef, townCategoryProductsRef,
            suppliersRef;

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
        // Runs before setContentView so the layout is inflated under the stored language; when
        // nothing is stored, the empty-string default is passed on.
        setLocale(this, getSharedPreferences ( "Settings", MODE_PRIVATE ).getString(
                "My_Lang",
                "" ) );
        setContentView(R.layout.activity_lia_supplier_add_new_product);

        progressBar = (ProgressBar) findViewById(R.id.determinateBar_add_newProduct);
        // The launching intent must carry a "category" extra; a missing extras bundle or key fails
        // here, before any view is set up.
        category = getIntent().getExtras().get("category").toString();

        //FIREBASE
        imageStorageRef = com.google.firebase.storage.FirebaseStorage.getInstance().getReference().child( "Product Images");
        //DATABASE
        productsRef = CommonUtils.lookupRepository("Products");
        // Each repository reference is looked up by name once, in onCreate, and kept in a public
        // field.
        newProductsRef = CommonUtils.lookupRepository("New");
        townProductsRef = CommonUtils.lookupRepository("TownProducts");
        categoryProductsRef = CommonUtils.lookupRepository("CategoryProducts");
        townCategoryProductsRef = CommonUtils.lookupRepository("TownCategoryProducts");
        suppliersRef = CommonUtils.lookupRepository("Suppliers");

        //VIEWS
        addButton = (Button) findViewById(R.id.add_new_product_admin);
        productImageView = (ImageView) findViewById(R.id.select_product_image_admin);
        productNameInput = (EditText) findViewById(R.id.product_name_admin);
        productDescriptionInput = (EditText) findViewById(R.id.product_description_admin);
        productPriceInput = (EditText) findViewById(R.id.product_price_admin);

        townSpinner = (SearchableSpinner) findViewById(R.id.spinner_add_new_product);
        townSpinner.setTitle("Select Town or City");
        townSpinner.setPositiveButton(getString(R.string.ok));
        // Town list from R.array.townsarray; the add tap rejects the item whose text equals
        // R.string.select_city.
        townAdapter = ArrayAdapter.createFromResource(this, R.array.townsarray,
                R.layout.distance_all);
        townAdapter.setDropDownViewResource(R.layout.distance_dropdown);
        townSpinner.setAdapter(townAdapter);


        subcategorySpinner = (SearchableSpinner) findViewById(R.id.spinner_type_product);
        subcategorySpinner.setTitle("Select Product Subcategory");
        subcategorySpinner.setPositiveButton(getString(R.string.ok));
        // Chooses the subcategory list by exact, case-sensitive category match: "Sales" gives
        // salessubcategoryarray and "Workers" gives laboursubcategoryarray, while any unlisted
        // value, such as "sales", falls through to allsubcategoryarray.
        subcategoryAdapter = ArrayAdapter.createFromResource(this, category.equals( "Books" ) ? R.array.bookssubcategoryarray
                :category.equals( "Clothes and Shoes" ) ? R.array.clothessubcategoryarray
                :category.equals( "Bags and Purses" ) ? R.array.bagssubcategoryarray
                :category.equals( "Sales" ) ? R.array.salessubcategoryarray
                :category.equals( "Rental" ) ? R.array.rentalsubcategoryarray
                :category.equals( "Workers" ) ? R.array.laboursubcategoryarray
                :category.equals( "Input Materials" ) ? R.array.materialssubcategoryarray
                :category.equals( "Cosmetics" ) ? R.array.cosmeticssubcategoryarray
                :category.equals( "Furniture" ) ? R.array.furnituressubcategoryarray: R.array.allsubcategoryarray,
                R.layout.distance_all);
        subcategoryAdapter.setDropDownViewResource(R.layout.distance_dropdown);
        subcategorySpinner.setAdapter(subcategoryAdapter);

        productImageView.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            openImagePicker();
            }
        } );

        addButton.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            // All five values are captured before validation, so the fields hold this tap's values
            // even when a check fails.
            description = productDescriptionInput.getText().toString();
            price = productPriceInput.getText().toString();
            productName = productNameInput.getText().toString();
            town = townSpinner.getSelectedItem().toString();
            subcategory = subcategorySpinner.getSelectedItem().toString();

            // Checks run in order and only the first failure is shown: image (a picked image whose
            // crop has not finished still fails here), then description, price, name and town.
            if(selectedImageUri == null || imageBytes == null)
                Toast.makeText(LiaSupplierAddNewProductActivity.this, R.string.add_image, Toast.LENGTH_SHORT).show();
            else if (TextUtils.isEmpty(description))
                Toast.makeText(LiaSupplierAddNewProductActivity.this, R.string.product_desc, Toast.LENGTH_SHORT).show();
            else if (TextUtils.isEmpty(price))
                Toast.makeText(LiaSupplierAddNewProductActivity.this, R.string.product_pricee, Toast.LENGTH_SHORT).show();
            else if (TextUtils.isEmpty(productName))
                Toast.makeText(LiaSupplierAddNewProductActivity.this, R.string.product_nameee, Toast.LENGTH_SHORT).show();
            else if (townSpinner.getSelectedItem().toString().equals(getString(R.string.select_city)))
                Toast.makeText(LiaSupplierAddNewProductActivity.this, R.string.please_city_town, Toast.LENGTH_SHORT).show();
            else {
                // Hiding the button while the progress bar shows stops further taps from starting
                // a second upload.
                addButton.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
                Calendar cForDate = Calendar.getInstance();
                // Neither formatter is given a locale, so the month name and the AM/PM marker
                // follow the default locale; the time pattern pairs 24-hour HH with the a marker.
                SimpleDateFormat currentDate = new SimpleDateFormat("MMM dd, yyyy");
                date = currentDate.format(cForDate.getTime());

                SimpleDateFormat currentTime = new SimpleDateFormat("HH:mm:ss a");
                time = currentTime.format(cForDate.getTime());


                // Date and time are joined with no separator, and the file name is the picked
                // URI's last path segment, then that stamp, then ".jpg", so the name changes with
                // each second.
                imageTimestamp = date + time;
                final StorageReference imageFilePath = imageStorageRef.child(selectedImageUri.getLastPathSegment() +
                        imageTimestamp + ".jpg");

                // Uploads the compressed bytes, not the original file behind selectedImageUri.
                final UploadTask uploadTask = imageFilePath.putBytes(imageBytes);
                // Both listeners receive this activity; the success listener also receives the
                // task and the storage reference of the uploaded file.
                uploadTask.addOnFailureListener(new ProductAddFailureListener(LiaSupplierAddNewProductActivity.this));
                uploadTask.addOnSuccessListener(new ProductAddStartListener(LiaSupplierAddNewProductActivity.this, uploadTask, imageFilePath));

            }
            }
        } );

        String[] firebaseUser = FirebaseAuth.getInstance ().getCurrentUser().getEmail().toString().replaceAll("[0-9]", "g").split("\\.");
        String userId = CommonUtils.concatThree(firebaseUser[ 0 ]," God ",firebaseUser[ 1 ]);

        //GET CURRENT COMPANY NAME AND OTHER RELEVANT INFO
        Query suppliersQuery = suppliersRef.child(userId);
        // addValueEventListener keeps this listener attached, so the supplier fields are refreshed
        // on every change to the record while it stays registered.
        ValueEventListener suppliersListener = new ValueEventListener() {
            @Override
            public void onDataChange(com.google.firebase.database.DataSnapshot dataSnapshot) {
                // The supplier fields are filled only when exists() returns true; otherwise they stay
                // null.
                if(dataSnapshot.exists()){
                    // Each of name, phone, email, address and sid must be present in the record,
                    // because every getValue() result is turned into a string directly.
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
        productNameInput.setOnFocusChangeListener( new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(!hasFocus){
                    hideKeyboard(v);
                }
            }
        } );

        productDescriptionInput.setOnFocusChangeListener( new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(!hasFocus){
                    hideKeyboard(v);
                }
            }
        } );

        productPriceInput.setOnFocusChangeListener( new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(!hasFocus){
                    hideKeyboard(v);
                }
            }
        } );
    }

    /**
     * Request code 1 marks the gallery result, which onActivityResult turns into a crop request.
     */
    public void openImagePicker(){
        Intent openGalleryIntent = new Intent();
        openGalleryIntent.setAction(Intent.ACTION_GET_CONTENT);
        openGalleryIntent.setType("image/*");
        startActivityForResult(openGalleryIntent, 1);
    }

    /**
     * Handles two results in sequence: the gallery pick (code 1) starts the crop tool, and the
     * crop result is compressed into imageBytes.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        //Check if request was successful
        if(requestCode == 1 && resultCode == RESULT_OK && data != null){
            selectedImageUri = data.getData();
            // Clearing the old bytes keeps the add button blocked until this new image has been
            // cropped and compressed; meanwhile the preview shows the uncropped pick.
            imageBytes = null;
            productImageView.setImageURI(selectedImageUri);

            Activity activity = this;

            //Init crop tool
            CropImage.ActivityBuilder cropActivityBuilder = CropImage.activity(selectedImageUri);
            // The crop is forced to a square and requested at 500 by 500 pixels; its result comes
            // back under CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE.
            cropActivityBuilder.setAspectRatio(1, 1);
            cropActivityBuilder.setRequestedSize(500, 500);
            cropActivityBuilder.start(activity);
        }

        // Result of the crop tool
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImageView.CropResult result = CropImage.getActivityResult(data);
            // A cancelled or failed crop leaves imageBytes null, so the picked URI alone cannot be
            // uploaded.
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
                    // A compression error also returns with imageBytes still null, so the add
                    // button stays blocked.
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

    /**
     * Builds a fresh Configuration that carries only the locale from CommonUtils.setDefaultLocale
     * and applies it to the base context's resources. It then saves languageCode back under
     * "My_Lang" in "Settings"; onCreate passes the value it has just read, so the stored code is
     * rewritten unchanged.
     */
    public void setLocale(Activity activity, String languageCode) {
        Locale locale = CommonUtils.setDefaultLocale(languageCode);
        Resources resources = activity.getBaseContext().getResources();
        Configuration config = new Configuration();
        config.locale = locale;
        resources.updateConfiguration(config, resources.getDisplayMetrics());
        SharedPreferences.Editor saveLanguage = activity.getSharedPreferences ( "Settings", MODE_PRIVATE ).edit();
        saveLanguage.putString("My_Lang", languageCode );
        saveLanguage.apply();
    }
}
