// Stands in for com.google.android.gms.tasks.TaskCompletionSource (only made, by the location code).
package com.google.android.gms.tasks;

public class TaskCompletionSource<TResult> {
    /**
     * It has no getTask or setResult, unlike the real class, so no task can be finished through
     * it.
     */
    public TaskCompletionSource() { }
}
