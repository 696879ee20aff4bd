// Stand-in for a compiler-outlined string concatenation: first + second.
package strings;

public class StringConcat {
    public static String concat(String first, String second) {
        return first + second;
    }
}
