// Stands in for com.google.firebase.database.DataSnapshot (partly renamed name; see b_2).
package c.e.b.m;

public class DataSnapshot extends b_2 {
    public DataSnapshot(com.google.firebase.database.DatabaseReference ref, Object value) { super(ref, value); }
}
