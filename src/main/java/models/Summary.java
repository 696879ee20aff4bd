package models;

/** The chosen game: its numbers (ListItem) and limits. */
public class Summary {
    public java.util.List items;
    /**
     * Nothing here checks that minimum is at most maximum.
     */
    public int count, minimum, maximum, rate;
}
