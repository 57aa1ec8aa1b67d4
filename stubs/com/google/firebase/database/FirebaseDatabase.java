// Stands in for com.google.firebase.database.FirebaseDatabase: getInstance and the root reference.
package com.google.firebase.database;

import com.google.firebase.database.core.view.QuerySpec;
import com.google.firebase.database.core.Repo;

public class FirebaseDatabase {
    private final Repo repo = Repo.get();

    /**
     * A new object on each call; FirebaseDatabase returns one shared instance.
     */
    public static FirebaseDatabase getInstance() { return new FirebaseDatabase(); }

    /** The root. */
    public DatabaseReference getReference() { return new DatabaseReference(repo, QuerySpec.ROOT); }
}
