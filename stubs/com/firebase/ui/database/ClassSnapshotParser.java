// Stands in for com.firebase.ui.database.ClassSnapshotParser (clear name; see c.d.a.b.b_2).
package com.firebase.ui.database;

public class ClassSnapshotParser<T> extends c.d.a.b.ClassSnapshotParser<T> {
    public ClassSnapshotParser(Class<T> modelClass) { super(modelClass); }
}
