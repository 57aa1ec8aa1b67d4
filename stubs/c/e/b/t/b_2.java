// Stands in for com.google.firebase.storage.FirebaseStorage (obfuscated name): its files live under the app's files folder.
package c.e.b.t;

public class b_2 {
    /** getInstance. */
    public static b_2 b() { return new b_2(); }

    /** getReference: the root. */
    public i_2 d() { return new i_2(""); }
}
