// Stands in for com.firebase.ui.database.ClassSnapshotParser (obfuscated name): a row's value as an instance of the model class.
package c.d.a.b;

import com.firebase.ui.database.SnapshotParser;

public class b_2<T> implements SnapshotParser<T> {
    private final Class<T> modelClass;

    public b_2(Class<T> modelClass) { this.modelClass = modelClass; }

    public T parseSnapshot(com.google.firebase.database.DataSnapshot snapshot) { return snapshot.getValue(modelClass); }
}
