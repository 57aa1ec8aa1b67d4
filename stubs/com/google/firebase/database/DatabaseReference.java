// Stands in for com.google.firebase.database.DatabaseReference: child, key, setValue, updateChildren, removeValue.
package com.google.firebase.database;

import com.google.firebase.database.core.utilities.encoding.CustomClassMapper;
import com.google.android.gms.tasks.Task;
import java.util.Map;
import com.google.firebase.database.core.view.QuerySpec;
import com.google.firebase.database.core.Repo;

public class DatabaseReference extends Query {
    public DatabaseReference(Repo repo, QuerySpec spec) { super(repo, spec); }

    public DatabaseReference child(String path) { return new DatabaseReference(repo, getSpec().child(path)); }

    public String getKey() { return getSpec().key(); }

    public Task<Void> removeValue() { return setValue(null); }

    public Task<Void> setValue(Object value) {
        repo.set(getSpec().path, CustomClassMapper.convertToPlainJavaTypes(value));
        return new Task<>(null, null);
    }

    /** Each key (a child path) is set, the other children stay. */
    public Task<Void> updateChildren(Map<String, Object> update) {
        // Sets each key in turn without checks; Firebase writes the whole update atomically and
        // throws when one key's path contains another's.
        for (Map.Entry<String, Object> u : update.entrySet()) repo.set(getSpec().child(u.getKey()).path, CustomClassMapper.convertToPlainJavaTypes(u.getValue()));
        return new Task<>(null, null);
    }
}
