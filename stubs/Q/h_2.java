// Stand-in for androidx.core AccessibilityNodeInfoCompat (R8 name Q.h_2), a type only here.
package Q;

public class h_2 {
}
