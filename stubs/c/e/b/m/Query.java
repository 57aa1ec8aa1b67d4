// Stands in for com.google.firebase.database.Query (partly renamed name; see o).
package c.e.b.m;

public class Query extends o {
    public Query(zzfb.Repo repo, zzfb.QuerySpec spec) { super(repo, spec); }
}
