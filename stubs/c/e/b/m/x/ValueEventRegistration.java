// Stands in for com.google.firebase.database.core.ValueEventRegistration (partly renamed name).
package c.e.b.m.x;

public class ValueEventRegistration extends com.google.firebase.database.core.ValueEventRegistration {
    public ValueEventRegistration(zzfb.Repo repo, com.google.firebase.database.ValueEventListener listener, zzfb.QuerySpec spec) { super(repo, listener, spec); }
}
