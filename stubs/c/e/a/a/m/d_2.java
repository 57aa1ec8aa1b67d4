// Stands in for com.google.android.gms.tasks.OnCompleteListener (obfuscated name: a = onComplete).
package c.e.a.a.m;

public interface d_2<TResult> {
    void a(h_2<TResult> task);
}
