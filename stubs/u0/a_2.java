// Stand-in for an R8 string-concatenation outline (R8 name u0.a_2).
package u0;

public class a_2 {
    public static String i(String first, String second) {
        return first + second;
    }
}
