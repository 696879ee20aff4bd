package util;

public final class IntEquality {
    // True when value is an Integer equal to expected.
    public static boolean equal(Object value, int expected) {
        // Boxing expected makes a null, Long or Short value give false instead of throwing.
        return Integer.valueOf(expected).equals(value);
    }
}
