// Stands in for com.google.firebase.database.FirebaseDatabase (clear name; see c.e.b.m.j).
package com.google.firebase.database;

public class FirebaseDatabase extends c.e.b.m.FirebaseDatabase {
    public static FirebaseDatabase getInstance() { return a(); }

    public DatabaseReference getReference() { return b(); }
}
