// Stand-in for Firebase Realtime Database's auth TokenChangeListener (R8 name U3.c_2).
package U3;

public interface c_2 {
    void c(String token);
}
