package model;

// The signed-in user; userId is the server's u_id.
public final class UserSession {
    /**
     * Sent as "u_id" in every request body.
     */
    public String userId;
}
