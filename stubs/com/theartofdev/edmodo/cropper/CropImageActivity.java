// Stands in for Android-Image-Cropper's CropImageActivity: crops the source to the aspect ratio, fits it in the requested size, writes a JPEG to the cache folder and returns its file Uri.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

import com.squareup.picasso.RequestCreator;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Shows no screen and takes no input, unlike the library's cropper: it crops the centre at once
 * and finishes.
 */
public class CropImageActivity extends Activity {

    public static final String EXTRA_SOURCE = "CROP_IMAGE_EXTRA_SOURCE";
    public static final String EXTRA_RESULT = "CROP_IMAGE_EXTRA_RESULT";
    public static final int RESULT_ERROR = 204;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent in = getIntent();
        Uri source = in.getParcelableExtra(EXTRA_SOURCE);
        Bitmap bitmap = source == null ? null : RequestCreator.decodeLocal(this, source.toString());
        if (bitmap == null) {
            // Sends an empty reply, so the library's error report is lost, and getActivityResult
            // then yields a null Uri.
            setResult(RESULT_ERROR, new Intent());
            finish();
            return;
        }
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int ax = in.getIntExtra("aspectX", 0), ay = in.getIntExtra("aspectY", 0);
        if (ax > 0 && ay > 0) {
            int cw = Math.min(w, h * ax / ay), ch = Math.min(h, w * ay / ax);
            bitmap = Bitmap.createBitmap(bitmap, (w - cw) / 2, (h - ch) / 2, Math.max(cw, 1), Math.max(ch, 1));
        }
        int maxW = in.getIntExtra("maxWidth", 0), maxH = in.getIntExtra("maxHeight", 0);
        if (maxW > 0 && maxH > 0 && (bitmap.getWidth() > maxW || bitmap.getHeight() > maxH)) {
            float scale = Math.min((float) maxW / bitmap.getWidth(), (float) maxH / bitmap.getHeight());
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        }
        try {
            File out = File.createTempFile("cropped", ".jpg", getCacheDir());
            try (FileOutputStream os = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, os);
            }
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_RESULT, Uri.fromFile(out)));
        } catch (Exception e) {
            setResult(RESULT_ERROR, new Intent());
        }
        finish();
    }
}
