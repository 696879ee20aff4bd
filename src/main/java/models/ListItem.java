package models;

/** One number of a game. */
public class ListItem {
    public String label;

    public ListItem(String label) {
        this.label = label;
    }

    @Override
    public String toString() {
        // A row that shows this item as text shows only the label.
        return label;
    }
}
