// Stands in for Android-Image-Cropper's CropImageView; b_2 = its CropResult (CropImage.ActivityResult), d = the cropped picture's Uri.
package com.theartofdev.edmodo.cropper;

import android.net.Uri;

public class CropImageView {

    public static class b_2 {

        public Uri d;

        public b_2(Uri d) {
            this.d = d;
        }
    }
}
