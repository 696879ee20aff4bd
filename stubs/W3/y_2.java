// Stand-in for Firebase Realtime Database's core.Tag (R8 name W3.y_2).
package W3;

public class y_2 {
    public long a;
}
