// Stand-in for Firebase Sessions' SessionEvent (R8 name B4.H_2), a type only here.
package B4;

public class H_2 {
}
