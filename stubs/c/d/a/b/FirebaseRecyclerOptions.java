// Stands in for com.firebase.ui.database.FirebaseRecyclerOptions (partly renamed name; see d_2).
package c.d.a.b;

public class FirebaseRecyclerOptions<T> extends d_2<T> {
    public FirebaseRecyclerOptions(c_2<T> snapshots, Object b, Object c) { super(snapshots, b, c); }
}
