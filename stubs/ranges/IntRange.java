// Stand-in for Kotlin's IntRange: first, last and step as given (the real one has no public (first, last, step) constructor).
package ranges;

public class IntRange {
    /** IntRange.EMPTY. */
    public static final IntRange EMPTY = new IntRange(1, 0, 1);

    public final int first, last, step;

    public IntRange(int first, int last, int step) {
        this.first = first;
        this.last = last;
        this.step = step;
    }
}
