// Stands in for com.google.android.gms.tasks.Task: a task that finishes with a result or an exception; its listeners run on the main looper.
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;
import com.google.firebase.database.core.Repo;

public class Task<TResult> {
    private boolean complete;
    private TResult result;
    private Exception exception;
    private final List<OnCompleteListener<TResult>> waiting = new ArrayList<>();

    /** A task still running; set(...) finishes it. */
    public Task() { }

    /** A finished task: successful when exception is null. */
    public Task(TResult result, Exception exception) { set(result, exception); }

    public void set(TResult result, Exception exception) {
        this.result = result;
        this.exception = exception;
        complete = true;
        for (OnCompleteListener<TResult> l : waiting) Repo.post(() -> l.onComplete(this));
        waiting.clear();
    }

    @SuppressWarnings("unchecked")
    public Task<TResult> addOnCompleteListener(OnCompleteListener<? super TResult> listener) {
        OnCompleteListener<TResult> l = (OnCompleteListener<TResult>) listener;
        if (complete) Repo.post(() -> l.onComplete(this)); else waiting.add(l);
        return this;
    }

    public Exception getException() { return exception; }

    /**
     * An unfinished task gives null here, while the real getResult throws IllegalStateException; a
     * failure throws RuntimeException instead of RuntimeExecutionException.
     */
    public TResult getResult() {
        if (exception != null) throw new RuntimeException(exception);
        return result;
    }

    public boolean isSuccessful() { return complete && exception == null; }
}
