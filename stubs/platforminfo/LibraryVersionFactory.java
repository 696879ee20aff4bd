// Stand-in for firebase-components factory lambdas chosen by kind; kind 11 is LibraryVersionComponent.fromContext's factory.
package platforminfo;

public class LibraryVersionFactory {
    public LibraryVersionFactory(int kind, Object sdkName, Object extractor) {
    }
}
