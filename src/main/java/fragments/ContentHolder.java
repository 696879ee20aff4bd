package fragments;

// Target of MultiCallback's other confirm branch: the owner shown on a positive answer.
public final class ContentHolder {
    /**
     * May hold anything. Fragments.show ignores values that are not a Fragment.
     */
    public Object owner;
}
