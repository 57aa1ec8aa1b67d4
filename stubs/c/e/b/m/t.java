// Stands in for com.google.firebase.database.ValueEventListener (obfuscated name: d = onDataChange, c = onCancelled).
package c.e.b.m;

public interface t extends ValueEventListener {
    void d(b_2 snapshot);
    void c(c_2 error);
    default void d(DataSnapshot s) { d((b_2) s); }
    default void c(DatabaseError e) { c((c_2) e); }
}
