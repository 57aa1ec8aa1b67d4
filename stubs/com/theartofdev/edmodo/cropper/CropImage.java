// Stands in for Android-Image-Cropper's CropImage; ActivityBuilder starts the crop (request 203).
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public final class CropImage {

    public static final class ActivityBuilder {

        private final Uri source;
        private int aspectX, aspectY, maxWidth, maxHeight;

        public ActivityBuilder(Uri source) {
            this.source = source;
        }

        public ActivityBuilder setAspectRatio(int x, int y) {
            aspectX = x;
            aspectY = y;
            return this;
        }

        public ActivityBuilder setRequestedSize(int width, int height) {
            maxWidth = width;
            maxHeight = height;
            return this;
        }

        public void start(Activity activity) {
            Intent intent = new Intent(activity, CropImageActivity.class)
                    .putExtra(CropImageActivity.EXTRA_SOURCE, source)
                    .putExtra("aspectX", aspectX).putExtra("aspectY", aspectY)
                    .putExtra("maxWidth", maxWidth).putExtra("maxHeight", maxHeight);
            activity.startActivityForResult(intent, 203);
        }
    }
}
