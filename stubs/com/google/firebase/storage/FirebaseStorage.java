// Stands in for com.google.firebase.storage.FirebaseStorage: its files live under the app's files folder.
package com.google.firebase.storage;

public class FirebaseStorage {
    /**
     * A new object per call, unlike Firebase.
     */
    public static FirebaseStorage getInstance() { return new FirebaseStorage(); }

    /** The root. */
    public StorageReference getReference() { return new StorageReference(""); }
}
