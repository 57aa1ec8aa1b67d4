// Stands in for Android-Image-Cropper's CropImageView; CropResult carries the cropped picture's Uri.
package com.theartofdev.edmodo.cropper;

import android.net.Uri;

/**
 * Not a View, unlike the library's.
 */
public class CropImageView {

    public static class CropResult {

        private final Uri uri;

        public CropResult(Uri uri) {
            this.uri = uri;
        }

        public Uri getUri() {
            return uri;
        }
    }
}
