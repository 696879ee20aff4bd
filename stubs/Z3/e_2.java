// Stand-in for Firebase Realtime Database's ImmutableTree.TreeVisitor (R8 name Z3.e_2).
package Z3;

public interface e_2 {
    Object t(W3.e_2 path, Object value, Object accumulator);
}
