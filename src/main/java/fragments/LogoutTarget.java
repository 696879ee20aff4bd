package fragments;

// Target of the logout confirm (MultiCallback kind 12): logs out from the owner's activity.
public final class LogoutTarget {
    public final WalletFragment owner;

    public LogoutTarget(WalletFragment owner) {
        // One target per WalletFragment, and the owner cannot be changed.
        this.owner = owner;
    }
}
