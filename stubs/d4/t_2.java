// Stand-in for Firebase Realtime Database's snapshot Node (R8 name d4.t_2): getValue(boolean) only.
package d4;

public interface t_2 {
    Object i(boolean useExportFormat);
}
