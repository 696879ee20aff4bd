// Stand-in for an appcompat widget callback interface that R8 left on the merged class (R8 name n.i1_2).
package n;

public interface i1_2 {
}
