// Stands in for com.google.firebase.database.DatabaseError (partly renamed name; see c_2).
package c.e.b.m;

public class DatabaseError extends c_2 { }
