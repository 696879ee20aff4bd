// Stand-in for Firebase Realtime Database's SyncTree.ListenProvider (R8 name W3.w_2).
package W3;

public interface w_2 {
    void d(a4.f_2 query, y_2 tag, B_2 hash, B_2 onComplete);

    void e(a4.f_2 query);
}
