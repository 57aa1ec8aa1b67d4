// Stands in for com.google.firebase.database.DatabaseError (obfuscated name); the in-memory database raises none.
package c.e.b.m;

public class c_2 { }
