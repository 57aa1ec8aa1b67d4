/*
 * Starts the second stage of a profile image update once the upload succeeds. It chains
 * SupplierHomeImageContinuation on the stored upload task to fetch the download URL. The resulting
 * Uri task goes to SupplierHomeImageUploadCallback. Both receive this listener to reach activity
 * and service.
 */
package app.supplier.listeners;

import android.net.Uri;

import com.lorreno.hillvalley.suppliers.SupplierHomeActivity;

public class SupplierHomeStartListener implements com.google.android.gms.tasks.OnSuccessListener {

    @Override
    public void onSuccess(Object o) {
        com.google.android.gms.tasks.Task<Uri> urlTask = repository.continueWithTask(null,
                new SupplierHomeImageContinuation(this));
        urlTask.addOnCompleteListener(new SupplierHomeImageUploadCallback(this));
    }

    public final SupplierHomeActivity activity;

    public final com.google.firebase.storage.UploadTask repository;

    public final com.google.firebase.storage.StorageReference service;

    public SupplierHomeStartListener(SupplierHomeActivity activity,
                            com.google.firebase.storage.UploadTask repository, com.google.firebase.storage.StorageReference service) {
        this.activity = activity;
        this.repository = repository;
        this.service = service;
    }
}
