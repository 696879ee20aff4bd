// Stand-in for Kotlin's FunctionBase marker (R8 name h5.i).
package h5;

public interface i {
}
