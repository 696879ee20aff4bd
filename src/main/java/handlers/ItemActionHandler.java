package handlers;

import listeners.LiveDataObserver;

// A history row's action: a row has nothing more to open.
public final class ItemActionHandler implements LiveDataObserver {
    public ItemActionHandler(int kind) {
    }

    @Override
    public void onItemRemoved(int position, Object item) {
    }
}
