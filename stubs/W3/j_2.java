// Stand-in for Firebase Realtime Database's Repo (R8 name W3.j_2): its connection and logger.
package W3;

public class j_2 {
    public Object d;
    public Object j;
}
