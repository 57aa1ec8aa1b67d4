// Stands in for com.firebase.ui.database.FirebaseRecyclerOptions (obfuscated name): the snapshot array an adapter shows.
package c.d.a.b;

public class d_2<T> {
    private final c_2<T> snapshots;

    /** The other two (lifecycle owner, ...) are always null here. */
    public d_2(c_2<T> snapshots, Object b, Object c) { this.snapshots = snapshots; }

    public c_2<T> getSnapshots() { return snapshots; }
}
