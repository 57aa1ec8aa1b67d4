// Stands in for com.firebase.ui.database.SnapshotParser: turns a row's snapshot into the model.
package com.firebase.ui.database;

public interface SnapshotParser<T> {
    T parseSnapshot(c.e.b.m.b_2 snapshot);
}
