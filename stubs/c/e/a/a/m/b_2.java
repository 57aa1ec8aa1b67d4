// Stands in for com.google.android.gms.tasks.Continuation (obfuscated name: a = then).
package c.e.a.a.m;

public interface b_2<TResult, TContinuationResult> {
    TContinuationResult a(h_2<TResult> task) throws Exception;
}
