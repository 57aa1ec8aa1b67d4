package b.w;

import android.content.Intent;
import android.net.Uri;

import app.catalog.CustomerAccountData;
import app.catalog.UserAccount;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

/**
 * Statics the optimiser merged into one class: the logged-in customer and taxi owner, the
 * argument checks, and the two image-cropper entry points.
 */
public class u {

    /** The logged-in customer, set by login. */
    public static UserAccount i;

    /** The logged-in taxi owner, set by the taxi owner's login. */
    public static CustomerAccountData j_2;

    /** Throws IllegalStateException with the message when the state does not hold. */
    public static void t(boolean state, Object message) {
        if (!state) {
            throw new IllegalStateException(String.valueOf(message));
        }
    }

    /** Throws NullPointerException with the message when the reference is null. */
    public static <T> T n(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }

    /** Throws NullPointerException when the reference is null. */
    public static <T> T r(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }

    /** Throws IllegalArgumentException with the message when the argument check fails. */
    public static void g(boolean expression, Object message) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }

    /** Starts building a crop of the picture at uri. */
    public static CropImage.ActivityBuilder c(Uri uri) {
        return new CropImage.ActivityBuilder(uri);
    }

    /** The crop result carried by the cropper's reply, or null when there is none. */
    public static CropImageView.CropResult T(Intent data) {
        if (data == null) {
            return null;
        }
        Uri result = data.getParcelableExtra("CROP_IMAGE_EXTRA_RESULT");
        return new CropImageView.CropResult(result != null ? result : data.getData());
    }
}
