// Stands in for com.google.android.gms.tasks.OnFailureListener (clear name; reached through c.e.a.a.m.e_2.c).
package com.google.android.gms.tasks;

public interface OnFailureListener extends c.e.a.a.m.e_2 {
    void onFailure(Exception e);

    default void c(Exception e) { onFailure(e); }
}
