// Stands in for com.google.android.gms.tasks.TaskCompletionSource (obfuscated name; only made, by the location code).
package c.e.a.a.m;

public class i_2<TResult> {
    public i_2() { }
}
