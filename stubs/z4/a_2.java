// Stand-in for Firebase platforminfo's LibraryVersion (R8 name z4.a_2).
package z4;

public class a_2 {
    public a_2(String libraryName, String version) {
    }
}
