// Stands in for com.google.android.gms.tasks.OnSuccessListener (obfuscated name: d = onSuccess).
package c.e.a.a.m;

public interface f_2<TResult> {
    void d(TResult result);
}
