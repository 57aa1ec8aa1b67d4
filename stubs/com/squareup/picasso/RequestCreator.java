// Stands in for Picasso's RequestCreator (com.squareup.picasso.RequestCreator): decodes file:// and content:// URIs into the view; other URLs leave it blank.
package com.squareup.picasso;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.ImageView;

import java.io.FileInputStream;
import java.io.InputStream;

public class RequestCreator {

    private final String path;

    RequestCreator(String path) {
        this.path = path;
    }

    public void into(ImageView target) {
        into(target, null);
    }

    public void into(ImageView target, Callback callback) {
        // Decodes at once on the calling thread, unlike Picasso's background load, and http URLs
        // never load here.
        Bitmap bitmap = decodeLocal(target.getContext(), path);
        if (bitmap != null) target.setImageBitmap(bitmap);
        else target.setImageDrawable(null);
        if (callback != null) {
            if (bitmap != null) callback.onSuccess();
            else callback.onError(new java.io.IOException("not a local image: " + path));
        }
    }

    /** The decoded picture of a file:// or content:// URI (or absolute path), else null; shared with the Glide and cropper stand-ins. */
    public static Bitmap decodeLocal(Context context, String path) {
        // Picasso's load throws on an empty path, while here it only ends in onError.
        if (path == null || path.isEmpty()) return null;
        Uri uri = Uri.parse(path);
        String scheme = uri.getScheme();
        try (InputStream in = scheme == null && path.startsWith("/") || "file".equals(scheme)
                ? new FileInputStream(scheme == null ? path : uri.getPath())
                : "content".equals(scheme) || "android.resource".equals(scheme)
                ? context.getContentResolver().openInputStream(uri) : null) {
            return in == null ? null : BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            return null;
        }
    }
}
