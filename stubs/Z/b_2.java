// Stand-in for DataStore's CorruptionHandler (R8 name Z.b_2).
package Z;

public interface b_2 {
    Object c(a_2 ex);
}
