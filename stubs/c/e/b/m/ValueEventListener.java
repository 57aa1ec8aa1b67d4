// Stands in for com.google.firebase.database.ValueEventListener (partly renamed name; the database calls onDataChange, passed on to d).
package c.e.b.m;

public interface ValueEventListener extends com.google.firebase.database.ValueEventListener {
    void d(DataSnapshot snapshot);
    void c(DatabaseError error);
    default void onDataChange(com.google.firebase.database.DataSnapshot s) { d(s); }
    default void onCancelled(com.google.firebase.database.DatabaseError e) { c(e); }
}
