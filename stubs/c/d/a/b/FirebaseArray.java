// Stands in for com.firebase.ui.database.FirebaseArray (partly renamed name; see c_2).
package c.d.a.b;

public class FirebaseArray<T> extends c_2<T> {
    public FirebaseArray(com.google.firebase.database.Query query, com.firebase.ui.database.SnapshotParser<T> parser) { super(query, parser); }
}
