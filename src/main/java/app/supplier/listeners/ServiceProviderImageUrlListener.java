package app.supplier.listeners;

import android.net.Uri;

import java.util.HashMap;

import c.e.a.a.m.d_2;
import c.e.a.a.m.h_2;

/**
 * Handles the download Uri for a provider image.
 */
public class ServiceProviderImageUrlListener implements d_2<Uri> {

    private final ServiceProviderImageUploadSuccessListener helper;

    public ServiceProviderImageUrlListener(ServiceProviderImageUploadSuccessListener helper) {
        this.helper = helper;
    }

    @Override
    public void a(h_2<Uri> task) {
        if (task.m()) {
            // Overwrites the imagePath set by ServiceProviderImageContinuation.
            helper.activity.imagePath = task.j().toString();
            HashMap<String, Object> map = new HashMap<>();
            map.put("image", helper.activity.imagePath);
            // The map is never stored; this path always ends in a NullPointerException.
            throw null;
        }
    }
}
