// Stand-in for Crashlytics' Settings (R8 name O3.c_2), a type only here.
package O3;

public class c_2 {
}
