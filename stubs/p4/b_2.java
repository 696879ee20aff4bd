// Stand-in for javax.inject Provider as Dagger uses it (R8 name p4.b_2).
package p4;

public interface b_2 {
    Object get();
}
