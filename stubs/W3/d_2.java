// Stand-in for Firebase Realtime Database's DatabaseConfig (R8 name W3.d_2).
package W3;

public class d_2 {
    /** Frozen: the database is in use. */
    public boolean l;
    /** Persistence enabled. */
    public boolean i;
}
