// Stands in for com.google.android.gms.tasks.OnCompleteListener (clear name; reached through c.e.a.a.m.d_2.a).
package com.google.android.gms.tasks;

public interface OnCompleteListener<TResult> extends c.e.a.a.m.d_2<TResult> {
    void onComplete(Task<TResult> task);

    default void a(c.e.a.a.m.h_2<TResult> task) { onComplete((Task<TResult>) task); }
}
