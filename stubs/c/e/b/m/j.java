// Stands in for com.google.firebase.database.FirebaseDatabase (obfuscated name): getInstance and the root reference.
package c.e.b.m;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import zzfb.QuerySpec;
import zzfb.Repo;

public class j {
    private final Repo repo = Repo.get();

    /** getInstance. */
    public static FirebaseDatabase a() { return new FirebaseDatabase(); }

    /** getReference: the root. */
    public DatabaseReference b() { return new DatabaseReference(repo, QuerySpec.ROOT); }
}
