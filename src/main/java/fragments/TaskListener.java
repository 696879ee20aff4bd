package fragments;

// Target of the logout confirm (MultiCallback kind 12): logs out from the owner's activity.
public final class TaskListener {
    public final WalletFragment owner;

    public TaskListener(WalletFragment owner) {
        this.owner = owner;
    }
}
