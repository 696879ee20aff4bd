// Stand-in for a Firebase Realtime Database path lookup (R8 name Z3.f_2): v(path) finds the value at a path.
package Z3;

public interface f_2 {
    Object v(W3.e_2 path);
}
