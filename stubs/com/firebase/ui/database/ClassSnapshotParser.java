// Stands in for com.firebase.ui.database.ClassSnapshotParser: a row's value as an instance of the model class.
package com.firebase.ui.database;

public class ClassSnapshotParser<T> implements SnapshotParser<T> {
    private final Class<T> modelClass;

    public ClassSnapshotParser(Class<T> modelClass) { this.modelClass = modelClass; }

    public T parseSnapshot(com.google.firebase.database.DataSnapshot snapshot) { return snapshot.getValue(modelClass); }
}
