// Stands in for com.firebase.ui.database.ClassSnapshotParser (partly renamed name; see b_2).
package c.d.a.b;

public class ClassSnapshotParser<T> extends b_2<T> {
    public ClassSnapshotParser(Class<T> modelClass) { super(modelClass); }
}
