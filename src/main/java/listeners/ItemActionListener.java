package listeners;

// The list-item action (row click, game click, item removal).
public interface ItemActionListener {
    /**
     * The one method for every list-item action kind, not only removals.
     */
    void onItemRemoved(int position, Object item);
}
