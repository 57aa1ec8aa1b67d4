// Stands in for com.google.firebase.database.DatabaseReference (obfuscated name): child, key, setValue, updateChildren, removeValue.
package c.e.b.m;

import c.e.b.m.x.z0.n.a_2;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DatabaseReference;
import java.util.Map;

public class g_2 extends com.google.firebase.database.Query {
    public g_2(zzfb.Repo repo, zzfb.QuerySpec spec) { super(repo, spec); }

    /** child. */
    public DatabaseReference m(String path) { return new DatabaseReference(a, e().child(path)); }

    /** getKey. */
    public String n() { return e().key(); }

    /** removeValue. */
    public Task<Void> o() { return p(null); }

    /** setValue. */
    public Task<Void> p(Object value) {
        a.set(e().path, a_2.a(value));
        return new Task<>(null, null);
    }

    /** updateChildren: each key (a child path) is set, the other children stay. */
    public Task<Void> q(Map<String, Object> update) {
        for (Map.Entry<String, Object> u : update.entrySet()) a.set(e().child(u.getKey()).path, a_2.a(u.getValue()));
        return new Task<>(null, null);
    }
}
