// Stands in for an unidentified library type (obfuscated i.a.a.a_2) named only by an unused CommonUtils helper.
package i.a.a;

public interface a_2 {

    int a();
}
