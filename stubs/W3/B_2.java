// Stand-in for Firebase Realtime Database's ListenHashProvider / CompletionListener (R8 name W3.B_2), a type only here.
package W3;

public class B_2 {
}
