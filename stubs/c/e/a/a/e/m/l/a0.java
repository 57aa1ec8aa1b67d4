// Stands in for Play services' RegistrationMethods (obfuscated c.e.a.a.e.m.l.a0): the register and unregister methods.
package c.e.a.a.e.m.l;

public class a0 {

    final k register;
    final o unregister;

    public a0(k register, o unregister) {
        this.register = register;
        this.unregister = unregister;
    }
}
