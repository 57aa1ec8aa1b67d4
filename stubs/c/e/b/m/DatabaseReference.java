// Stands in for com.google.firebase.database.DatabaseReference (partly renamed name; see g_2).
package c.e.b.m;

public class DatabaseReference extends g_2 {
    public DatabaseReference(zzfb.Repo repo, zzfb.QuerySpec spec) { super(repo, spec); }
}
