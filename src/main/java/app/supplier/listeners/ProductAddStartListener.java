/*
 * Starts the second stage of adding a product once the upload reports success. It chains
 * ProductImageUploadContinuation on the stored upload task to request the image's download URL.
 * The resulting Uri task goes to ProductImageUploadCallback, which begins writing the product
 * records.
 */
package app.supplier.listeners;

import android.net.Uri;

import com.lorreno.hillvalley.suppliers.LiaSupplierAddNewProductActivity;

public class ProductAddStartListener implements com.google.android.gms.tasks.OnSuccessListener {

    @Override
    public void onSuccess(Object o) {
        // Both helpers receive this listener, which is how they reach activity and service.
        com.google.android.gms.tasks.Task<Uri> urlTask = repository.continueWithTask(null,
                new ProductImageUploadContinuation(this));
        urlTask.addOnCompleteListener(new ProductImageUploadCallback(this));
    }

    public final LiaSupplierAddNewProductActivity activity;

    public final com.google.firebase.storage.UploadTask repository;

    public final com.google.firebase.storage.StorageReference service;

    public ProductAddStartListener(LiaSupplierAddNewProductActivity activity,
                            com.google.firebase.storage.UploadTask repository, com.google.firebase.storage.StorageReference service) {
        this.activity = activity;
        this.repository = repository;
        this.service = service;
    }
}
