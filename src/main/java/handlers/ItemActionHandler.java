package handlers;

import listeners.ItemActionListener;

// A history row's action: a row has nothing more to open.
public final class ItemActionHandler implements ItemActionListener {
    public ItemActionHandler(int kind) {
    }

    /**
     * Does nothing for any position or item; kind is not stored.
     */
    @Override
    public void onItemRemoved(int position, Object item) {
    }
}
