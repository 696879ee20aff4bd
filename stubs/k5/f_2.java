// Stand-in for Kotlin's IntRange (R8 name k5.f_2): first, last and step as given.
package k5;

public class f_2 {
    /** IntRange.EMPTY. */
    public static final f_2 d = new f_2(1, 0, 1);

    public final int first, last, step;

    public f_2(int first, int last, int step) {
        this.first = first;
        this.last = last;
        this.step = step;
    }
}
