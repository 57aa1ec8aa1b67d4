// Stands in for com.firebase.ui.database.ClassSnapshotParser (obfuscated name): a row's value as an instance of the model class.
package c.d.a.b;

import com.firebase.ui.database.SnapshotParser;

public class b_2<T> implements SnapshotParser<T> {
    private final Class<T> modelClass;

    public b_2(Class<T> modelClass) { this.modelClass = modelClass; }

    public T parseSnapshot(c.e.b.m.b_2 snapshot) { return c.e.b.m.x.z0.n.a_2.b(snapshot.a.c_4.getValue(), modelClass); }
}
