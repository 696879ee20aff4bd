// Stand-in for Firebase Realtime Database's DatabaseException (R8 name R3.b_2).
package R3;

public class b_2 extends RuntimeException {
    public b_2(String message) {
        super(message);
    }
}
