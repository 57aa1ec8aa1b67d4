// Stands in for com.google.firebase.database.core.ValueEventRegistration (obfuscated name).
package c.e.b.m.x;

public class s0 extends ValueEventRegistration {
    public s0(zzfb.Repo repo, com.google.firebase.database.ValueEventListener listener, zzfb.QuerySpec spec) { super(repo, listener, spec); }
}
