// Stand-in for androidx.core AccessibilityNodeProviderCompat (R8 name Q.i).
package Q;

public class i {
    public i(Object provider) {
    }
}
