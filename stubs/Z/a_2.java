// Stand-in for DataStore's CorruptionException (R8 name Z.a_2), a type only here.
package Z;

public class a_2 {
}
