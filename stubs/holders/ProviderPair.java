// Stand-in for a library pair of providers (Kotlin Pair shape: first, second).
package holders;

public class ProviderPair {
    public Object first;
    public Object second;
}
