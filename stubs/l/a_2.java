// Stand-in for appcompat's ActionMode (R8 name l.a_2), a type only here.
package l;

public class a_2 {
}
