// Stands in for Play services' register-listener operation (obfuscated c.e.a.a.e.m.l.m0): the methods and the caller's task source.
package c.e.a.a.e.m.l;

public class m0 {

    final a0 methods;
    final c.e.a.a.m.i_2<Void> taskSource;

    public m0(a0 methods, c.e.a.a.m.i_2<Void> taskSource) {
        this.methods = methods;
        this.taskSource = taskSource;
    }
}
