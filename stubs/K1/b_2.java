// Stand-in for Dagger's Factory/Provider interface (R8 name K1.b_2).
package K1;

public interface b_2 {
    Object get();
}
