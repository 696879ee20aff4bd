// Stand-in for an appcompat widget callback interface that R8 left on the merged class (R8 name n.k0_2).
package n;

public interface k0_2 {
}
