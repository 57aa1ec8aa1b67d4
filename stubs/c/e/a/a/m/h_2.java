// Stands in for com.google.android.gms.tasks.Task (obfuscated name; every task made is a com.google.android.gms.tasks.Task).
package c.e.a.a.m;

public abstract class h_2<TResult> {
    /** addOnCompleteListener. */
    public abstract h_2<TResult> c(d_2<? super TResult> listener);

    /** getException. */
    public abstract Exception i();

    /** getResult. */
    public abstract TResult j();

    /** isSuccessful. */
    public abstract boolean m();
}
