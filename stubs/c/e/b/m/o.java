// Stands in for com.google.firebase.database.Query (obfuscated name, root of the Query/DatabaseReference chain).
package c.e.b.m;

import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.core.ValueEventRegistration;
import zzfb.QuerySpec;
import zzfb.Repo;

public class o {
    /** The database this query reads. */
    public final Repo a;
    private final QuerySpec spec;

    public o(Repo repo, QuerySpec spec) { this.a = repo; this.spec = spec; }

    /** getSpec. */
    public QuerySpec e() { return spec; }

    /** addEventRegistration: a value listener kept until removed. */
    public void a(ValueEventRegistration reg) { reg.repo.listen(reg.spec, reg.eventListener); }

    /** removeEventListener: the listener gets no more values. */
    public void removeEventListener(ValueEventListener listener) { a.remove(listener); }

    /** addListenerForSingleValueEvent. */
    public void b(ValueEventListener listener) { a.once(spec, listener); }

    /** endAt. */
    public Query c(String endAt) { return new Query(a, spec.endAt(endAt)); }

    /** equalTo. */
    public Query d(String equalTo) { return new Query(a, spec.equalTo(equalTo)); }

    /** limitToFirst. */
    public Query f(int limit) { return new Query(a, spec.limit(limit, false)); }

    /** orderByChild. */
    public Query g(String orderByChild) { return new Query(a, spec.orderByChild(orderByChild)); }

    /** startAt. */
    public Query j(String startAt) { return new Query(a, spec.startAt(startAt)); }
}
