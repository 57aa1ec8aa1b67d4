// Stands in for Play services' register-listener operation (obfuscated c.e.a.a.e.m.l.m0): the methods and the caller's task source.
package c.e.a.a.e.m.l;

public class m0 {

    public final a0 methods;
    final com.google.android.gms.tasks.TaskCompletionSource<Void> taskSource;

    public m0(a0 methods, com.google.android.gms.tasks.TaskCompletionSource<Void> taskSource) {
        this.methods = methods;
        this.taskSource = taskSource;
    }
}
