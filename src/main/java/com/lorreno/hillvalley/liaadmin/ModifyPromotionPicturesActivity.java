/*
 * Lets an admin pick an image, crop it to a square, compress it to JPEG bytes and upload those
 * bytes to the "Promotion Images" folder in Firebase Storage, with a category chosen from a
 * searchable spinner. Tapping the image view opens a system picker. onActivityResult then passes
 * the picked image to a crop activity and the crop result to compression, which sets imageUri and
 * then imageBytes. The add button starts an upload only when both are set and a category other
 * than the placeholder is selected. The promotion upload success and failure listeners handle the
 * outcome.
 */
package com.lorreno.hillvalley.liaadmin;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.storage.UploadTask;
import com.google.firebase.storage.StorageReference;
import app.admin.PromotionUploadFailureListener;
import app.admin.PromotionUploadSuccessListener;
import com.theartofdev.edmodo.cropper.CropImage;

import com.hillvalley.hulusupply.R;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class ModifyPromotionPicturesActivity extends AppCompatActivity {
    public Button addButton;
    public ImageView imageView;
    public SearchableSpinner categorySpinner;
    /**
     * imageUri is set as soon as an image is picked, but imageBytes is filled only after a
     * successful crop and compression. Both must be non-null before the add button will upload.
     */
    public Uri imageUri;
    /**
     * Filled on each upload attempt. dateTime joins the date and time text with no separator
     * between them.
     */
    public String dateTime, dateText, timeText,imageName;
    public byte[] imageBytes;
    public String category;
    public ProgressBar progressBar;



    // FIREBASE
    public DatabaseReference promotionsRef;
    public StorageReference imagesFolder;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_promotion_pictures);

        progressBar = findViewById(R.id.determinateBar_add_newProduct);


        // FIREBASE connections
        imagesFolder = com.google.firebase.storage.FirebaseStorage.getInstance().getReference().child("Promotion Images");
        promotionsRef = com.google.firebase.database.FirebaseDatabase.getInstance().getReference().child("Promotions");


        // Android views assignments.
        addButton = findViewById(R.id.add_new_product_admin);
        imageView = findViewById(R.id.select_product_image_admin);
        final EditText nameText = findViewById(R.id.product_name_admin);
        final EditText descriptionText = findViewById(R.id.product_description_admin);
        final EditText priceText = findViewById(R.id.product_price_admin);
        categorySpinner = findViewById(R.id.spinner_add_new_product);
        categorySpinner.setTitle("Select Category");
        categorySpinner.setPositiveButton(getString(R.string.ok));
        // Spinner entries come from the categoriespromoarray resource. One entry is expected to
        // match the select_city string, which acts as the "nothing chosen" placeholder.
        ArrayAdapter<CharSequence> adapterCity = ArrayAdapter.createFromResource(this,
                R.array.categoriespromoarray, R.layout.distance_all);
        adapterCity.setDropDownViewResource(R.layout.distance_dropdown);
        categorySpinner.setAdapter(adapterCity);



        // OnClickListeners
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openImagePicker();
            }
        });

        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read before the image check, so category holds the latest selection even when
                // the click is rejected.
                category = categorySpinner.getSelectedItem().toString();

                // A picked image whose crop was cancelled or failed to compress leaves imageBytes
                // null, so this branch shows the add_image toast.
                if (imageUri != null && imageBytes != null) {

                    // The placeholder entry is rejected here, so an upload never starts without a
                    // real category.
                    if (categorySpinner.getSelectedItem().toString().equals(getString(R.string.select_city))) {

                        Toast.makeText(ModifyPromotionPicturesActivity.this, R.string.please_city_town, Toast.LENGTH_SHORT).show();

                    } else {

                        // Swapping the button for the progress bar stops a second tap from
                        // starting another upload while this one runs.
                        addButton.setVisibility(View.GONE);
                        progressBar.setVisibility(View.VISIBLE);

                        // The storage object is named after the last segment of the picked URI
                        // plus ".jpg". Picking an image with the same last segment again writes to
                        // the same object.
                        final StorageReference imageFilePath = imagesFolder.child(imageUri.getLastPathSegment() + ".jpg");
                        final UploadTask uploadTask = imageFilePath.putBytes(imageBytes);

                        Calendar calendar = Calendar.getInstance();
                        // The date uses abbreviated month, two-digit day and four-digit year. The
                        // time on the next lines uses a 24-hour clock followed by an AM/PM marker.
                        SimpleDateFormat currentDateFormat = new SimpleDateFormat("MMM dd, yyyy");
                        dateText = currentDateFormat.format(calendar.getTime());

                        SimpleDateFormat currentTimeFormat = new SimpleDateFormat("HH:mm:ss a");
                        timeText = currentTimeFormat.format(calendar.getTime());

                        dateTime = dateText + timeText;
                        // Both listeners receive this activity. The success listener also gets the
                        // task and the storage reference, so it can work with the uploaded file.
                        uploadTask.addOnFailureListener(new PromotionUploadFailureListener(ModifyPromotionPicturesActivity.this));
                        uploadTask.addOnSuccessListener(new PromotionUploadSuccessListener(ModifyPromotionPicturesActivity.this, uploadTask, imageFilePath));
                    }

                    
                } else {
                    Toast.makeText(ModifyPromotionPicturesActivity.this, R.string.add_image, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    // OTHER METHODS
    private void openImagePicker() {

        Intent imageIntent = new Intent();
        imageIntent.setAction(Intent.ACTION_GET_CONTENT);
        imageIntent.setType("image/*");
        // Request code 1 is the value onActivityResult checks to recognise the picker result.
        startActivityForResult(imageIntent, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Picker branch: a result with no data or a non-OK result is ignored, so the previous
        // selection stays in place.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {

            imageUri = data.getData();
            // Clearing the bytes forces a new crop before the next upload, so old bytes never go
            // out with a new URI.
            imageBytes = null;
            imageView.setImageURI(imageUri);

            CropImage.ActivityBuilder croppedImage = CropImage.activity(imageUri);
            // The crop is fixed to a 1:1 ratio and the cropped output is requested at 500 by 500.
            croppedImage.setAspectRatio(1, 1);
            croppedImage.setRequestedSize(500, 500);
            croppedImage.start(ModifyPromotionPicturesActivity.this);
        }

        // Crop branch. It is checked separately because the crop activity reports back through
        // this same callback with its own request code.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImageView.CropResult result = CropImage.getActivityResult(data);

            // On any result other than RESULT_OK, imageBytes stays null from the pick above.
            if (resultCode == RESULT_OK) {
                Uri resultUri = result.getUri();
                File thumb_filePathURI = new File(resultUri.getPath());
                Bitmap thumb_bitmap = null;

                // Compress cropped image
                try {

                    // Compressor scales the cropped file down to at most 350 wide and 200 high
                    // before decoding it into a bitmap.
                    id.zelory.compressor.Compressor compressor = new id.zelory.compressor.Compressor(this);
                    compressor.setMaxWidth(350);
                    compressor.setMaxHeight(200);
                    thumb_bitmap = compressor.compressToBitmap(thumb_filePathURI);

                } catch (IOException e) {
                    e.printStackTrace();
                    // On a compression failure the method returns with imageBytes still null, so
                    // the add button keeps refusing to upload.
                    return;
                }

                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                // Re-encodes as JPEG at quality 100. The size reduction therefore comes from the
                // dimension caps above, not from JPEG quality.
                thumb_bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
                imageBytes = byteArrayOutputStream.toByteArray();

            }
        }
    }

}
