// Stands in for com.google.android.gms.tasks.OnFailureListener (obfuscated name: c = onFailure).
package c.e.a.a.m;

public interface e_2 {
    void c(Exception e);
}
