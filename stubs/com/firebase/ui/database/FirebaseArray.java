// Stands in for com.firebase.ui.database.FirebaseArray (clear name; see c.d.a.b.c_2).
package com.firebase.ui.database;

public class FirebaseArray<T> extends c.d.a.b.FirebaseArray<T> {
    public FirebaseArray(com.google.firebase.database.Query query, SnapshotParser<T> parser) { super(query, parser); }
}
