// Stands in for com.google.firebase.database.FirebaseDatabase (partly renamed name; see j).
package c.e.b.m;

public class FirebaseDatabase extends j { }
