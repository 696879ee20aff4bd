// Stand-in for the capacity arithmetic of libphonenumber's RegexCache.LRUCache (size * 4 / 3 + 1).
package util;

public class MathUtils {
    public static int capacityFor(int size, int numerator, int denominator, int extra) {
        return size * numerator / denominator + extra;
    }
}
