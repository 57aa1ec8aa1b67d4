// Stands in for Android-Image-Cropper's CropImage.ActivityBuilder (obfuscated c.i.a.a.e_2): a = setAspectRatio, b = setRequestedSize, c = start (request 203).
package c.i.a.a;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.theartofdev.edmodo.cropper.CropImageActivity;

public class e_2 {

    private final Uri source;
    private int aspectX, aspectY, maxWidth, maxHeight;

    public e_2(Uri source) {
        this.source = source;
    }

    public e_2 a(int x, int y) {
        aspectX = x;
        aspectY = y;
        return this;
    }

    public e_2 b(int width, int height) {
        maxWidth = width;
        maxHeight = height;
        return this;
    }

    public void c(Activity activity) {
        Intent intent = new Intent(activity, CropImageActivity.class)
                .putExtra(CropImageActivity.EXTRA_SOURCE, source)
                .putExtra("aspectX", aspectX).putExtra("aspectY", aspectY)
                .putExtra("maxWidth", maxWidth).putExtra("maxHeight", maxHeight);
        activity.startActivityForResult(intent, 203);
    }
}
