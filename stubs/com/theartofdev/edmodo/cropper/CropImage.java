// Stands in for Android-Image-Cropper's CropImage; ActivityBuilder starts the crop (request 203), getActivityResult reads its reply.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public final class CropImage {

    /** The request code of the crop screen's reply. */
    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;

    /** Starts building a crop of the picture at uri. */
    public static ActivityBuilder activity(Uri uri) {
        return new ActivityBuilder(uri);
    }

    /** The crop result carried by the cropper's reply, or null when there is none. */
    public static ActivityResult getActivityResult(Intent data) {
        if (data == null) {
            return null;
        }
        Uri result = data.getParcelableExtra("CROP_IMAGE_EXTRA_RESULT");
        // Falls back to the Intent's data Uri, which the library does not do.
        return new ActivityResult(result != null ? result : data.getData());
    }

    /**
     * Holds only the Uri, while the library's result also reports the error and the original Uri.
     */
    public static final class ActivityResult extends CropImageView.CropResult {

        public ActivityResult(Uri uri) {
            super(uri);
        }
    }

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
            activity.startActivityForResult(intent, CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }
    }
}
