// Stand-in for Firebase Realtime Database's ConnectionTokenProvider.GetTokenCallback (R8 name W3.z_2).
package W3;

public interface z_2 {
    void e(String token);

    void m(String error);
}
