// Stand-in for androidx.activity ActivityResultCallback (R8 name e.b_2).
package e;

public interface b_2 {
    void i(Object result);
}
