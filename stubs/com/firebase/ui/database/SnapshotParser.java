// Stands in for com.firebase.ui.database.SnapshotParser: turns a row's snapshot into the model.
package com.firebase.ui.database;

public interface SnapshotParser<T> {
    T parseSnapshot(com.google.firebase.database.DataSnapshot snapshot);
}
