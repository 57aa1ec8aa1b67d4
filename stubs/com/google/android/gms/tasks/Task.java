// Stands in for com.google.android.gms.tasks.Task: a task that finishes with a result or an exception; its listeners run on the main looper.
package com.google.android.gms.tasks;

import c.e.a.a.m.d_2;
import c.e.a.a.m.h_2;
import java.util.ArrayList;
import java.util.List;
import com.google.firebase.database.core.Repo;

public class Task<TResult> extends h_2<TResult> {
    private boolean complete;
    private TResult result;
    private Exception exception;
    private final List<d_2<TResult>> waiting = new ArrayList<>();

    /** A task still running; set(...) finishes it. */
    public Task() { }

    /** A finished task: successful when exception is null. */
    public Task(TResult result, Exception exception) { set(result, exception); }

    public void set(TResult result, Exception exception) {
        this.result = result;
        this.exception = exception;
        complete = true;
        for (d_2<TResult> l : waiting) Repo.post(() -> l.a(this));
        waiting.clear();
    }

    @SuppressWarnings("unchecked")
    @Override
    public h_2<TResult> c(d_2<? super TResult> listener) {
        d_2<TResult> l = (d_2<TResult>) listener;
        if (complete) Repo.post(() -> l.a(this)); else waiting.add(l);
        return this;
    }

    @Override
    public Exception i() { return exception; }

    @Override
    public TResult j() {
        if (exception != null) throw new RuntimeException(exception);
        return result;
    }

    @Override
    public boolean m() { return complete && exception == null; }
}
