// Stand-in for Firebase Realtime Database's ListenHashProvider / CompletionListener, a type only here.
package sync;

public class FragmentData {
}
