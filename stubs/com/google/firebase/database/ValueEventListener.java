// Stands in for com.google.firebase.database.ValueEventListener (clear name; the database calls these two).
package com.google.firebase.database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);
    void onCancelled(DatabaseError error);
}
