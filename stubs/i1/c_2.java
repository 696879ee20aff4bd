// Stand-in for FirebaseMessaging's token Store (R8 name i1.c_2): tokens are kept by FirebaseMessaging instead.
package i1;

public class c_2 {
}
